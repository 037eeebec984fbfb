package uni.UNI18D705E

// ja pack, ActionModal section.
typealias IndexTmui4x_4ActionModalClosure1x1 = Tmui4x4ActionModal
