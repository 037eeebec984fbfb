package uni.UNI18D705E

// ko pack, ActionModal section.
typealias Tmui4x3ActionModal = Tmui4xLocale3ActionModal
