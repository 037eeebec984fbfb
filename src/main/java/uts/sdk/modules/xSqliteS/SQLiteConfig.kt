package uts.sdk.modules.xSqliteS

import io.dcloud.uts.UTSObject

/**
 * Interface for SQLite configuration options
 */
open class SQLiteConfig(
        /**
         * Optional password for encrypted databases
         */
        open var password: String? = null,
        /**
         * Whether to enable encryption
         */
        open var encryption: Boolean? = null,
        /**
         * Optional function to locate database file
         */
        open var locateFile: ((fileName: String) -> String)? = null,
        /**
         * Default directory for database files
         */
        open var defaultDirectory: String? = null
) : UTSObject()
