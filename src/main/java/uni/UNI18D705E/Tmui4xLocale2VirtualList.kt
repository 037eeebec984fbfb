package uni.UNI18D705E

// zh-Hant pack, VirtualList section: no Chinese text, the English section is reused.
typealias Tmui4xLocale2VirtualList = VirtualListConfig
