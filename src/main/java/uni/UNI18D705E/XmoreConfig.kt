package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the xmore section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class XmoreConfig : UTSJSONObject() {
    /**
     * on pairs with Less and off with More, not the other way round.
     */
    var on: String = "Less"
    var off: String = "More"
}
