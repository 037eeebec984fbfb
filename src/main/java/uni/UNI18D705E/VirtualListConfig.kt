package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the virtualList section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class VirtualListConfig : UTSJSONObject() {
    /**
     * One label per state, status_0 to status_5, running from pull to done.
     */
    var status_0: String = "Pull"
    var status_1: String = "Release"
    var status_2: String = "Refreshing"
    var status_3: String = "Cancelled"
    var status_4: String = "Timeout"
    var status_5: String = "Done"
}
