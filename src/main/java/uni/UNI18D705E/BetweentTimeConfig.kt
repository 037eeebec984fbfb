package uni.UNI18D705E

// English texts of the BetweentTime section (en pack).
typealias BetweentTimeConfig = IndexTmui4xBetweentTimeClosure1x1
