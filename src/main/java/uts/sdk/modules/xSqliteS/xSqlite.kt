/*
 * Wraps a native SQLite helper (xSqliteHelp) so UTS code can use it through UTS arrays, JSON
 * objects and SQLiteResult. The constructor normalises the directory and builds the helper once.
 * Most methods then check that the helper still exists, convert UTS arguments into Kotlin lists or
 * org.json objects, forward the call and pass the native result through converFormat. After close
 * the helper is null, so most later calls return a "Database not initialized" error result, false
 * or null, or only log the error. run and createTable return thrown errors as error results, while
 * query, update, delete and insert let them propagate.
 */
package uts.sdk.modules.xSqliteS

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.resolveUTSKeyIterator

import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONObject

import uts.sdk.modules.utsXsqliteS.SQLiteConfigByKt
import uts.sdk.modules.utsXsqliteS.SQLiteExecuteBatchParamsByKt
import uts.sdk.modules.utsXsqliteS.SQLiteResultByKt
import uts.sdk.modules.utsXsqliteS.xSqliteHelp

@Suppress("INAPPLICABLE_JVM_NAME")
open class xSqlite(config: SQLiteConfig = SQLiteConfig()) {
    open lateinit var config: SQLiteConfig
    private var db: xSqliteHelp? = null

    init {
        // Only a string directory is made absolute, and the converted path is written back into
        // the caller's config object.
        if (UTSAndroid.`typeof`(config.defaultDirectory) == "string" && config.defaultDirectory != null) config.defaultDirectory = UTSAndroid.convert2AbsFullPath(config.defaultDirectory!!)
        this.config = config
        // A null encryption flag is passed as false. The !! throws when no app context is
        // available.
        this.db = xSqliteHelp(UTSAndroid.getAppContext()!!, SQLiteConfigByKt(this.config.password, this.config.encryption ?: false, null, this.config.defaultDirectory))
    }

    /**
     * A null result gives empty rows and columns, with changes, lastInsertRowid, error and maps
     * left null.
     */
    private fun converFormat(result: SQLiteResultByKt?): SQLiteResult {
        if (result == null) return SQLiteResult(UTSArray<UTSArray<Any>>(), UTSArray<String>())
        var rows = UTSArray<UTSArray<Any>>()
        var maps = UTSArray<Map<String, Any>>()
        var columns = UTSArray<String>()
        // Columns are copied only when rows is non-null, so a result without rows leaves columns
        // empty and makes every rebuilt map below empty.
        if (result.rows !== null) {
            columns = UTSArray.fromNative(result.columns as ArrayList<String>)
        }
        if (result.rows !== null) {
            for (row in resolveUTSKeyIterator(result.rows as ArrayList<ArrayList<Any>>)) {
                rows.push(UTSArray.fromNative(row))
            }
        }
        if (result.maps !== null) {
            for (rowMap in resolveUTSKeyIterator(result.maps as ArrayList<LinkedHashMap<String, Any>>)) {
                var map = Map<String, Any>()
                // Each row map is rebuilt in column order, and keys not listed in columns are
                // dropped. With columns [id,name] and the row {name:"a", id:1, x:2}, the result is
                // a Map of id=1 then name="a".
                for (c in resolveUTSKeyIterator(columns)) {
                    // A listed column whose value is absent or null in the row map is left out of
                    // the rebuilt map.
                    rowMap[c]?.let { map.set(c, it) }
                }
                maps.push(map)
            }
        }
        return SQLiteResult(rows, columns, result.changes, result.lastInsertRowid, result.error, maps)
    }

    open fun createDb(fileName: String? = null): Boolean {
        if (this.db == null) return false
        // Reports success as whether the helper's createDb returned a non-null value.
        return (this.db!!.createDb(fileName) != null)
    }

    open fun run(sql: String, params: UTSArray<Any> = UTSArray()): SQLiteResult {
        try {
            if (this.db == null) return SQLiteResult(error = "Database not initialized")
            // Any Throwable, including one from the params cast, comes back as a result whose
            // error holds the message.
            return this.converFormat(this.db!!.run(sql, params as MutableList<Any?>))
        }
         catch (e: Throwable) {
            return SQLiteResult(error = e.message)
        }
    }

    open fun query(sql: String, params: UTSArray<Any> = UTSArray()): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        // Unlike run, exceptions from the helper reach the caller here.
        return this.converFormat(this.db!!.query(sql, params.toKotlinList()))
    }

    open fun insert(table: String, data: UTSJSONObject): SQLiteResult {
        try {
            if (this.db == null) return SQLiteResult(error = "Database not initialized")
            // The data is serialised to a JSON string and parsed again as an org.json JSONObject.
            // The catch rethrows, so failures still reach the caller.
            return this.converFormat(this.db!!.insert(table, JSONObject(data.toJSONString())))
        }
         catch (e: Throwable) {
            throw e
        }
    }

    open fun update(table: String, data: UTSJSONObject, where: String, params: UTSArray<Any> = UTSArray()): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.update(table, JSONObject(data.toJSONString()), where, params.toKotlinList()))
    }

    open fun delete(table: String, where: String, params: UTSArray<Any> = UTSArray()): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.delete(table, where, params.toKotlinList()))
    }

    open fun tableExists(tableName: String): Boolean {
        if (this.db == null) return false
        return this.db!!.tableExists(tableName)
    }

    open fun createTable(tableName: String, columns: UTSJSONObject): SQLiteResult {
        try {
            if (this.db == null) return SQLiteResult(error = "Database not initialized")
            var columnsMap = Map<String, String>()
            for (key in resolveUTSKeyIterator(columns)) {
                // Every column value must come back from getString as non-null. Otherwise the !!
                // throws, and the catch below turns that into an error result.
                columnsMap.set(key, columns.getString(key)!!)
            }
            return this.converFormat(this.db!!.createTable(tableName, columnsMap))
        }
         catch (e: Throwable) {
            return SQLiteResult(error = e.message)
        }
    }

    open fun dropTable(tableName: String): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.dropTable(tableName))
    }

    /**
     * Setting db to null makes a second close a no-op and makes later calls short-circuit.
     */
    open fun close() {
        if (this.db != null) {
            this.db!!.close()
            this.db = null
        }
    }

    /**
     * Transaction state lives in the helper; this class only forwards the calls and converts the
     * results.
     */
    open fun beginTransaction(): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.beginTransaction())
    }

    open fun commit(): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.commit())
    }

    open fun rollback(): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.rollback())
    }

    open fun executeBatch(statements: UTSArray<SQLiteExecuteBatchParams>): UTSArray<SQLiteResult> {
        // Without a helper this logs the error and returns an empty array rather than one error
        // result per statement.
        if (this.db == null) {
            console.error("Database not initialized")
            return UTSArray<SQLiteResult>()
        }
        val sqList = ArrayList<SQLiteExecuteBatchParamsByKt>()
        for (st in resolveUTSKeyIterator(statements)) {
            // A statement without params is sent with an empty list.
            sqList.add(SQLiteExecuteBatchParamsByKt(st.sql, (st.params ?: UTSArray<Any>()).toKotlinList()))
        }
        val result = this.db!!.executeBatch(sqList)
        var results = UTSArray<SQLiteResult>()
        for (item in resolveUTSKeyIterator(result)) {
            // One converted result is produced per helper result, in the helper's order.
            results.push(this.converFormat(item as SQLiteResultByKt))
        }
        return results
    }

    open fun saveLocal(filename: String?): SQLiteResult {
        if (this.db == null) return SQLiteResult(error = "Database not initialized")
        return this.converFormat(this.db!!.saveLocal(filename))
    }

    open fun loadLocal(filename: String): SQLiteResult {
        // Forwards the filename to the helper's loadLocal and converts its result.
        return this.converFormat(this.db!!.loadLocal(filename))
    }

    open fun getDatabasePath(): String? {
        if (this.db == null) {
            console.error("Database not initialized")
            return null
        }
        return this.db!!.getDatabasePath()
    }

    open fun setDefaultDirectory(directory: String) {
        if (this.db == null) {
            console.error("Database not initialized")
            return
        }
        var absDir = directory
        // An empty directory is passed through unchanged. config.defaultDirectory is not updated
        // here.
        if (directory != "") absDir = UTSAndroid.convert2AbsFullPath(directory)
        this.db!!.setDefaultDirectory(absDir)
    }

    open fun setPassword(password: String? = null) {
        if (this.db == null) {
            console.error("Database not initialized")
            return
        }
        // A null password is forwarded as is, and config.password keeps its old value.
        this.db!!.setPassword(password)
    }
}
