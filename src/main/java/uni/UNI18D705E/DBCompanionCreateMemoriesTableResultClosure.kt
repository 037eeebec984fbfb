/*
 * Column definitions for fact rows: id is the text primary key, importance is REAL so it can hold
 * fractional scores, timestamp is INTEGER and the rest are TEXT.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMemoriesTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var characterId: String = "TEXT"
    var fact: String = "TEXT"
    var importance: String = "REAL"
    var category: String = "TEXT"
    var timestamp: String = "INTEGER"
    var type: String = "TEXT"
    var source: String = "TEXT"
    var contextId: String = "TEXT"
}
