package uts.sdk.modules.xSqliteS

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Interface for SQLite operation results
 */
open class SQLiteResult(
        /**
         * Result rows as array of arrays
         */
        open var rows: UTSArray<UTSArray<Any>>? = null,
        /**
         * Column names
         */
        open var columns: UTSArray<String>? = null,
        /**
         * Number of changed rows (for INSERT, UPDATE, DELETE)
         */
        open var changes: Number? = null,
        /**
         * Last inserted row ID (for INSERT)
         */
        open var lastInsertRowid: Number? = null,
        /**
         * Error message if any
         */
        open var error: String? = null,
        /**
         * Result rows as array of objects
         */
        open var maps: UTSArray<Map<String, Any>>? = null
) : UTSObject()
