/*
 * Default Traditional Chinese slide-verify prompt, plus its success and failure messages.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// SlideVerify
class SlideVerifyTexts : UTSJSONObject() {
    var tipsText: String = "請拖動到指定位置"
    var tipsTextSuccess: String = "驗證成功"
    var tipsTextFail: String = "驗證失敗"
}
