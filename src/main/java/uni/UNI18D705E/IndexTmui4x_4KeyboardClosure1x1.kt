package uni.UNI18D705E

// ja pack, Keyboard section.
typealias IndexTmui4x_4KeyboardClosure1x1 = KeyboardConfig
