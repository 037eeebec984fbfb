/*
 * One home-screen app entry: icon name, accent color, label and route to the chat page.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexCompanionSetupAppIconsClosure1x1 internal constructor() : UTSJSONObject() {
    var iconName: String = "app_chat"
    var color: String = "#3671E5"
    var name: String = "聊天"
    var path: String = "/pages/chat/index"
}
