/*
 * Describes a three-column layout as SQL type strings: a TEXT id key, a TEXT type and a TEXT data
 * column.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateWallpapersTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var type: String
	var `data`: String
	init {
		id = "TEXT PRIMARY KEY"
		type = "TEXT"
		`data` = "TEXT"
	}
}
