package uni.UNI18D705E

// ja pack, VirtualList section.
typealias IndexTmui4x_4VirtualListClosure1x1 = VirtualListTexts
