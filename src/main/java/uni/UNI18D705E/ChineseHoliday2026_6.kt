package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * Holiday entry for 2026-02-19; the date string uses yyyy-MM-dd form.
 */
class ChineseHoliday2026_6 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-19"
    var name: String = "春节"
}
