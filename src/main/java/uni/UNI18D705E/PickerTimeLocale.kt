/*
 * Holds default English unit labels for hour, minute and second as fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PickerTimeLocale internal constructor() : UTSJSONObject() {
	var hour: String = "Hour";
	var minute: String = "Minute";
	var second: String = "Second";
	
}
