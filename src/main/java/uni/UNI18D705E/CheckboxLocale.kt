/*
 * Holds one default English message about exceeding a maximum selection, as a field.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CheckboxLocale internal constructor() : UTSJSONObject() {
	var tips: String = "Exceeds maximum selection";
}
