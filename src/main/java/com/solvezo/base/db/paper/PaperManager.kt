/*
 * Wraps Paper's default book as a key-value store with typed helpers. init must run before any
 * read or write, since every call goes through Paper.book().
 */
package com.solvezo.base.db.paper

import android.content.Context
import io.paperdb.Paper

object PaperManager {
    fun init(context: Context) {
        Paper.init(context.applicationContext)
    }

    fun <T : Any> write(key: String, value: T) {
        Paper.book().write(key, value)
    }

    fun <T> read(key: String, defaultValue: T? = null): T? {
        return Paper.book().read(key, defaultValue)
    }

    // A null value deletes the key instead of storing it.
    fun putString(key: String, value: String?) {
        if (value == null) {
            remove(key)
            return
        }
        write(key, value)
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return read(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        write(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        // The elvis operator turns read's nullable result into a non-null Boolean; for example, a
        // missing key with default false yields false.
        return read(key, defaultValue) ?: defaultValue
    }

    fun putInt(key: String, value: Int) {
        write(key, value)
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return read(key, defaultValue) ?: defaultValue
    }

    fun remove(key: String) {
        Paper.book().delete(key)
    }

    fun clear() {
        // Deletes every key in the default book, not only the keys written through these helpers.
        Paper.book().destroy()
    }
}
