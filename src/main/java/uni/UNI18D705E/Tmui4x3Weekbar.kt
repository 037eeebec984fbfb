package uni.UNI18D705E

// ko pack, Weekbar section.
typealias Tmui4x3Weekbar = WeekbarText
