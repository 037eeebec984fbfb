/*
 * UTSJSONObject entry whose preset date and name can be overwritten by callers.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x29 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-05"
    var name: String = "国庆节"
}
