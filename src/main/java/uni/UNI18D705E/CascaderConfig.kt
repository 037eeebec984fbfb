/*
 * Holds two overridable string defaults as properties of a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CascaderConfig : UTSJSONObject() {
  var placeholder: String = "\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"
  var currentPlaceholder: String = "\u672c\u7d1a\u3092\u9078\u629e"
}
