package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

// 朋友圈点赞数据类
open class MomentLike(
    @JsonNotNull
    open var momentId: Number, // 朋友圈ID（Number类型）
    @JsonNotNull
    open var authorId: String,
    @JsonNotNull
    open var characterId: String, // 点赞人角色ID
    @JsonNotNull
    open var name: String, // 角色名称
    @JsonNotNull
    open var timestamp: Number // 点赞时间戳
) : UTSObject()
