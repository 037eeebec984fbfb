package uni.UNI18D705E

// zh-Hant pack, Tree section.
typealias Tmui4xLocale2Tree = TreeTexts
