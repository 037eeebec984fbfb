package uni.UNI18D705E

// ko pack, UploadMedia section.
typealias Tmui4x3UploadMedia = UploadMediaText
