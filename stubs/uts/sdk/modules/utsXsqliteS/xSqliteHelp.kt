// Stand-in for the native helper of the bundled SQLite plug-in (uts.sdk.modules.utsXsqliteS): the
// database that uts.sdk.modules.xSqliteS.xSqlite drives, on Android's own SQLite (android.database.sqlite).
package uts.sdk.modules.utsXsqliteS

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * Every call that returns a result reports a failure in its error field. SQL NULL reads back as "",
 * because the caller's rows and maps admit no null values.
 */
open class xSqliteHelp(private val context: Context, private val config: SQLiteConfigByKt) {
    private var db: SQLiteDatabase? = null

    /** Opens the database file, creating it if needed; the open database, or null if it cannot be opened. */
    open fun createDb(fileName: String?): Any? {
        close()
        return try {
            val file = resolve(fileName ?: DEFAULT_FILE_NAME)
            file.parentFile?.mkdirs()
            SQLiteDatabase.openOrCreateDatabase(file, null).also { db = it }
        } catch (e: Exception) {
            null
        }
    }

    open fun run(sql: String, params: MutableList<Any?>): SQLiteResultByKt = guarded { execute(sql, params) }

    open fun query(sql: String, params: List<Any?>): SQLiteResultByKt = guarded { read(sql, params) }

    open fun insert(table: String, data: JSONObject): SQLiteResultByKt = guarded {
        val keys = data.keys().asSequence().toList()
        write("INSERT INTO ${quote(table)} (${keys.joinToString(", ") { quote(it) }}) VALUES (${keys.joinToString(", ") { "?" }})", keys.map { jsonValue(data, it) })
    }

    open fun update(table: String, data: JSONObject, where: String, params: List<Any?>): SQLiteResultByKt = guarded {
        val keys = data.keys().asSequence().toList()
        write("UPDATE ${quote(table)} SET ${keys.joinToString(", ") { quote(it) + " = ?" }}" + whereClause(where), keys.map { jsonValue(data, it) } + params)
    }

    open fun delete(table: String, where: String, params: List<Any?>): SQLiteResultByKt = guarded {
        write("DELETE FROM ${quote(table)}" + whereClause(where), params)
    }

    /** columns maps each column name to its definition ("TEXT PRIMARY KEY"); an existing table is kept. */
    open fun createTable(table: String, columns: Map<String, String>): SQLiteResultByKt = guarded {
        execute("CREATE TABLE IF NOT EXISTS ${quote(table)} (${columns.entries.joinToString(", ") { quote(it.key) + " " + it.value }})", emptyList())
    }

    open fun dropTable(table: String): SQLiteResultByKt = guarded { execute("DROP TABLE IF EXISTS ${quote(table)}", emptyList()) }

    open fun tableExists(table: String): Boolean =
        DatabaseUtils.longForQuery(database(), "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table)) > 0

    // Android binds a transaction to the thread that began it.
    open fun beginTransaction(): SQLiteResultByKt = guarded {
        database().beginTransaction()
        SQLiteResultByKt()
    }

    open fun commit(): SQLiteResultByKt = guarded {
        database().setTransactionSuccessful()
        database().endTransaction()
        SQLiteResultByKt()
    }

    open fun rollback(): SQLiteResultByKt = guarded {
        database().endTransaction()
        SQLiteResultByKt()
    }

    /** Runs the statements one by one; one result per statement, a failed one does not stop the rest. */
    open fun executeBatch(statements: ArrayList<SQLiteExecuteBatchParamsByKt>): List<SQLiteResultByKt> =
        statements.map { guarded { execute(it.sql, it.params) } }

    /** Writes a copy of the database to filename; with no filename there is nothing to do, the file is on disk already. */
    open fun saveLocal(filename: String?): SQLiteResultByKt = guarded {
        val db = database()
        if (filename != null) {
            val target = resolve(filename)
            target.delete()
            db.execSQL("VACUUM INTO ?", arrayOf<Any?>(target.path))
        }
        SQLiteResultByKt()
    }

    /** Replaces the open database's contents with the database file filename. */
    open fun loadLocal(filename: String): SQLiteResultByKt = guarded {
        val target = File(database().path)
        val source = resolve(filename)
        if (!source.isFile) throw FileNotFoundException(source.path)
        if (source.canonicalPath != target.canonicalPath) {
            close()
            source.copyTo(target, overwrite = true)
            for (suffix in listOf("-journal", "-wal", "-shm")) File(target.path + suffix).delete()
            db = SQLiteDatabase.openOrCreateDatabase(target, null)
        }
        SQLiteResultByKt()
    }

    open fun close() {
        db?.close()
        db = null
    }

    open fun getDatabasePath(): String? = db?.path

    /** Directory of the next createDb; "" means the app's databases directory. */
    open fun setDefaultDirectory(dir: String) {
        config.defaultDirectory = dir.ifEmpty { null }
    }

    open fun setPassword(password: String?) {
        config.password = password
    }

    private fun database(): SQLiteDatabase = db ?: throw IllegalStateException("Database not created")

    private fun resolve(fileName: String): File {
        val file = File(fileName)
        if (file.isAbsolute) return file
        val dir = config.defaultDirectory
        return if (dir.isNullOrEmpty()) context.getDatabasePath(fileName) else File(dir, fileName)
    }

    private fun execute(sql: String, params: List<Any?>): SQLiteResultByKt {
        return when (DatabaseUtils.getSqlStatementType(sql)) {
            DatabaseUtils.STATEMENT_SELECT, DatabaseUtils.STATEMENT_PRAGMA -> read(sql, params)
            DatabaseUtils.STATEMENT_UPDATE -> write(sql, params)
            else -> {
                database().execSQL(sql, params.toTypedArray())
                SQLiteResultByKt(changes = 0)
            }
        }
    }

    private fun read(sql: String, params: List<Any?>): SQLiteResultByKt {
        val factory = SQLiteDatabase.CursorFactory { _, driver, editTable, query ->
            bind(query, params)
            SQLiteCursor(driver, editTable, query)
        }
        database().rawQueryWithFactory(factory, sql, emptyArray(), "").use { cursor ->
            val columns = arrayListOf(*cursor.columnNames)
            val rows = ArrayList<ArrayList<Any>>()
            val maps = ArrayList<LinkedHashMap<String, Any>>()
            while (cursor.moveToNext()) {
                val row = ArrayList<Any>()
                val map = LinkedHashMap<String, Any>()
                for (i in columns.indices) {
                    val value = value(cursor, i)
                    row.add(value)
                    map[columns[i]] = value
                }
                rows.add(row)
                maps.add(map)
            }
            return SQLiteResultByKt(rows = rows, columns = columns, maps = maps)
        }
    }

    private fun write(sql: String, params: List<Any?>): SQLiteResultByKt {
        val db = database()
        // The last row id is per connection: outside a transaction the pool may read it on another one.
        val pin = !db.inTransaction()
        if (pin) db.beginTransactionNonExclusive()
        try {
            val changes = db.compileStatement(sql).use {
                bind(it, params)
                it.executeUpdateDelete()
            }
            val lastInsertRowid = DatabaseUtils.longForQuery(db, "SELECT last_insert_rowid()", null)
            if (pin) db.setTransactionSuccessful()
            return SQLiteResultByKt(changes = changes, lastInsertRowid = lastInsertRowid)
        } finally {
            if (pin) db.endTransaction()
        }
    }

    private fun bind(program: SQLiteProgram, params: List<Any?>) {
        params.forEachIndexed { i, value ->
            when (value) {
                null -> program.bindNull(i + 1)
                is Boolean -> program.bindLong(i + 1, if (value) 1 else 0)
                is Double, is Float -> program.bindDouble(i + 1, (value as Number).toDouble())
                is Number -> program.bindLong(i + 1, value.toLong())
                is ByteArray -> program.bindBlob(i + 1, value)
                else -> program.bindString(i + 1, value.toString())
            }
        }
    }

    private fun value(cursor: Cursor, i: Int): Any = when (cursor.getType(i)) {
        Cursor.FIELD_TYPE_INTEGER -> cursor.getLong(i)
        Cursor.FIELD_TYPE_FLOAT -> cursor.getDouble(i)
        Cursor.FIELD_TYPE_BLOB -> cursor.getBlob(i)
        Cursor.FIELD_TYPE_NULL -> ""
        else -> cursor.getString(i)
    }

    private fun jsonValue(data: JSONObject, key: String): Any? = if (data.isNull(key)) null else data.get(key)

    private fun quote(name: String): String = "\"" + name.replace("\"", "\"\"") + "\""

    private fun whereClause(where: String): String = if (where.isBlank()) "" else " WHERE $where"

    private inline fun guarded(block: () -> SQLiteResultByKt): SQLiteResultByKt {
        return try {
            block()
        } catch (e: Exception) {
            SQLiteResultByKt(error = e.message ?: e.toString())
        }
    }

    companion object {
        private const val DEFAULT_FILE_NAME = "xsqlite.db"
    }
}
