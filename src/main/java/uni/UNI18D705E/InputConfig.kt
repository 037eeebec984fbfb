/*
 * Carries a single overridable placeholder text default on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class InputConfig : UTSJSONObject() {
  var placeholder: String = "\u9078\u629e\u307e\u305f\u306f\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044"
}
