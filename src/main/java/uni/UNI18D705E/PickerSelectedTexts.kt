/*
 * Default Traditional Chinese picker selection texts; the selected string carries a literal
 * {count} token.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 选择模式
class PickerSelectedTexts : UTSJSONObject() {
    var placeholder: String = "請輸入關鍵詞"
    var search: String = "搜尋"
    var selected: String = "已選擇{count}項"
    var claer: String = "清空選擇"
    var selectedMode: String = "當前為單選模式"
    var selectedALl: String = "選擇所有"
}
