/*
 * Last of a run of records sharing one holiday name, one per day.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x18 internal constructor() : UTSJSONObject() {
    var date: String = "2026-05-05"
    var name: String = "劳动节"
}
