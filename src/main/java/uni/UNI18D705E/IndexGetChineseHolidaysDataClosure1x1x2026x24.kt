/*
 * Holiday record with zero-padded date string and repeated festival name.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexGetChineseHolidaysDataClosure1x1x2026x24 internal constructor() : UTSJSONObject() {
    var date: String = "2026-09-27"
    var name: String = "中秋节"
}
