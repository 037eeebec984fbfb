/*
 * Holiday entry with preset date and name, both reassignable after construction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x19 internal constructor() : UTSJSONObject() {
    var date: String = "2026-06-19"
    var name: String = "端午节"
}
