package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// @数据类（关联朋友圈与角色，实现@功能）
open class MomentMention(
    // 关联的朋友圈ID
    @JsonNotNull
    open var momentId: Number,
    // 被@的角色ID
    @JsonNotNull
    open var mentionedCharacterId: String,
    // @时间戳
    @JsonNotNull
    open var timestamp: Number,
    // @已读状态（true/false）
    @JsonNotNull
    open var isRead: Boolean = false
) : UTSObject()
