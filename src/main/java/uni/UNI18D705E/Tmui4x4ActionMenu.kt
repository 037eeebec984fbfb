/*
 * Japanese default title and button label for an action menu.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class Tmui4x4ActionMenu internal constructor() : UTSJSONObject() {
    var title: String = "選択してください"
    var btnText: String = "確認"
}
