/*
 * Lists the video avatar settings columns as SQL type strings keyed by property name, with a TEXT
 * id key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateVideoAvatarSettingsTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var characterId: String
	var characterAvatar: String
	var userAvatar: String
	var timestamp: String
	init {
		id = "TEXT PRIMARY KEY"
		characterId = "TEXT"
		characterAvatar = "TEXT"
		userAvatar = "TEXT"
		// timestamp is the only INTEGER column; both avatars are stored as TEXT.
		timestamp = "INTEGER"
	}
}
