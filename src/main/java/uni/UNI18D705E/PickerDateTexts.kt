/*
 * Default Traditional Chinese date picker placeholder and unit labels, from year down to second.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 日期選擇
class PickerDateTexts : UTSJSONObject() {
    var placeholder: String = "請選擇時間"
    var year: String = "年"
    var month: String = "月"
    var day: String = "日"
    var hour: String = "時"
    var minute: String = "分"
    var second: String = "秒"
}
