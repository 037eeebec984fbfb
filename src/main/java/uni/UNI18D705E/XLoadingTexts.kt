/*
 * Japanese label for the loading indicator, held in a single string field.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XLoadingTexts : UTSJSONObject() {
  public var label: String = "ロード中...";
}
