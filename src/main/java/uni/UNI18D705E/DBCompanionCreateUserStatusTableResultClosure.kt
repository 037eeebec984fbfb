/*
 * Lists the user status columns as SQL type strings keyed by property name, with enabled and
 * timestamp as INTEGER.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateUserStatusTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var chatId: String
	var enabled: String
	var status: String
	var customContent: String
	var timestamp: String
	init {
		id = "TEXT PRIMARY KEY"
		// chatId is a plain TEXT column, so this layout does not keep it unique.
		chatId = "TEXT"
		enabled = "INTEGER"
		status = "TEXT"
		customContent = "TEXT"
		timestamp = "INTEGER"
	}
}
