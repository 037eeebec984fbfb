/*
 * Holds default English calendar labels as mutable string fields of a UTSJSONObject subclass. Some
 * values hold placeholders such as {0}, {1} or {count}, and some pack several labels into one
 * string.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class CalendarLocale internal constructor() : UTSJSONObject() {
	var year: String = "Year";
	var month: String = "Month";
	var day: String = "Day";
	var hour: String = "Hour";
	var minute: String = "Minute";
	var second: String = "Second";
	
	var titleCurrentMonth: String = "{0} {1}";
	var monthCountSelected: String = "{count} months";
	/**
	 * Four labels are joined by " | " in a single string, so their order is part of the value.
	 */
	var selectedStatus: String = "{count} days selected | No date selected | Selected | End date not selected";
	var rangStatus: String = "Start | End | Today";
	var tips: String = "Max {count} days";
	var currentMonthTitle: String = "This month";
	var week: String = "Mon | Tue | Wed | Thu | Fri | Sat | Sun";
}
