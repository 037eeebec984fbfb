/*
 * Tests the xSqlite wrapper on Robolectric. Before each test it opens test.db and creates a notes
 * table with id, title and score columns, and afterwards it closes the handle. Every call returns
 * a result object, read here through error, changes, lastInsertRowid, columns, rows and maps. The
 * tests cover parameter binding with ? placeholders, which rows update and delete match, and that
 * bad SQL is reported in error.
 */
package uts.sdk.modules.xSqliteS

import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class XSqliteTest {
    private lateinit var db: xSqlite

    @Before
    fun open() {
        db = xSqlite()
        assertTrue(db.createDb("test.db"))
        assertNull(db.createTable("notes", _uO("id" to "INTEGER PRIMARY KEY", "title" to "TEXT", "score" to "REAL")).error)
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Reads the first column of each row in id order, so the tests can compare titles as a plain
     * list.
     */
    private fun titles(): List<Any> = db.query("SELECT title FROM notes ORDER BY id").rows!!.map { it[0] }

    @Test
    fun createsTableInsertsWithParametersAndQueries() {
        assertTrue(db.tableExists("notes"))
        assertFalse(db.tableExists("missing"))

        val first = db.insert("notes", _uO("title" to "first", "score" to 1.5))
        assertNull(first.error)
        assertEquals(1, first.changes!!.toInt())
        assertEquals(1, first.lastInsertRowid!!.toInt())
        // A raw INSERT with bound values gets the next rowid, 2, after the first insert.
        val second = db.run("INSERT INTO notes (title, score) VALUES (?, ?)", _uA("second", 3))
        assertEquals(2, second.lastInsertRowid!!.toInt())

        // Of scores 1.5 and 3, only 3 is greater than 2, so exactly one row comes back.
        val found = db.query("SELECT title, score FROM notes WHERE score > ?", _uA(2))
        assertEquals(listOf("title", "score"), found.columns)
        assertEquals(1, found.rows!!.size)
        assertEquals("second", found.maps!![0]["title"])
        // The 3 bound as an integer sits in a REAL column, so the value is compared as a Number
        // converted to 3.0.
        assertEquals(3.0, (found.maps!![0]["score"] as Number).toDouble(), 0.0)
    }

    @Test
    fun updatesAndDeletesOnlyMatchingRows() {
        // One statement inserts three rows, binding its six placeholders in order.
        db.run("INSERT INTO notes (title, score) VALUES (?, ?), (?, ?), (?, ?)", _uA("a", 1, "b", 2, "c", 3))

        // Scores 2 and 3 meet ">= 2", so rows b and c are renamed and changes is 2, while a keeps
        // its title.
        val updated = db.update("notes", _uO("title" to "high"), "score >= ?", _uA(2))
        assertNull(updated.error)
        assertEquals(2, updated.changes!!.toInt())
        assertEquals(listOf<Any>("a", "high", "high"), titles())

        val deleted = db.delete("notes", "title = ?", _uA("high"))
        assertEquals(2, deleted.changes!!.toInt())
        assertEquals(listOf<Any>("a"), titles())
    }

    @Test
    fun badSqlIsReportedInError() {
        // The misspelled keyword produces a result with a SQLite "syntax error" message in error
        // instead of an exception.
        val bad = db.run("SELEC title FROM notes")
        assertNotNull(bad.error)
        assertTrue(bad.error!!, bad.error!!.contains("syntax error"))
        // A query on a missing table and an insert into an unknown column are also reported
        // through error.
        assertNotNull(db.query("SELECT * FROM missing").error)
        assertNotNull(db.insert("notes", _uO("nope" to 1)).error)
    }
}
