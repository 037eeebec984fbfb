/*
 * Default Traditional Chinese color view labels for modes, alpha and channels; rgb and hex keep
 * Latin text.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 颜色
class ColorViewTexts : UTSJSONObject() {
    var rgb: String = "RGB"
    var hub: String = "光譜"
    var grid: String = "色卡"
    var alpha: String = "透明度"
    var hex: String = "HEX"
    var r: String = "紅色"
    var g: String = "綠色"
    var b: String = "藍色"
}
