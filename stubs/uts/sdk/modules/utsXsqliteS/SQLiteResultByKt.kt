// Stand-in for the native helper of the bundled SQLite plug-in (uts.sdk.modules.utsXsqliteS): the
// result of one xSqliteHelp call, converted by uts.sdk.modules.xSqliteS.xSqlite.
package uts.sdk.modules.utsXsqliteS

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Reads fill rows, columns and maps (one map per row, keyed by column name); writes fill changes and
 * lastInsertRowid; a failed call carries only error.
 */
open class SQLiteResultByKt(
        open val rows: ArrayList<ArrayList<Any>>? = null,
        open val columns: ArrayList<String>? = null,
        open val maps: ArrayList<LinkedHashMap<String, Any>>? = null,
        open val changes: Number? = null,
        open val lastInsertRowid: Number? = null,
        open val error: String? = null
)
