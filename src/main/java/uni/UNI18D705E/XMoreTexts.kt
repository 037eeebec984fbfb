/*
 * Japanese labels for the more toggle: on reads collapse and off reads expand.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XMoreTexts : UTSJSONObject() {
  public var on: String = "もっと収納";
  public var off: String = "もっと展開";
}
