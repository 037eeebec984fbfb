package uni.UNI18D705E

// ja pack, Calendar section.
typealias IndexTmui4x_4CalendarClosure1x1 = Tmui4x4Calendar
