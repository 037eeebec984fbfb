/*
 * A UTSJSONObject with one disableScroll flag that starts as true.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenUniModulesTwUiComponentsTwChatMenuTwChatMenuGenOpenAlertFnClosure internal constructor() : UTSJSONObject() {
    var disableScroll: Boolean = true
}
