package uni.UNI18D705E

// zh-Hant pack, Cascader section.
typealias Tmui4xLocale2Cascader = CascaderTexts
