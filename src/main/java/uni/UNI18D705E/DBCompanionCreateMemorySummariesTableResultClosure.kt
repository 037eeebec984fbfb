/*
 * Column definitions with a text primary key: date and timestamp are both INTEGER columns, and
 * importance is REAL.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMemorySummariesTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var characterId: String = "TEXT"
    var date: String = "INTEGER"
    var summary: String = "TEXT"
    var context: String = "TEXT"
    var importance: String = "REAL"
    var timestamp: String = "INTEGER"
}
