/*
 * Default Traditional Chinese image crop button labels for done, cancel and restore.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 图片裁剪
class ImageResizeTexts : UTSJSONObject() {
    var ok: String = "完成"
    var cancel: String = "取消"
    var reset: String = "還原"
}
