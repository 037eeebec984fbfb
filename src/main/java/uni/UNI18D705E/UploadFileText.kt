/*
 * Holds Korean file-upload texts as JSON object fields; uploadStatus packs five pipe-separated
 * statuses.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class UploadFileText internal constructor() : UTSJSONObject() {
  var title: String = "파일 선택"
  var uploadStatus: String = "업로드 대기 | 업로드 중... | 업로드 실패 | 업로드 성공 | 크기 초과"
  var tips1: String = "업로드 중 삭제 금지"
  var tips2: String = "업로드된 파일 삭제 금지"
}
