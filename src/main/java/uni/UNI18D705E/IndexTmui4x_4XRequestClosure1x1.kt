package uni.UNI18D705E

// ja pack, XRequest section.
typealias IndexTmui4x_4XRequestClosure1x1 = XRequestTexts
