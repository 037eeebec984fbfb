package uni.UNI18D705E

// ja pack, PickerTime section.
typealias IndexTmui4x_4PickerTimeClosure1x1 = PickerTimeConfig
