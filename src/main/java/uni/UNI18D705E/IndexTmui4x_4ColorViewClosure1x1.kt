package uni.UNI18D705E

// ja pack, ColorView section.
typealias IndexTmui4x_4ColorViewClosure1x1 = ColorViewConfig
