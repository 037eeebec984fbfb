/*
 * Home-screen app entry whose route opens the chat page with index query value 2.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexCompanionSetupAppIconsClosure1x2 internal constructor() : UTSJSONObject() {
    var iconName: String = "app_fire"
    var color: String = "#D34966"
    var name: String = "朋友圈"
    var path: String = "/pages/chat/index?index=2"
}
