/*
 * Record for one day of a holiday spanning several separate date entries.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x2 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-15"
    var name: String = "春节"
}
