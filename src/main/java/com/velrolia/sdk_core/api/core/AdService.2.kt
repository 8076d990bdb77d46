@file:Suppress("unused")
@file:android.annotation.SuppressLint("StaticFieldLeak")

package com.velrolia.sdk_core.api.core

import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Returns AdError.Configuration without running block while the flag is false. The flag is read
 * once, at call time.
 */
internal suspend inline fun <T> AtomicBoolean.performIfConfigured(crossinline block: suspend () -> AdResult<T>): AdResult<out T> {
    return when {
        this.get().not() -> AdResult.Error(AdError.Configuration)
        else -> block()
    }
}
