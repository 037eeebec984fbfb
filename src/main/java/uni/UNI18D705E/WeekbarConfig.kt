package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the weekbar section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class WeekbarConfig : UTSJSONObject() {
    /**
     * Seven day names, Monday first, separated by " | ".
     */
    var week: String = "Mon | Tue | Wed | Thu | Fri | Sat | Sun"
}
