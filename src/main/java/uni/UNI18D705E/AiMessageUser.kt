/*
 * Chat message with role "user" and a fixed Chinese prompt.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class AiMessageUser internal constructor() : UTSJSONObject() {
    var role: String = "user"
    var content: String = "请回复这条评论："
}
