/*
 * Holds default English labels for previous and next navigation as fields.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class PaginationLocale internal constructor() : UTSJSONObject() {
	var prev: String = "Previous";
	var next: String = "Next";
}
