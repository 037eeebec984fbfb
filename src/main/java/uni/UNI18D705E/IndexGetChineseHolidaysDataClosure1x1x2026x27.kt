/*
 * One day of a long holiday run, stored as a separate UTSJSONObject.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x27 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-03"
    var name: String = "国庆节"
}
