package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the uploadFile section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class UploadFileConfig : UTSJSONObject() {
    var title: String = "Choose file"
    /**
     * Five status labels in one string, separated by " | ". The zh-Hant pack reuses this class.
     */
    var uploadStatus: String = "Waiting | Uploading | Failed | Uploaded | Too large"
    var tips1: String = "Uploading"
    var tips2: String = "Uploaded"
}
