/*
 * Lists the personas columns as SQL type strings keyed by property name, with a TEXT primary key
 * instead of an integer one.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreatePersonasTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var name: String
	var description: String
	var avatarUrl: String
	var voiceId: String
	var voiceSpeed: String
	var voiceSetting: String
	var isDefault: String
	var createdAt: String
	var updatedAt: String
	init {
		id = "TEXT PRIMARY KEY"
		name = "TEXT"
		description = "TEXT"
		avatarUrl = "TEXT"
		voiceId = "TEXT"
		// voiceSpeed is the only REAL column, so it can hold fractional values.
		voiceSpeed = "REAL"
		voiceSetting = "TEXT"
		isDefault = "INTEGER"
		createdAt = "INTEGER"
		updatedAt = "INTEGER"
	}
}
