/*
 * Exercises the SQLite layer end to end under Robolectric. Each test builds a DatabaseImpl holding
 * NameTable, opens it through GetDatabase with no migrations, then stores and queries rows through
 * NameDao. NameTable supplies the one-column table, and NameDao maps each cursor row to its name
 * string. The tests check what storeItems writes and what performQuery reads back, including an
 * empty result and a failing postStore. Each test uses its own database file name, so no rows
 * carry over between tests.
 */
package com.cyvano.db.sqlite

import android.content.ContentValues
import android.database.Cursor
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rx.Observable

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseTest {

    private class NameTable : DatabaseTable() {
        override fun getDatabaseName() = "names"
        override fun initTable(db: ISQLiteDatabase) = createTable(db, "names", "name TEXT")
        override fun dropTable(db: ISQLiteDatabase) = dropTable(db, "names")
        override fun deleteTable(db: ISQLiteDatabase) = deleteTable(db, "names")
    }

    private open class NameDao : BaseDao<String>() {
        override fun buildResult(cursor: Cursor): Observable<String> =
            object : CursorDelegate<String>(cursor) {
                override fun getObject(): String = getString("name")
            }.objectList

        override fun bulkInsert(db: ISQLiteDatabase, items: Array<String>) {
            // Inserts one row per item with conflict algorithm 0, which is SQLiteDatabase's
            // CONFLICT_NONE; an empty array inserts nothing.
            items.forEach { db.insertWithOnConflict("names", null, ContentValues().apply { put("name", it) }, 0) }
        }

        /**
         * Updates and both post hooks do nothing here; the third test overrides postStore so that
         * it throws.
         */
        override fun updateItem(db: ISQLiteDatabase, item: String) = 0L
        override fun postStore(db: ISQLiteDatabase, items: Array<String>) = Unit
        override fun postUpdate(db: ISQLiteDatabase, item: String) = Unit
    }

    @Test
    fun createsTheGivenTablesAndReadsBackTheRowsStored() {
        val database = DatabaseImpl("test.db", 1).apply { addTable(NameTable()) }
        val db = GetDatabase(ApplicationProvider.getApplicationContext(), database, MigrationManager(emptyList()))
            .execute().toBlocking().single()
        val dao = NameDao()

        dao.storeItems(db, "alpha", "beta")

        // ORDER BY fixes the order, so the expected list is the stored names sorted, alpha before
        // beta.
        assertEquals(listOf("alpha", "beta"),
            dao.performQuery(db, "SELECT name FROM names ORDER BY name").toList().toBlocking().single())
    }

    @Test
    fun anEmptyResultEndsQuietlyWithNoRows() {
        val database = DatabaseImpl("empty.db", 1).apply { addTable(NameTable()) }
        val db = GetDatabase(ApplicationProvider.getApplicationContext(), database, MigrationManager(emptyList()))
            .execute().toBlocking().single()

        assertEquals(emptyList<String>(),
            NameDao().performQuery(db, "SELECT name FROM names").toList().toBlocking().single())
    }

    @Test
    fun aFailingPostStoreLeavesNoRowsOfTheBatch() {
        val database = DatabaseImpl("rollback.db", 1).apply { addTable(NameTable()) }
        val db = GetDatabase(ApplicationProvider.getApplicationContext(), database, MigrationManager(emptyList()))
            .execute().toBlocking().single()
        val dao = object : NameDao() {
            override fun postStore(db: ISQLiteDatabase, items: Array<String>) = throw IllegalStateException("post store")
        }

        // The assertion below expects no row of the batch to remain, so the rows that bulkInsert
        // wrote must not outlive a postStore that throws.
        assertThrows(IllegalStateException::class.java) { dao.storeItems(db, "alpha", "beta") }

        assertEquals(emptyList<String>(),
            dao.performQuery(db, "SELECT name FROM names").toList().toBlocking().single())
    }
}
