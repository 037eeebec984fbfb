/*
 * Describes a two-column layout as SQL type strings: a TEXT primary key id and a TEXT value.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateSMSChatSettingsTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var value: String
	init {
		id = "TEXT PRIMARY KEY"
		value = "TEXT"
	}
}
