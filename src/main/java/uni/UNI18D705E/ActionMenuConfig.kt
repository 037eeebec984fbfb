package uni.UNI18D705E

// English texts of the ActionMenu section (en pack).
typealias ActionMenuConfig = IndexTmui4xActionMenuClosure1x1
