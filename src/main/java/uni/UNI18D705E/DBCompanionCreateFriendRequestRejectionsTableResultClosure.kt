/*
 * Two-column definition: a text primary key id and an INTEGER value column.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateFriendRequestRejectionsTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var value: String = "INTEGER"
}
