/*
 * Carries three overridable text defaults, ok, cancel and reset, on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ImageResizeConfig : UTSJSONObject() {
  var ok: String = "\u5b8c\u4e86"
  var cancel: String = "\u30ad\u30e3\u30f3\u30bb\u30eb"
  var reset: String = "\u30ea\u30bb\u30c3\u30c8"
}
