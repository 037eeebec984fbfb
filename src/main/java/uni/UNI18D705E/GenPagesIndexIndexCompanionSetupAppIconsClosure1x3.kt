/*
 * Home-screen app entry for settings, which reuses the chat icon name with its own color.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexCompanionSetupAppIconsClosure1x3 internal constructor() : UTSJSONObject() {
    var iconName: String = "app_chat"
    var color: String = "#7E7E7E"
    var name: String = "设置"
    var path: String = "/pages/settings/index"
}
