/*
 * Column definitions for comment rows, with id as the text primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMomentCommentsTableResultClosure internal constructor() : UTSJSONObject() {
    var id: String = "TEXT PRIMARY KEY"
    /**
     * momentId is declared INTEGER, unlike the TEXT id of this table.
     */
    var momentId: String = "INTEGER"
    var authorId: String = "TEXT"
    var nickname: String = "TEXT"
    var avatar: String = "TEXT"
    var text: String = "TEXT"
    var timestamp: String = "INTEGER"
    var replyTo: String = "TEXT"
}
