package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * English texts of the tree section. No English text of this section exists; the values are short
 * labels named after their keys.
 */
class TreeConfig : UTSJSONObject() {
    var changeTitle: String = "Edit"
    var addTitle: String = "Add"
    var inputTitle: String = "Title"
    var inputId: String = "ID"
    /**
     * The ko pack's tree section is this class, so these strings also show there.
     */
    var inputTips1: String = "ID"
}
