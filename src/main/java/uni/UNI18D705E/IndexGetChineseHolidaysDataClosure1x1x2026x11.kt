/*
 * UTSJSONObject entry pairing a fixed ISO-style date string with a holiday name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x11 internal constructor() : UTSJSONObject() {
    var date: String = "2026-04-04"
    var name: String = "清明节"
}
