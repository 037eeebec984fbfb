/*
 * A schema object giving SQL column types keyed by column name, with id as primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateCharacterStatusTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var characterId = "TEXT"
    var status = "TEXT"
    var activity = "TEXT"
    var location = "TEXT"
    var lastUpdate = "INTEGER"
    var lastChatTime = "INTEGER"
}
