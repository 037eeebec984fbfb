package uni.UNI18D705E

// zh-Hant pack, InputTag section.
typealias Tmui4xLocale2InputTag = InputTagTexts
