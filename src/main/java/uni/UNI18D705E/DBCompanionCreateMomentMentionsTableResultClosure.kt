/*
 * Column definitions keyed by momentId, so the table holds at most one row per moment; isRead is
 * an INTEGER column.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMomentMentionsTableResultClosure internal constructor() : UTSJSONObject() {
    var momentId: String = "INTEGER PRIMARY KEY"
    var mentionedCharacterId: String = "TEXT"
    var timestamp: String = "INTEGER"
    var isRead: String = "INTEGER"
}
