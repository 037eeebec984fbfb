package uni.UNI18D705E

// ko pack, Xmore section.
typealias Tmui4x3Xmore = XMoreText
