package uni.UNI18D705E

// ja pack, PullRefresh section.
typealias IndexTmui4x_4PullRefreshClosure1x1 = PullRefreshConfig
