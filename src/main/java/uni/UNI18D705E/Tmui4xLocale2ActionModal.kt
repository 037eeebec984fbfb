package uni.UNI18D705E

// zh-Hant pack, ActionModal section: no zh-Hant text, the zh-Hans section is reused.
typealias Tmui4xLocale2ActionModal = ActionModalText
