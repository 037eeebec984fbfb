/*
 * Builds a JSON request body with the given model, one default user message "Hello", and
 * max_tokens of 10.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA

class GenPagesSettingsApiCompanionSetupTestApiConnectionClosure1x1x1x2 (
  var model: String
  ) : UTSJSONObject() {
  var messages: UTSArray<ChatMessage__1> = _uA(
    ChatMessage__1()
  )
  var max_tokens: Number = 10
}
