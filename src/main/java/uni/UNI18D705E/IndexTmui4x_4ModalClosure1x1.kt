package uni.UNI18D705E

// ja pack, Modal section.
typealias IndexTmui4x_4ModalClosure1x1 = ModalConfig
