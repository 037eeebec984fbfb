package uni.UNI18D705E

// zh-Hant pack, Keyboard section.
typealias Tmui4xLocale2Keyboard = KeyboardTexts
