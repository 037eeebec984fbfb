/*
 * Lists the sound settings columns as SQL type strings keyed by property name, with enabled and
 * timestamp as INTEGER.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateSoundSettingsTableResultClosure internal constructor(): UTSJSONObject() {
	var soundType: String
	var sourceType: String
	var sourceUrl: String
	var enabled: String
	var timestamp: String
	init {
		// soundType is the primary key, so a table built this way allows one row per sound type.
		soundType = "TEXT PRIMARY KEY"
		sourceType = "TEXT"
		sourceUrl = "TEXT"
		enabled = "INTEGER"
		timestamp = "INTEGER"
	}
}
