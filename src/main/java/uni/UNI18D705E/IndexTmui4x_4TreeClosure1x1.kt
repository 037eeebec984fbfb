/*
 * Holds the Japanese label texts for the tree component's edit and add dialogs, as fields of a
 * UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

// ja pack, tree section.
class IndexTmui4x_4TreeClosure1x1 : UTSJSONObject() {
  public var changeTitle: String = "内容を変更";
  public var addTitle: String = "下位を追加";
  public var inputTitle: String = "タイトル";
  public var inputId: String = "識別ID";
  public var inputTips1: String = "重複しないでください、空の場合は自動生成";
}
