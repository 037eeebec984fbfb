/*
 * A schema object that maps column names to SQL types, keyed on a text id primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateCharactersTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var name = "TEXT"
    var bio = "TEXT"
    var greetings = "TEXT"
    var voiceId = "TEXT"
    /**
     * voiceSpeed is the only REAL column, so it can hold fractional values.
     */
    var voiceSpeed = "REAL" 
    var languageBoost = "TEXT"
    var avatarUrl = "TEXT"
    var color = "TEXT"
    var groupId = "TEXT"
    var lastMomentTime = "INTEGER"
}
