package uni.UNI18D705E

// ja pack, ImageResize section.
typealias IndexTmui4x_4ImageResizeClosure1x1 = ImageResizeConfig
