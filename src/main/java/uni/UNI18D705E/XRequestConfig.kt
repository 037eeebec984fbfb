package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the xRequest section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class XRequestConfig : UTSJSONObject() {
    /**
     * Every instance starts with these defaults; error ends with a colon, unlike the other labels.
     */
    var error: String = "Error:"
    var success: String = "Success"
    var hostFailEmpty: String = "No host"
    var loading: String = "Loading"
}
