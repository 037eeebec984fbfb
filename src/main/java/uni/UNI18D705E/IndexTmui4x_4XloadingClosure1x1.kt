package uni.UNI18D705E

// ja pack, Xloading section.
typealias IndexTmui4x_4XloadingClosure1x1 = XLoadingTexts
