/*
 * Holds column definitions as strings: each property name is paired with its SQL type, with id as
 * the text primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateEmojiLibrariesTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var name: String = "TEXT"
    var description: String = "TEXT"
    var createdAt: String = "INTEGER"
    var updatedAt: String = "INTEGER"
}
