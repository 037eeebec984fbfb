/*
 * Plain record linking a blocker id to a blocked id, with a numeric timestamp, a reason and an
 * unblocked flag.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class BlackListItem: UTSObject {
    @JsonNotNull
    var id: String
    @JsonNotNull
    var blockerId: String
    @JsonNotNull
    var blockedId: String
    @JsonNotNull
    var timestamp: Number
    @JsonNotNull
    var reason: String
    @JsonNotNull
    var unblocked: Boolean
    /**
     * Only unblocked has a default, so a record built without it starts with unblocked set to
     * false.
     */
    constructor(id: String, blockerId: String, blockedId: String, timestamp: Number, reason: String, unblocked: Boolean = false) : super() {
        this.id = id
        this.blockerId = blockerId
        this.blockedId = blockedId
        this.timestamp = timestamp
        this.reason = reason
        this.unblocked = unblocked
    }
}
