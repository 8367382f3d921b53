/*
 * Keeps chat history in one local SQLite table and rebuilds Message objects from it. insert writes
 * one row per message: the character id, the role, the sent text and the shown text. queryByColumn
 * reads rows back by character id or by role, in insertion order, and links each one to its preset
 * character again. The schema is at version 1, and onUpgrade has no steps.
 */
package com.pelletec.aivoicechat.data.dao

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.databinding.ObservableField
import app.cosplay.CosplayPresets
import com.pelletec.aivoicechat.data.bean.Message

/**
 * The stored chat history: one row per message, keyed by its character's id (cosplayBean_id).
 */
class AppDao(context: Context) : SQLiteOpenHelper(context, "chat.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // queryByColumn reads these columns by position, so their order is fixed: 1
        // cosplayBean_id, 2 role, 3 content, 4 mContent.
        db.execSQL("CREATE TABLE message (id INTEGER PRIMARY KEY AUTOINCREMENT, cosplayBean_id TEXT, role TEXT, content TEXT, mContent TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun insert(list: List<Message>) {
        list.forEach {
            // Each message is a separate insert with no surrounding transaction, so if a later
            // insert fails, the earlier rows stay written.
            writableDatabase.insert("message", null, ContentValues().apply {
                // A message with no character stores the string "null" through toString(), and on
                // read it links to a preset only if some preset has that id.
                put("cosplayBean_id", it.cosplayBean?.id.toString())
                put("role", it.role)
                put("content", it.content)
                put("mContent", it.mContent.get())
            })
        }
    }

    /**
     * Messages whose [column] equals [value], oldest first, shown as complete (92).
     */
    fun queryByColumn(column: String, value: String): List<Message> {
        // The column name is spliced into the selection text while the value is bound as ?, so
        // only names in COLUMNS are accepted here, and any other name throws
        // IllegalArgumentException.
        require(column in COLUMNS) { column }
        // Sorting by the autoincrement id gives insertion order, and use closes the cursor once
        // the whole list has been built.
        return readableDatabase.query("message", null, "$column = ?", arrayOf(value), null, null, "id").use { c ->
            List(c.count) {
                // List(c.count) runs this block exactly count times, so each moveToNext lands on a
                // real row and never moves past the end.
                c.moveToNext()
                // Loaded rows get status 92 (complete). The shown text comes from column 4 and the
                // sent text from column 3.
                Message(
                    role = c.getString(2),
                    state = ObservableField(92),
                    content = ObservableField(c.getString(4)),
                    cosplayBean = CosplayPresets.characters.find { it.id == c.getString(1) },
                ).apply { content = c.getString(3) }
            }
        }
    }

    private companion object {
        val COLUMNS = listOf("cosplayBean_id", "role")
    }
}
