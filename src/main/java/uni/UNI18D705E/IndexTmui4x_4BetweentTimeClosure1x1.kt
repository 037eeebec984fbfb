package uni.UNI18D705E

// ja pack, BetweentTime section.
typealias IndexTmui4x_4BetweentTimeClosure1x1 = Tmui4x4BetweentTime
