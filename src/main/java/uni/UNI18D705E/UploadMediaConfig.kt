package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the uploadMedia section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class UploadMediaConfig : UTSJSONObject() {
    var tips1: String = "Uploading"
    var videoPreview: String = "Video"
    var close: String = "Close"
    var systemError: String = "Error"
    var limitMaxCount: String = "Too many"
    /**
     * Same five-part status string as UploadFileConfig; both the zh-Hans and zh-Hant packs use
     * this class.
     */
    var uploadStatus: String = "Waiting | Uploading | Failed | Uploaded | Too large"
}
