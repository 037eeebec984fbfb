/*
 * Holiday entry as a UTSJSONObject; both fields are plain strings, not parsed dates.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x14 internal constructor() : UTSJSONObject() {
    var date: String = "2026-05-01"
    var name: String = "劳动节"
}
