package uni.UNI18D705E

// ja pack, Xmore section.
typealias IndexTmui4x_4XmoreClosure1x1 = XMoreTexts
