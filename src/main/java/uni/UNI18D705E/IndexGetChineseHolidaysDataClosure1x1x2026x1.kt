/*
 * Holds one holiday entry as a UTSJSONObject with preset, mutable date and name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x1 internal constructor() : UTSJSONObject() {
    var date: String = "2026-01-01"
    var name: String = "元旦"
}
