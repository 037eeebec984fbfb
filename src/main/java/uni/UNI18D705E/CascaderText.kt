/*
 * Holds two mutable default prompt strings on a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CascaderText: UTSJSONObject() {
	var placeholder: String = "\u8bf7\u9009\u62e9"
	var currentPlaceholder: String = "\u9009\u62e9\u672c\u7ea7"
}
