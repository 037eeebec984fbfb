/*
 * Holds two overridable text defaults, prev and next, on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PaginationConfig : UTSJSONObject() {
  var prev: String = "\u524d\u306e\u30da\u30fc\u30b8"
  var next: String = "\u6b21\u306e\u30da\u30fc\u30b8"
}
