/*
 * Holds two overridable text defaults, placeholder and cancel, on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class SearchConfig : UTSJSONObject() {
  var placeholder: String = "\u30ad\u30fc\u30ef\u30fc\u30c9\u3092\u5165\u529b"
  var cancel: String = "\u30ad\u30e3\u30f3\u30bb\u30eb"
}
