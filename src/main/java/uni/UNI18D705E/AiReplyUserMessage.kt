/*
 * Fixed user-role chat message whose content is a constant Chinese prompt.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class AiReplyUserMessage internal constructor() : UTSJSONObject() {
    var role: String = "user"
    var content: String = "请回复这条评论："
}
