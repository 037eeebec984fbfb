/*
 * Single-day holiday record; consecutive days share this name across separate records.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x15 internal constructor() : UTSJSONObject() {
    var date: String = "2026-05-02"
    var name: String = "劳动节"
}
