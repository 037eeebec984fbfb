package uni.UNI18D705E

// ko pack, XRequest section.
typealias Tmui4x3XRequest = XRequestText
