/*
 * Holds two default English placeholder strings as fields of a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CascaderLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Please select";
	var currentPlaceholder: String = "Select current";
}
