/*
 * Holiday record whose yyyy-MM-dd date and name start preset but stay writable.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x10 internal constructor() : UTSJSONObject() {
    var date: String = "2026-02-23"
    var name: String = "春节"
}
