/*
 * Date and name record for one day of a repeated holiday name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x16 internal constructor() : UTSJSONObject() {
    var date: String = "2026-05-03"
    var name: String = "劳动节"
}
