/*
 * JSON log payload holding both switch states read when the timer is scheduled.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ProactiveChatSettingsLog(
  var backgroundInteractionEnabled: Boolean,
  var backgroundChatEnabled: Boolean
) : UTSJSONObject() {
}
