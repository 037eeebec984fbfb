package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 会话列表的一行
 */
open class ConversationItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var isGroup: Boolean = false,
    @JsonNotNull
    open var content: String,
    @JsonNotNull
    open var timestamp: Number,
    @JsonNotNull
    open var time: String,
    @JsonNotNull
    open var unread: Number,
    @JsonNotNull
    open var pinned: Boolean = false,
    @JsonNotNull
    open var muted: Boolean = false,
    @JsonNotNull
    open var flame: String
) : UTSObject()
