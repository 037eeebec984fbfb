package uni.UNI18D705E

import io.dcloud.uts.UTSObject
import io.dcloud.uts.JsonNotNull

/**
 * 聊天首页 "+" 弹出菜单的一项（id 为菜单代码）
 */
open class MenuItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var desc: String
) : UTSObject()
