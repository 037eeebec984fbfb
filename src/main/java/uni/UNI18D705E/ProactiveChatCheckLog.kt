/*
 * JSON log payload holding both switch states, checked when the timer fires.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ProactiveChatCheckLog(
  var currentBackgroundInteractionEnabled: Boolean,
  var currentBackgroundChatEnabled: Boolean
) : UTSJSONObject() {
}
