/*
 * Holds a default English placeholder plus unit labels from year down to second as string fields;
 * the internal constructor limits creation to this module.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PickerDateLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Please select time";
	var year: String = "Year";
	var month: String = "Month";
	var day: String = "Day";
	var hour: String = "Hour";
	var minute: String = "Minute";
	var second: String = "Second";
	
}
