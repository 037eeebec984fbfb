package uni.UNI18D705E

// ja pack, UploadMedia section.
typealias IndexTmui4x_4UploadMediaClosure1x1 = UploadMediaTexts
