package uni.UNI18D705E

// ja pack, Empty section.
typealias IndexTmui4x_4EmptyClosure1x1 = EmptyConfig
