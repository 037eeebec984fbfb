/*
 * Single holiday day stored as a UTSJSONObject with string date and name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x22 internal constructor() : UTSJSONObject() {
    var date: String = "2026-09-25"
    var name: String = "中秋节"
}
