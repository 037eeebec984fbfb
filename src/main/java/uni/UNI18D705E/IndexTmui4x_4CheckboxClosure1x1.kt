package uni.UNI18D705E

// ja pack, Checkbox section.
typealias IndexTmui4x_4CheckboxClosure1x1 = CheckboxConfig
