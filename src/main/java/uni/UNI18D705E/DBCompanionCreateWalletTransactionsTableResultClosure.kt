package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

/**
 * Lists the wallet transaction columns as SQL type strings keyed by property name.
 */
class DBCompanionCreateWalletTransactionsTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var type: String
	var amount: String
	var description: String
	var characterId: String
	var timestamp: String
	var relatedMessageId: String
	init {
		// AUTOINCREMENT makes the database assign increasing ids, so rows are inserted without
		// one.
		id = "INTEGER PRIMARY KEY AUTOINCREMENT"
		type = "TEXT"
		// amount is INTEGER here, while the balances layout declares balance as REAL.
		amount = "INTEGER"
		description = "TEXT"
		characterId = "TEXT"
		timestamp = "INTEGER"
		relatedMessageId = "TEXT"
	}
}
