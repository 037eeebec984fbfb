/*
 * Holds the default Traditional Chinese modal title as a mutable UTSJSONObject field.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// 模态框
class ModalTexts : UTSJSONObject() {
    var title: String = "標題"
}
