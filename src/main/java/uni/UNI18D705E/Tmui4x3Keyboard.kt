package uni.UNI18D705E

// ko pack, Keyboard section: no Korean text, the English section is reused.
typealias Tmui4x3Keyboard = KeyboardLocale
