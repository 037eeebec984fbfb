package uni.UNI18D705E

// ja pack, Weekbar section.
typealias IndexTmui4x_4WeekbarClosure1x1 = WeekbarTexts
