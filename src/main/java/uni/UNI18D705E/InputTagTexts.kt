/*
 * Default Traditional Chinese input tag texts; tips2 carries a literal {count} token inside its
 * string.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// inputTag
class InputTagTexts : UTSJSONObject() {
    var placeholder: String = "請輸入並回車"
    var tips: String = "不能為空"
    var tips2: String = "超過限制最大數:{count}"
    var btnText: String = "添加標籤"
}
