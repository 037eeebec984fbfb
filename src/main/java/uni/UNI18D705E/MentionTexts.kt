/*
 * Holds the default Traditional Chinese placeholder text for the mention input.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// mention
class MentionTexts : UTSJSONObject() {
    var placeholder: String = "請輸入內容，@選擇朋友,按確認完成"
}
