/*
 * Preset date and festival name held as a single-day UTSJSONObject record.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x4 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-17"
    var name: String = "春节"
}
