/*
 * Holds Korean default media-upload texts as fields of a JSON object.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class UploadMediaText internal constructor() : UTSJSONObject() {
  var tips1: String = "업로드 중 드래그 정렬 금지"
  var videoPreview: String = "비디오 미리보기"
  var close: String = "닫기"
  var systemError: String = "시스템 이상"
  var limitMaxCount: String = "최대 업로드 수 초과"
  /**
   * Five statuses share one string, separated by pipes.
   */
  var uploadStatus: String = "업로드 대기 | 업로드 중... | 업로드 실패 | 업로드 성공 | 크기 초과"
}
