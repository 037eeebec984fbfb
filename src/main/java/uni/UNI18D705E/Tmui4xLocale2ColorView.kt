package uni.UNI18D705E

// zh-Hant pack, ColorView section.
typealias Tmui4xLocale2ColorView = ColorViewTexts
