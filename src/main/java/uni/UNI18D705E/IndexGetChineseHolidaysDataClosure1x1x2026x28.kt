/*
 * Holiday day record; date is a plain string compared nowhere in this class.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x28 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-04"
    var name: String = "国庆节"
}
