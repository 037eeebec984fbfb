/*
 * Holds four text defaults; moreLabel and title start from the same literal but are separate
 * properties that change independently.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class EmptyConfig : UTSJSONObject() {
  var moreLabel: String = "\u30c7\u30fc\u30bf\u306a\u3057"
  var errorLabel: String = "\u30a8\u30e9\u30fc"
  var btnLabel: String = "\u30ea\u30c8\u30e9\u30a4"
  var title: String = "\u30c7\u30fc\u30bf\u306a\u3057"
}
