/*
 * Holds four overridable text defaults on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class InputTagConfig : UTSJSONObject() {
  var placeholder: String = "\u5165\u529b\u3057\u3066Enter\u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044"
  var tips: String = "\u7a7a\u306b\u3067\u304d\u307e\u305b\u3093" //消息提示内容
  /**
   * The {count} token is left unreplaced here, so whatever fills it must match that exact
   * spelling.
   */
  var tips2: String = "\u5236\u9650\u6700\u5927\u6570\u3092\u8d85\u904e:{count}" //消息提示内容
  var btnText: String = "\u30bf\u30b0\u3092\u8ffd\u52a0"
}
