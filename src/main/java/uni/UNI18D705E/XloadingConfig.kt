package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the xloading section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class XloadingConfig : UTSJSONObject() {
    /**
     * The label already ends in three dots; it is the only text of this section.
     */
    var label: String = "Loading..."
}
