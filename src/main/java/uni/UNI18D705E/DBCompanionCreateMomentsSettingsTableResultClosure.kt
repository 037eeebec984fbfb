/*
 * Column definitions with a text id primary key, TEXT settingType and settingValue, and an INTEGER
 * timestamp.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMomentsSettingsTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    var settingType: String = "TEXT"
    var settingValue: String = "TEXT"
    var timestamp: String = "INTEGER"
}
