/*
 * Holds default English placeholder and cancel labels as fields of a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class SearchLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Enter keywords";
	var cancel: String = "Cancel";
}
