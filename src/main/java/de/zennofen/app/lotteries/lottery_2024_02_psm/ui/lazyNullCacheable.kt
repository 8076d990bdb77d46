/*
 * Property delegate that caches the initializer's result but treats a cached null as missing, so
 * the initializer runs again on the next read.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class lazyNullCacheable<T>(val initializer: () -> T) : ReadWriteProperty<Any?, T> {
    /**
     * Sentinel that tells apart a never-read property from a stored null.
     */
    private object Uninitialized

    private var prop: Any? = Uninitialized

    // Re-runs the initializer as long as no non-null value is cached
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Reads of a cached non-null value return without taking the lock.
        if (prop != Uninitialized) {
            prop?.let { return it as T }
        }
        return synchronized(this) {
            initializer().also { prop = it }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        synchronized(this) {
            prop = value
        }
    }
}
