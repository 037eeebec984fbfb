/*
 * Holds a default English placeholder and key labels for space and confirm as fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class KeyboardLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Safe keyboard for secure input";
	var space: String = "Space";
	var confirm: String = "Confirm";
}
