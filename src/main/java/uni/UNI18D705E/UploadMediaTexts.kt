/*
 * Japanese text for the media upload widget, from the drag-sort warning to the upload states.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class UploadMediaTexts : UTSJSONObject() {
  public var tips1: String = "アップロード中はドラッグソート禁止";
  public var videoPreview: String = "ビデオプレビュー";
  public var close: String = "閉じる";
  public var systemError: String = "システム異常";
  public var limitMaxCount: String = "最大アップロード数を超過";
  /**
   * Holds the same five pipe-separated states as the file upload texts.
   */
  public var uploadStatus: String = "アップロード待機 | アップロード中... | アップロード失敗 | アップロード成功 | サイズ超過";
}
