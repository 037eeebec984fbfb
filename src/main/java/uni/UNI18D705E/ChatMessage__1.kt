/*
 * Holds one chat message as a JSON object, with role "user" and content "Hello" by default.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ChatMessage__1 () : UTSJSONObject() {
  var role: String = "user"
  var content: String = "Hello"
}
