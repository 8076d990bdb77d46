/*
 * Property delegate that runs initializer on first read and again on every read while the stored
 * value is null, so null results are never cached.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class lazyNullCacheable<T : Any> (val initializer: () -> T?) : ReadWriteProperty<Any?, T?> {
        private object UNINITIALIZED_VALUE

        private var prop: Any? = UNINITIALIZED_VALUE

        override operator fun getValue(thisRef: Any?, property: KProperty<*>): T? {
            // Checked outside the lock, so concurrent readers may each run initializer.
            if (prop == UNINITIALIZED_VALUE || prop == null) synchronized(this) { prop = initializer() }
            return prop as T
        }

        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            synchronized(this) { prop = value }
        }
    }
