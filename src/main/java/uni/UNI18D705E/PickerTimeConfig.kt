/*
 * Holds three overridable text defaults for hour, minute and second.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PickerTimeConfig : UTSJSONObject() {
  var hour: String = "\u6642\u9593"
  var minute: String = "\u5206"
  var second: String = "\u79d2\u6570"
}
