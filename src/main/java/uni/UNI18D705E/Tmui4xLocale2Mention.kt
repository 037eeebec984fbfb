package uni.UNI18D705E

// zh-Hant pack, Mention section.
typealias Tmui4xLocale2Mention = MentionTexts
