package uni.UNI18D705E

// zh-Hant pack, Search section.
typealias Tmui4xLocale2Search = SearchTexts
