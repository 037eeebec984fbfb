/*
 * Column definitions with a text id primary key. characterIds is one TEXT column, so several ids
 * have to share a single text value.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMemoryEventsTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var timestamp: String = "INTEGER"
    var characterIds: String = "TEXT"
    var context: String = "TEXT"
    var eventType: String = "TEXT"
    var eventData: String = "TEXT"
    var importance: String = "REAL"
}
