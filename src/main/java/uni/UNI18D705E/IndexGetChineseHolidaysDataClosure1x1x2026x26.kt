/*
 * Date and holiday name preset here; internal constructor limits creation to this module.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x26 internal constructor() : UTSJSONObject() {
    var date: String = "2026-10-02"
    var name: String = "国庆节"
}
