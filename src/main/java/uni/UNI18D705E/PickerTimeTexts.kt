/*
 * Default Traditional Chinese hour, minute and second labels for the time picker.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 时间选择
class PickerTimeTexts : UTSJSONObject() {
    var hour: String = "小時"
    var minute: String = "分鐘"
    var second: String = "秒數"
}
