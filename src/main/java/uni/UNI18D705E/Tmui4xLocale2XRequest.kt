package uni.UNI18D705E

// zh-Hant pack, XRequest section: no Chinese text, the English section is reused.
typealias Tmui4xLocale2XRequest = XRequestConfig
