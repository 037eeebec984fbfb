/*
 * A schema object mapping column names to SQL types; id is the only PRIMARY KEY column.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateChatStreakFlamesTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var characterId = "TEXT"
    var streakDays = "INTEGER"
    var lastInteractionTime = "INTEGER"
    var flameStatus = "TEXT"
    var lastStatusChangeTime = "INTEGER"
}
