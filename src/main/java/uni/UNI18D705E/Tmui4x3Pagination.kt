package uni.UNI18D705E

// ko pack, Pagination section: no Korean text, the English section is reused.
typealias Tmui4x3Pagination = PaginationLocale
