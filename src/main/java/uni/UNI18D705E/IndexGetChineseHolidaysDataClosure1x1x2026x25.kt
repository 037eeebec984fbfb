/*
 * First record of a run sharing this name, one entry per day.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x25 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-01"
    var name: String = "国庆节"
}
