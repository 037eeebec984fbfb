/*
 * A schema object mapping each column to its SQL type, with a text id primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateBlackListTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var blockerId = "TEXT"
    var blockedId = "TEXT"
    var timestamp = "INTEGER"
    var reason = "TEXT"
    var unblocked = "INTEGER"
}
