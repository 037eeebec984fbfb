/*
 * Column definitions as SQL type strings, with id as the text primary key. Members is a single
 * TEXT column, so a list of members has to be stored as text.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateGroupChatsTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var name: String = "TEXT"
    var description: String = "TEXT"
    var members: String = "TEXT"
    var createdAt: String = "INTEGER"
    var updatedAt: String = "INTEGER"
}
