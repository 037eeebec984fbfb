/*
 * One more single-day record sharing its holiday name with the surrounding entries.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x5 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-18"
    var name: String = "春节"
}
