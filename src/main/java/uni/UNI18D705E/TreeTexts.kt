/*
 * Default Traditional Chinese tree control dialog titles, input labels and a tip for the ID input.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 树形控件
class TreeTexts : UTSJSONObject() {
    var changeTitle: String = "修改內容"
    var addTitle: String = "添加下級"
    var inputTitle: String = "標題"
    var inputId: String = "標識ID"
    var inputTips1: String = "不要重複，空時自動生成"
}
