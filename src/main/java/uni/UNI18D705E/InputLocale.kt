/*
 * Holds one default English placeholder string as a field of a UTSJSONObject subclass.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class InputLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Please select or fill in";
}
