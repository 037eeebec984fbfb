package uni.UNI18D705E

// ja pack, Mention section.
typealias IndexTmui4x_4MentionClosure1x1 = MentionConfig
