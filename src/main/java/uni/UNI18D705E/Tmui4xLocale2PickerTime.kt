package uni.UNI18D705E

// zh-Hant pack, PickerTime section.
typealias Tmui4xLocale2PickerTime = PickerTimeTexts
