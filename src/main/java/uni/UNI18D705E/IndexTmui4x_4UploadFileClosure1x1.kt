package uni.UNI18D705E

// ja pack, UploadFile section.
typealias IndexTmui4x_4UploadFileClosure1x1 = UploadFileTexts
