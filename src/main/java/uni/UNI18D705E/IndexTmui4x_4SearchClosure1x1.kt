package uni.UNI18D705E

// ja pack, Search section.
typealias IndexTmui4x_4SearchClosure1x1 = SearchConfig
