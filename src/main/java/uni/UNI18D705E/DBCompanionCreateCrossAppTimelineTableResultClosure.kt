/*
 * A schema object mapping each column name to its SQL type, with id as the text primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateCrossAppTimelineTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var characterId = "TEXT"
    var appType = "TEXT"
    var action = "TEXT"
    var eventType = "TEXT"
    var timestamp = "INTEGER"
    var context = "TEXT"
    var messageId = "TEXT"
}
