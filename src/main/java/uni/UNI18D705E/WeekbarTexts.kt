/*
 * Japanese weekday names for the week bar, Monday first and split by pipes.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class WeekbarTexts : UTSJSONObject() {
  public var week: String = "月曜日 | 火曜日 | 水曜日 | 木曜日 | 金曜日 | 土曜日 | 日曜日";
}
