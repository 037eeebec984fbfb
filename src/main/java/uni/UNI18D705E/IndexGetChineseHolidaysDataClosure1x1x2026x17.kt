/*
 * UTSJSONObject holiday record whose date string uses zero-padded yyyy-MM-dd form.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x17 internal constructor() : UTSJSONObject() {
    var date: String = "2026-05-04"
    var name: String = "劳动节"
}
