// Stand-in for the Sendbird SDK's internal local-cache preferences, which no registry here serves: keyed values of the local cache, kept in memory like the in-process chat service they mirror.
package com.sendbird.android

import java.util.concurrent.ConcurrentHashMap

internal object LocalCachePrefs {

    private val values = ConcurrentHashMap<String, Any>()

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    /** "" when the key holds no string. */
    fun getString(key: String): String = values[key] as? String ?: ""

    /** A null value removes the key. */
    fun putString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    fun getInt(key: String): Int = values[key] as? Int ?: 0

    fun putInt(key: String, value: Int) {
        values[key] = value
    }

    fun getLong(key: String): Long = values[key] as? Long ?: 0L

    fun putLong(key: String, value: Long) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    fun clear() {
        values.clear()
    }
}
