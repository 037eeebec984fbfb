/*
 * Holds seven Korean weekday names, Monday first, in one pipe-separated string.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class WeekbarText internal constructor() : UTSJSONObject() {
  var week: String = "월요일 | 화요일 | 수요일 | 목요일 | 금요일 | 토요일 | 일요일"
}
