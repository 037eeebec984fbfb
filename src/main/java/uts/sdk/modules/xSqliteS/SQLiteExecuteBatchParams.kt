package uts.sdk.modules.xSqliteS

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * Interface for batch operation items
 */
open class SQLiteExecuteBatchParams(
        /**
         * SQL statement to execute
         */
        @JsonNotNull
        open var sql: String,
        /**
         * Optional parameters for the SQL statement
         */
        open var params: UTSArray<Any>? = null
) : UTSObject()
