/*
 * Carries one overridable title text default on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ModalConfig : UTSJSONObject() {
  var title: String = "\u30bf\u30a4\u30c8\u30eb"
}
