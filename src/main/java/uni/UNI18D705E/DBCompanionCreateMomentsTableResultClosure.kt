/*
 * Maps each moments column name to its SQL type declaration, so every property holds a type string
 * rather than a row value; the id is an INTEGER key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateMomentsTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var authorId: String
	var nickname: String
	var avatar: String
	var text: String
	var images: String
	var location: String
	var mentions: String
	var timestamp: String
	var visibility: String
	var visibleGroups: String
	init {
		id = "INTEGER PRIMARY KEY"
		authorId = "TEXT"
		nickname = "TEXT"
		avatar = "TEXT"
		text = "TEXT"
		images = "TEXT"
		location = "TEXT"
		mentions = "TEXT"
		// timestamp is the only INTEGER column besides id; every other column is TEXT.
		timestamp = "INTEGER"
		visibility = "TEXT"
		visibleGroups = "TEXT"
	}
}
