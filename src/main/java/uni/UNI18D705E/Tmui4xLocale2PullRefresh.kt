package uni.UNI18D705E

// zh-Hant pack, PullRefresh section.
typealias Tmui4xLocale2PullRefresh = PullRefreshTexts
