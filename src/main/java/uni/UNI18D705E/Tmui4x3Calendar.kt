package uni.UNI18D705E

// ko pack, Calendar section.
typealias Tmui4x3Calendar = Tmui4xLocale3Calendar
