// Stand-in for the native helper of the bundled SQLite plug-in (uts.sdk.modules.utsXsqliteS): one
// statement of an xSqliteHelp.executeBatch call.
package uts.sdk.modules.utsXsqliteS

open class SQLiteExecuteBatchParamsByKt(
        open val sql: String,
        open val params: List<Any?>
)
