package uni.UNI18D705E

// zh-Hant pack, Modal section.
typealias Tmui4xLocale2Modal = ModalTexts
