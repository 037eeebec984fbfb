package uni.UNI18D705E

// ja pack, Pagination section.
typealias IndexTmui4x_4PaginationClosure1x1 = PaginationConfig
