package uni.UNI18D705E

// zh-Hant pack, PickerDate section.
typealias Tmui4xLocale2PickerDate = PickerDateTexts
