package uni.UNI18D705E

// English texts of the ActionModal section (en pack).
typealias ActionModalConfig = IndexTmui4xActionModalClosure1x1
