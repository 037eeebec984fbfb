/*
 * Final day of a holiday run that spans several consecutive date records.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x31 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-07"
    var name: String = "国庆节"
}
