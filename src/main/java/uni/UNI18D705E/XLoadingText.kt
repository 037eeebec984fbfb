/*
 * Holds one Korean loading label as a field of a JSON object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XLoadingText internal constructor() : UTSJSONObject() {
  var label: String = "로드 중..."
}
