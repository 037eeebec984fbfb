package uni.UNI18D705E

// ja pack, InputTag section.
typealias IndexTmui4x_4InputTagClosure1x1 = InputTagConfig
