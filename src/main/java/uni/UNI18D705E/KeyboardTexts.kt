/*
 * Default Traditional Chinese keyboard placeholder, space and confirm labels, as UTSJSONObject
 * fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 键盘
class KeyboardTexts : UTSJSONObject() {
    var placeholder: String = "安全鍵盤放心輸入"
    var space: String = "空格"
    var confirm: String = "確認"
}
