package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * ja pack, tree section. The Japanese text is the one of the second TreeTexts file (TreeTexts.2.kt),
 * which cannot be built beside the zh-Hant TreeTexts under the same name.
 */
class IndexTmui4x_4TreeClosure1x1 internal constructor() : UTSJSONObject() {
    var changeTitle: String = "内容を変更"
    var addTitle: String = "下位を追加"
    var inputTitle: String = "タイトル"
    var inputId: String = "識別ID"
    var inputTips1: String = "重複しないでください、空の場合は自動生成"
}
