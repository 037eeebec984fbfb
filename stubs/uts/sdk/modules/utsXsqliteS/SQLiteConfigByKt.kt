// Stand-in for the native helper of the bundled SQLite plug-in (uts.sdk.modules.utsXsqliteS): the
// configuration that uts.sdk.modules.xSqliteS.xSqlite hands to xSqliteHelp.
package uts.sdk.modules.utsXsqliteS

/**
 * Android's own SQLite has no encryption, so password and encryption are kept but not applied.
 * defaultDirectory is the directory of relative database file names (null: the app's databases directory).
 */
open class SQLiteConfigByKt(
        open var password: String?,
        open val encryption: Boolean,
        open val locateFile: ((fileName: String) -> String)?,
        open var defaultDirectory: String?
)
