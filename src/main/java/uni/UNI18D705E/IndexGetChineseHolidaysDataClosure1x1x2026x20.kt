/*
 * UTSJSONObject holding one holiday day's date string and its shared name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x20 internal constructor() : UTSJSONObject() {
    var date: String = "2026-06-20"
    var name: String = "端午节"
}
