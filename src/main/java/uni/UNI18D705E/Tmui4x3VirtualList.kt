package uni.UNI18D705E

// ko pack, VirtualList section.
typealias Tmui4x3VirtualList = VirtualListText
