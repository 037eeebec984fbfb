/*
 * A schema object that declares only one column: a text id primary key.
 */
package uni.UNI18D705E

import io.dcloud.uts.UTSJSONObject

class DBCompanionCreateContactsTableResultClosure internal constructor() : UTSJSONObject() {
		var id = "TEXT PRIMARY KEY"
		
}
