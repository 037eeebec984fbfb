/*
 * Preset holiday record; the name matches adjacent days' records for the same festival.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x21 internal constructor() : UTSJSONObject() {
    var date: String = "2026-06-21"
    var name: String = "端午节"
}
