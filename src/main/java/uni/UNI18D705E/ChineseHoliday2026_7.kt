/*
 * One holiday entry, pairing a date string with its name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ChineseHoliday2026_7 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-20"
    var name: String = "春节"
}
