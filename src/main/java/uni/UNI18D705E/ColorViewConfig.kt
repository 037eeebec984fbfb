/*
 * Bundles eight overridable text defaults on a UTSJSONObject subclass; two are plain ASCII
 * literals, the rest Unicode-escaped.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class ColorViewConfig : UTSJSONObject() {
  var rgb: String = "RGB"
  var hub: String = "\u30b9\u30da\u30af\u30c8\u30eb"
  var grid: String = "\u30ab\u30e9\u30fc\u30d1\u30ec\u30c3\u30c8"
  var alpha: String = "\u900f\u660e\u5ea6"
  var hex: String = "HEX"
  var r: String = "\u8d64"
  var g: String = "\u7dd1"
  var b: String = "\u9752"
}
