/*
 * Preset date and holiday name, constructible only inside this module via internal constructor.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x13 internal constructor() : UTSJSONObject() {
    var date: String = "2026-04-06"
    var name: String = "清明节"
}
