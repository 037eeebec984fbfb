/*
 * Describes a three-column layout as SQL type strings: a TEXT id key, a REAL balance and an
 * INTEGER timestamp.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateWalletBalancesTableResultClosure internal constructor(): UTSJSONObject() {
	var id: String
	var balance: String
	var timestamp: String
	init {
		id = "TEXT PRIMARY KEY"
		balance = "REAL"
		timestamp = "INTEGER"
	}
}
