/*
 * Carries one overridable placeholder text default, whose escaped literal also contains a plain @
 * character.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class MentionConfig : UTSJSONObject() {
  var placeholder: String = "\u5185\u5bb9\u3092\u5165\u529b\u3001@\u3067\u53cb\u9054\u9078\u629e\u3001\u78ba\u8a8d\u62bc\u3059" //占位符
}
