/*
 * Holds a placeholder plus six per-unit text defaults, from year down to second, as overridable
 * properties of a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PickerDateConfig : UTSJSONObject() {
  var placeholder: String = "\u6642\u9593\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"
  var year: String = "\u5e74"
  var month: String = "\u6708"
  var day: String = "\u65e5"
  var hour: String = "\u6642"
  var minute: String = "\u5206"
  var second: String = "\u79d2"
}
