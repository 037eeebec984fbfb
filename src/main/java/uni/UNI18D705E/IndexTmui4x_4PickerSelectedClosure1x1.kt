package uni.UNI18D705E

// ja pack, PickerSelected section.
typealias IndexTmui4x_4PickerSelectedClosure1x1 = PickerSelectedConfig
