package uni.UNI18D705E

// ja pack, PickerDate section.
typealias IndexTmui4x_4PickerDateClosure1x1 = PickerDateConfig
