/*
 * Japanese default title and button label for an action modal.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4x4ActionModal internal constructor() : UTSJSONObject() {
    var title: String = "リマインダー"
    var btnText: String = "確認"
}
