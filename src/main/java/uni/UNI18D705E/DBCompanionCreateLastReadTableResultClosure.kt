/*
 * Column definitions keyed by characterId, so the table keeps at most one timestamp per character.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateLastReadTableResultClosure internal constructor() : UTSJSONObject() {
    var characterId: String = "TEXT PRIMARY KEY"
    var timestamp: String = "INTEGER"
}
