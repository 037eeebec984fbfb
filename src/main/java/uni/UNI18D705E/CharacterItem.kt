package uni.UNI18D705E

import io.dcloud.uts.UTSObject
import io.dcloud.uts.JsonNotNull

/**
 * 角色保存事件（chara.save）的内容
 */
open class CharacterItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var bio: String,
    @JsonNotNull
    open var avatarUrl: String,
    @JsonNotNull
    open var groupId: String
) : UTSObject()
