/*
 * Column definitions as SQL type strings: id is the text primary key, timestamp is INTEGER and
 * every other column is TEXT.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateLocationSettingsTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    /**
     * characterId is not a key here, so several rows may share one characterId.
     */
    var characterId: String = "TEXT"
    var userCityName: String = "TEXT"
    var userCityPrototype: String = "TEXT"
    var characterCityName: String = "TEXT"
    var characterCityPrototype: String = "TEXT"
    var timestamp: String = "INTEGER"
}
