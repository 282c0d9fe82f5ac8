/*
 * Defines the schema of the config store: one table with an auto-incremented id and two text
 * columns. SQLiteOpenHelper calls onCreate on first open, and calls onUpgrade when the stored
 * version differs from DATABASE_VERSION.
 */
package com.ralnotra.mcdglobaltelemetry.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DatabaseHelper(context: Context?) :
    SQLiteOpenHelper(
        context,
        DATABASE_NAME, null,
        DATABASE_VERSION
    ) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE_CONFIG)
    }

    /**
     * Any upgrade drops the table and every stored row before recreating it empty.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_CONFIG")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "ATL.DB"
        const val TABLE_CONFIG = "GTLConfig"


        const val KEY_ROW_ID = "_id"
        const val CONFIG = "content"
        const val SOURCE = "source"

        /**
         * Builds "create table GTLConfig(_id INTEGER PRIMARY KEY AUTOINCREMENT, content
         * TEXT,source STRING);".
         */
        const val CREATE_TABLE_CONFIG = "create table " + TABLE_CONFIG + "(" +
                KEY_ROW_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                CONFIG + " TEXT," +
                SOURCE + " STRING" + ");"
    }
}
