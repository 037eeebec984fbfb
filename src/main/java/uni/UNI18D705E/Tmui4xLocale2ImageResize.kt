package uni.UNI18D705E

// zh-Hant pack, ImageResize section.
typealias Tmui4xLocale2ImageResize = ImageResizeTexts
