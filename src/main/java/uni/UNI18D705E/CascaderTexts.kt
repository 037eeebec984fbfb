/*
 * Default Traditional Chinese cascader placeholder texts, kept as mutable fields of a
 * UTSJSONObject.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 级联选择器
class CascaderTexts : UTSJSONObject() {
    var placeholder: String = "請選擇"
    var currentPlaceholder: String = "選擇本級"
}
