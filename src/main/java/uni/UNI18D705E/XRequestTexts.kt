/*
 * Japanese request feedback covering the server error prefix, success, a missing domain and
 * loading.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class XRequestTexts : UTSJSONObject() {
  public var error: String = "サーバーエラー:";
  public var success: String = "操作成功";
  public var hostFailEmpty: String = "リクエストドメイン未入力";
  public var loading: String = "ロード中";
}
