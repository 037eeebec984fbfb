/*
 * Holds Korean request texts: a server-error prefix, plus success, missing-domain and loading
 * labels.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XRequestText internal constructor() : UTSJSONObject() {
  var error: String = "서버 오류:"
  var success: String = "작업 성공"
  var hostFailEmpty: String = "요청 도메인 미입력"
  var loading: String = "로드 중"
}
