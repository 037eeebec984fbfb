/*
 * Holds six overridable text defaults on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PickerSelectedConfig : UTSJSONObject() {
  var placeholder: String = "\u30ad\u30fc\u30ef\u30fc\u30c9\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044"
  var search: String = "\u691c\u7d22"
  /**
   * Contains a {count} token that nothing here replaces, so code filling it must use that exact
   * spelling.
   */
  var selected: String = "\u9078\u629e\u6e08\u307f{count}\u9805\u76ee"
  var claer: String = "\u9078\u629e\u3092\u30af\u30ea\u30a2"
  var selectedMode: String = "\u73fe\u5728\u306f\u5358\u4e00\u9078\u629e\u30e2\u30fc\u30c9"
  var selectedALl: String = "\u3059\u3079\u3066\u9078\u629e"
}
