/*
 * Captures a user comment and the given moment's text, copied into fields at construction.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTriggerAIReplyToUserClosure1x5 internal constructor(userComment: String, moment: Moment) : UTSJSONObject() {
    var userComment: String = ""
    var momentContent: String = ""

    init {
        this.userComment = userComment
        this.momentContent = moment.text
    }
}
