/*
 * Keeps a mutex-guarded map from SDK identifier to a factory that builds an AdRenderer;
 * registering under an existing identifier replaces the earlier factory.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.core.AdRenderer
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RendererRegistry {
    private val rendererMap = HashMap<String, () -> AdRenderer>()
    private val mutex = Mutex()

    suspend fun registerRenderer(sdkIdentifier: String, factory: () -> AdRenderer) {
        mutex.withLock {
            rendererMap[sdkIdentifier] = factory
        }
    }

    suspend fun unregisterRenderer(sdkIdentifier: String): (() -> AdRenderer)? {
        return mutex.withLock {
            rendererMap.remove(sdkIdentifier)
        }
    }

    suspend fun getRenderer(sdkIdentifier: String): AdRenderer? {
        return mutex.withLock {
            // The factory runs inside the lock on every lookup, and an unregistered identifier
            // returns null.
            rendererMap[sdkIdentifier]?.invoke()
        }
    }

    suspend fun getRendererKeys(): List<String> {
        return mutex.withLock {
            rendererMap.keys.toList()
        }
    }
}
