/*
 * Default Traditional Chinese search placeholder and cancel label as mutable UTSJSONObject fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class SearchTexts : UTSJSONObject() {
    var placeholder: String = "請輸入關鍵詞"
    var cancel: String = "取消"
}
