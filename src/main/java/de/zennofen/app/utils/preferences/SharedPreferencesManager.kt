package de.zennofen.app.utils.preferences

/**
 * Key/value store that SessionManager offers on top of its preference files.
 */
interface SharedPreferencesManager {

    fun clear()

    fun contains(key: String): Boolean

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun getFloat(key: String, defValue: Float): Float

    fun getInt(key: String, defValue: Int): Int

    fun getLong(key: String, defValue: Long): Long

    fun getString(key: String, defValue: String?): String?

    fun remove(key: String)

    fun <T> set(key: String, value: T)
}
