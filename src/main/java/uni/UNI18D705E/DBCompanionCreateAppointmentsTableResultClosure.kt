/*
 * A schema object whose properties name columns and whose string values give their SQL types.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateAppointmentsTableResultClosure internal constructor() : UTSJSONObject() {
    /**
     * id is the only column marked PRIMARY KEY, so rows are unique by id alone.
     */
    var id = "TEXT PRIMARY KEY"
    var name = "TEXT"
    var date = "TEXT"
    var time = "TEXT"
    var type = "TEXT"
    var characterId = "TEXT"
    var description = "TEXT"
    var characterQuote = "TEXT"
    var priority = "TEXT"
    var completed = "INTEGER"
    var isShared = "INTEGER"
    var createdBy = "TEXT"
    var neverExpires = "INTEGER"
    /**
     * timestamp is INTEGER here, while date and time are kept as TEXT.
     */
    var timestamp = "INTEGER"
}
