/*
 * Default action-modal labels, held as a UTSJSONObject with mutable fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class IndexTmui4xActionModalClosure1x1 internal constructor() : UTSJSONObject() {
    var title: String = "Reminder"
    var btnText: String = "Confirm"
}
