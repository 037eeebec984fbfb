/*
 * A schema object mapping each column name to its SQL type, where id is the text primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateChatMessagesTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var contactId = "TEXT"
    var characterId = "TEXT"
    var type = "TEXT"
    var sender = "TEXT"
    var timestamp = "INTEGER"
    var originalMessageId = "TEXT"
    var messageData = "TEXT"
}
