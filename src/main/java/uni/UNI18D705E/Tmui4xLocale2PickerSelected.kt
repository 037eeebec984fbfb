package uni.UNI18D705E

// zh-Hant pack, PickerSelected section.
typealias Tmui4xLocale2PickerSelected = PickerSelectedTexts
