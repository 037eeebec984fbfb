/*
 * Holds the default Traditional Chinese input placeholder as a mutable UTSJSONObject field.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 输入框
class InputTexts : UTSJSONObject() {
    var placeholder: String = "請選擇或者填寫"
}
