/*
 * Carries one overridable text default, tips, on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CheckboxConfig : UTSJSONObject() {
  var tips: String = "\u6700\u5927\u9078\u629e\u6570\u3092\u8d85\u904e" //最多选择tips
}
