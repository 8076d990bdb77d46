/*
 * Kotlin helpers that copy, clear, write and remove SharedPreferences entries, with each change
 * applied asynchronously.
 */
package de.zennofen.app.utils.preferences

import android.content.SharedPreferences

fun SharedPreferences.copyTo(
    dest: SharedPreferences
) {
    // Each entry goes through set in its own edit, so value types that set does not handle (such
    // as string sets) are not copied.
    all.entries.forEach { (key, value) ->
        dest[key] = value
    }
}

fun SharedPreferences.clear() {
    edit {
        it.clear()
    }
}

inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
    edit().also { operation(it) }.apply()
}

operator fun SharedPreferences.set(key: String, value: Any?) {
    // A null value matches String?, and putString with null removes the key.
    when (value) {
        is String? -> edit { it.putString(key, value) }
        is Int -> edit { it.putInt(key, value) }
        is Boolean -> edit { it.putBoolean(key, value) }
        is Float -> edit { it.putFloat(key, value) }
        is Long -> edit { it.putLong(key, value) }
    }
}

fun SharedPreferences.remove(key: String) {
    edit().remove(key).apply()
}
