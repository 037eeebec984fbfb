/*
 * Holds three overridable text defaults, placeholder, space and confirm, on a UTSJSONObject
 * subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class KeyboardConfig : UTSJSONObject() {
  var placeholder: String = "\u5b89\u5168\u30ad\u30fc\u30dc\u30fc\u30c9\u3067\u5b89\u5fc3\u5165\u529b"
  var space: String = "\u30b9\u30da\u30fc\u30b9"
  var confirm: String = "\u78ba\u8a8d"
}
