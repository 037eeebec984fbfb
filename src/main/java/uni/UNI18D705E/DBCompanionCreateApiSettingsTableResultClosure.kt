/*
 * A schema object with two columns: a text primary key id and one TEXT settings column.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateApiSettingsTableResultClosure internal constructor() : UTSJSONObject() {
    var id = "TEXT PRIMARY KEY"
    var settings = "TEXT"
}
