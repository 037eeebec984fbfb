package uni.UNI18D705E

// zh-Hant pack, Empty section.
typealias Tmui4xLocale2Empty = EmptyTexts
