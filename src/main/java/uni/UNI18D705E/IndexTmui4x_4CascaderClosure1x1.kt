package uni.UNI18D705E

// ja pack, Cascader section.
typealias IndexTmui4x_4CascaderClosure1x1 = CascaderConfig
