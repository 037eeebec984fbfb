package uni.UNI18D705E

// ko pack, BetweentTime section.
typealias Tmui4x3BetweentTime = Tmui4xLocale3BetweentTime
