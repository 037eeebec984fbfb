package uni.UNI18D705E

// ko pack, ActionMenu section.
typealias Tmui4x3ActionMenu = Tmui4xLocale3ActionMenu
