/*
 * Pairs a chat's settings string with its own id, the chat's chatId and a numeric timestamp.
 */
package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("UNCHECKED_CAST")
open class ChatSetting(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var chatId: String,
    @JsonNotNull
    open var settings: String,
    @JsonNotNull
    open var timestamp: Number
) : UTSObject()
