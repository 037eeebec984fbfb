package uni.UNI18D705E

// ko pack, Xloading section.
typealias Tmui4x3Xloading = XLoadingText
