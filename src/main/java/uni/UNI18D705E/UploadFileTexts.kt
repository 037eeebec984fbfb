/*
 * Japanese text for the file upload widget, kept as mutable UTSJSONObject string fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class UploadFileTexts : UTSJSONObject() {
  public var title: String = "ファイルを選択";
  /**
   * Five states in one string, split by pipes.
   */
  public var uploadStatus: String = "アップロード待機 | アップロード中... | アップロード失敗 | アップロード成功 | サイズ超過";
  public var tips1: String = "アップロード中は削除禁止";
  public var tips2: String = "アップロード済みファイルは削除禁止";
}
