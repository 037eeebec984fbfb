/*
 * Record for one day of a holiday whose name recurs in adjacent entries.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x3 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-16"
    var name: String = "春节"
}
