/*
 * Lists the worldbook columns as SQL type strings keyed by property name, with an INTEGER id key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateWorldbooksTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var title: String
	var content: String
	var isGlobal: String
	var createdAt: String
	var updatedAt: String
	var categories: String
	var insertionPosition: String
	init {
		id = "INTEGER PRIMARY KEY"
		title = "TEXT"
		content = "TEXT"
		// isGlobal and both time columns are INTEGER; categories and insertionPosition are TEXT.
		isGlobal = "INTEGER"
		createdAt = "INTEGER"
		updatedAt = "INTEGER"
		categories = "TEXT"
		insertionPosition = "TEXT"
	}
}
