/*
 * Keeps one handle to a SQLite database holding config rows. open() must run first: it builds the
 * helper and the writable handle that insert, update, query and delete all reach through non-null
 * assertions, so any of them called before open() throws a NullPointerException. queryConfig
 * returns a cursor already moved to its first row, or null when the query fails. close() closes
 * the helper and its handles.
 */
package com.ralnotra.mcdglobaltelemetry.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.CursorWindow
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import com.ralnotra.mcdglobaltelemetry.util.GTLog

class DBManager (private val context: Context) {

    private var dbHelper: DatabaseHelper? = null

    private var database: SQLiteDatabase? = null


    fun insertConfig(
        content: String?,
        source: String?
    ): Long {
        val contentValue = ContentValues()
        contentValue.put(DatabaseHelper.Companion.CONFIG, content)
        contentValue.put(DatabaseHelper.Companion.SOURCE, source)
        // Returns the new row id, or -1 if SQLite rejects the insert.
        return database!!.insert(DatabaseHelper.Companion.TABLE_CONFIG, null, contentValue)
    }

    fun close() {
        dbHelper!!.close()
    }

    fun queryConfig(): Cursor? {
        try {
            // Enlarge the cursor window so large config rows can be read
            try {
                // Sets the private static window size through reflection to 15 × 1024 × 1024 =
                // 15,728,640 bytes; if the field cannot be found or set, the error is logged and
                // the query still runs.
                val field = CursorWindow::class.java.getDeclaredField("sCursorWindowSize")
                field.isAccessible = true
                field[null] = 15 * 1024 * 1024
            } catch (e: Exception) {
                GTLog.e("Error enlarging cursor window " + e.message)
            }
            val columns =
                arrayOf(DatabaseHelper.Companion.KEY_ROW_ID, DatabaseHelper.Companion.CONFIG, DatabaseHelper.Companion.SOURCE)
            // With every filter and ordering argument null, this reads all rows of the table in no
            // guaranteed order.
            val cursor = database!!.query(
                DatabaseHelper.Companion.TABLE_CONFIG,
                columns,
                null,
                null,
                null,
                null,
                null
            )
            // On an empty table moveToFirst returns false and the cursor stays before the first
            // row, so callers must check it; they also own closing the cursor.
            cursor?.moveToFirst()
            return cursor
        } catch (e: Exception) {
            // Any failure of the query is only logged, and the caller gets null.
            GTLog.e("Error reading from DB " + e.message)
        }
        return null
    }

    @Throws(SQLException::class)
    fun open(): DBManager {
        dbHelper = DatabaseHelper(context)
        database = dbHelper!!.writableDatabase
        return this
    }

    @Throws(SQLException::class)
    fun getReadableDatabase(): SQLiteDatabase {
        // Comes from the helper, not from the stored database field, but still needs open() to
        // have set the helper.
        return dbHelper!!.readableDatabase
    }

    fun updateConfig(
        ID: Long,
        config: String?,
        source: String?
    ): Int {
        val contentValues = ContentValues()
        contentValues.put(DatabaseHelper.Companion.CONFIG, config)
        contentValues.put(DatabaseHelper.Companion.SOURCE, source)
        // Returns how many rows changed, so 0 means no row had that id.
        return database!!.update(
            DatabaseHelper.Companion.TABLE_CONFIG,
            contentValues,
            DatabaseHelper.Companion.KEY_ROW_ID + " = " + ID,
            null
        )
    }

    fun deleteConfig() {
        // Removes every row; because the id column is AUTOINCREMENT, later inserts do not reuse
        // the deleted ids.
        database!!.delete(DatabaseHelper.Companion.TABLE_CONFIG, null, null)
    }

}
