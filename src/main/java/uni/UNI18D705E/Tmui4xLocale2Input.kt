package uni.UNI18D705E

// zh-Hant pack, Input section.
typealias Tmui4xLocale2Input = InputTexts
