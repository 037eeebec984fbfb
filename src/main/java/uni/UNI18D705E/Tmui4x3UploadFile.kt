package uni.UNI18D705E

// ko pack, UploadFile section.
typealias Tmui4x3UploadFile = UploadFileText
