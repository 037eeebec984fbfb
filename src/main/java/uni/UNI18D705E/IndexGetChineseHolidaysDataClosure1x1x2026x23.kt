/*
 * Middle day of a holiday run, each day kept as its own record.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x23 internal constructor() : UTSJSONObject() {
    var date: String = "2026-09-26"
    var name: String = "中秋节"
}
