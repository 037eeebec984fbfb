/*
 * One day of a multi-day holiday; neighbouring records repeat the same name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x12 internal constructor() : UTSJSONObject() {
    var date: String = "2026-04-05"
    var name: String = "清明节"
}
