package uni.UNI18D705E

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 壁纸表的一行：id 为主题（"light"/"dark"），data 为图片路径
 */
open class Wallpaper (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var `data`: String
) : UTSObject()
