package uni.UNI18D705E

// ja pack, SlideVerify section.
typealias IndexTmui4x_4SlideVerifyClosure1x1 = SlideVerifyConfig
