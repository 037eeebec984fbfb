/*
 * Holds a default English placeholder, two validation messages and a button label; tips2 carries a
 * {count} placeholder for the limit.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class InputTagLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Please enter and press Enter";
	var tips: String = "Cannot be empty";
	var tips2: String = "Exceeds maximum limit: {count}";
	var btnText: String = "Add Tag";
}
