/*
 * Turns one SharedPreferences key into a Flow that emits the current value when collected, then
 * emits again on each later change to that key. The value is read through getValue, chosen by the
 * type of the default.
 */
package de.zennofen.app.ui.shoppingList.util

import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

internal fun <T> SharedPreferences.flowPreference(key: String, defaultValue: T?): Flow<T> {
    return callbackFlow {
        // Changes to other keys are ignored. The unlimited buffer means trySend from the listener
        // never fails for lack of space.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changedKey ->
            if (key == changedKey) {
                trySend(getValue(prefs, key, defaultValue))
            }
        }
        // Registering before the first read means a change made between the two still reaches the
        // flow.
        registerOnSharedPreferenceChangeListener(listener)
        send(getValue(this@flowPreference, key, defaultValue))
        // Keeps the flow open until the collector cancels, then unregisters the listener.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
        .buffer(Channel.UNLIMITED)
        .flowOn(Dispatchers.IO)
}

@Suppress("UNCHECKED_CAST")
private fun <T> getValue(preferences: SharedPreferences, key: String, defaultValue: T?): T {
    // The getter is chosen by the default's runtime class, so a null default throws
    // IllegalArgumentException. For example, default 5 reads through getInt, and default "a" reads
    // through getString, falling back to "a" if that returns null.
    return when (defaultValue) {
        is Int -> preferences.getInt(key, defaultValue) as T
        is Long -> preferences.getLong(key, defaultValue) as T
        is Boolean -> preferences.getBoolean(key, defaultValue) as T
        is Float -> preferences.getFloat(key, defaultValue) as T
        is String -> preferences.getString(key, defaultValue) as? T ?: defaultValue
        else -> throw IllegalArgumentException("Unsupported type")
    }
}
