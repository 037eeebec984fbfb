/*
 * Holds three overridable text defaults, tipsText and its success and failure variants, on a
 * UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class SlideVerifyConfig : UTSJSONObject() {
  var tipsText: String = "\u6307\u5b9a\u4f4d\u7f6e\u306b\u30c9\u30e9\u30c3\u30b0" //"指定位置にドラッグ"
  var tipsTextSuccess: String = "\u691c\u8a3c\u6210\u529f" //"検証成功"
  var tipsTextFail: String = "\u691c\u8a3c\u5931\u6557" //"検証失敗"
}
