package uni.UNI18D705E

// zh-Hant pack, Pagination section.
typealias Tmui4xLocale2Pagination = PaginationTexts
