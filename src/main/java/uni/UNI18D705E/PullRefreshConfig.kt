/*
 * Holds five numbered status text defaults, status_1 to status_5, as overridable properties of a
 * UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PullRefreshConfig : UTSJSONObject() {
  /**
   * Nothing here maps a status value to these names.
   */
  var status_1: String = "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u4e2d"
  var status_2: String = "\u3055\u3089\u306b\u4e0b\u306b\u5f15\u3063\u5f35\u308b"
  var status_3: String = "\u96e2\u3057\u3066\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5"
  var status_4: String = "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u5b8c\u4e86"
  var status_5: String = "\u30ea\u30d5\u30ec\u30c3\u30b7\u30e5\u5931\u6557"
}
