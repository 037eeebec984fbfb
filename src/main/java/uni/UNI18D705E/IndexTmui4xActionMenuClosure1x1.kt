/*
 * Default action-menu labels, held as a UTSJSONObject with mutable fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTmui4xActionMenuClosure1x1 internal constructor() : UTSJSONObject() {
    var title: String = "Please select"
    var btnText: String = "Confirm"
}
