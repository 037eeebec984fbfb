package uni.UNI18D705E

// zh-Hant pack, Checkbox section.
typealias Tmui4xLocale2Checkbox = CheckboxTexts
