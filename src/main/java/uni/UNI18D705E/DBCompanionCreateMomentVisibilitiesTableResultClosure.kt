/*
 * Column definitions keyed by momentId, one row per moment. visibleGroups is a single TEXT column.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMomentVisibilitiesTableResultClosure internal constructor() : UTSJSONObject() {
    var momentId: String = "INTEGER PRIMARY KEY"
    var visibility: String = "TEXT"
    var visibleGroups: String = "TEXT"
    var timestamp: String = "INTEGER"
}
