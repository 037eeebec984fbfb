/*
 * Holiday entry with string fields only; no validation happens on assignment.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x30 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-06"
    var name: String = "国庆节"
}
