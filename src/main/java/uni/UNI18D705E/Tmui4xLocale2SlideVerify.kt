package uni.UNI18D705E

// zh-Hant pack, SlideVerify section.
typealias Tmui4xLocale2SlideVerify = SlideVerifyTexts
