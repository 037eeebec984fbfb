/*
 * Describes a table schema as a JSON object, where each property is a column name and its string
 * value is that column's SQL type declaration.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateAnniversariesTableResultClosure internal constructor() : UTSJSONObject() {
    /**
     * Only id carries PRIMARY KEY, so it is the sole key column here.
     */
    var id = "TEXT PRIMARY KEY"
    var name = "TEXT"
    var date = "TEXT"
    var type = "TEXT"
    var characterId = "TEXT"
    var description = "TEXT"
    var characterQuote = "TEXT"
    var yearly = "INTEGER"
    var isShared = "INTEGER"
    var createdBy = "TEXT"
    var timestamp = "INTEGER"
}
