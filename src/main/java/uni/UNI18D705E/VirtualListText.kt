/*
 * Holds six Korean pull-to-refresh status labels, numbered zero to five, as fields of a JSON
 * object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class VirtualListText internal constructor() : UTSJSONObject() {
  var status_0: String = "더 아래로 끌기"
  var status_1: String = "놓아서 새로고침"
  var status_2: String = "새로고침 중"
  var status_3: String = "새로고침 취소"
  var status_4: String = "새로고침 타임아웃, 재시도"
  var status_5: String = "새로고침 완료"
}
