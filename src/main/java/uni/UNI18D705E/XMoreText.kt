/*
 * Holds Korean labels for expanding and collapsing as JSON object fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XMoreText internal constructor() : UTSJSONObject() {
  var off: String = "더 펼치기"
  var on: String = "더 접기"
}
