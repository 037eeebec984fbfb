package uni.UNI18D705E

// ja pack, ActionMenu section.
typealias IndexTmui4x_4ActionMenuClosure1x1 = Tmui4x4ActionMenu
