/*
 * Japanese pull-to-refresh messages for the virtual list, with one field per numbered status.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class VirtualListTexts : UTSJSONObject() {
  /**
   * The statuses run from 0 to 5, from pulling through completion.
   */
  public var status_0: String = "さらに下に引っ張る";
  public var status_1: String = "離してリフレッシュ";
  public var status_2: String = "リフレッシュ中";
  public var status_3: String = "リフレッシュキャンセル";
  public var status_4: String = "リフレッシュタイムアウト、リトライ";
  public var status_5: String = "リフレッシュ完了";
}
