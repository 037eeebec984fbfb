/*
 * Describes a five-column layout as SQL type strings keyed by column name, with a TEXT id key and
 * lastUsed as the only INTEGER.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateRecentEmojisTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var imageData: String
	var url: String
	var description: String
	var lastUsed: String
	init {
		id = "TEXT PRIMARY KEY"
		imageData = "TEXT"
		url = "TEXT"
		description = "TEXT"
		lastUsed = "INTEGER"
	}
}
