package uni.UNI18D705E

// ja pack, Input section.
typealias IndexTmui4x_4InputClosure1x1 = InputConfig
