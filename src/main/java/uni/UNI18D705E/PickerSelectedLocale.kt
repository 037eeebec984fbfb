/*
 * Holds default English texts for a searchable selection list: placeholder, search, count, clear,
 * mode and select-all labels.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PickerSelectedLocale internal constructor() : UTSJSONObject() {
	var placeholder: String = "Please enter keywords";
	var search: String = "Search";
	/**
	 * {count} stays in the text as an unfilled placeholder.
	 */
	var selected: String = "{count} items selected";
	var claer: String = "Clear selection";
	var selectedMode: String = "Currently in single selection mode";
	var selectedALl: String = "Select all";
}
