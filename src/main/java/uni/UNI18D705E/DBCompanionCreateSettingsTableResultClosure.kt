/*
 * Describes a two-column layout as SQL type strings, keyed by a TEXT column named key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateSettingsTableResultClosure internal constructor(): UTSJSONObject() {
	var key: String
	var value: String
	init {
		key = "TEXT PRIMARY KEY"
		value = "TEXT"
	}
}
