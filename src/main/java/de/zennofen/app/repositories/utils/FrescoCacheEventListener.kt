/*
 * Singleton Fresco cache event listener whose callbacks all have empty bodies, so cache hits,
 * misses, writes, evictions and clears are received and ignored.
 */
package de.zennofen.app.repositories.utils

import com.facebook.cache.common.CacheEvent
import com.facebook.cache.common.CacheEventListener

object FrescoCacheEventListener : CacheEventListener {

    const val TAG = "FRESCO"

    /**
     * Each callback returns at once without reading the event.
     */
    override fun onHit(cacheEvent: CacheEvent) {
    }
    override fun onEviction(cacheEvent: CacheEvent) {
    }
    override fun onReadException(cacheEvent: CacheEvent) {
    }
    override fun onWriteAttempt(cacheEvent: CacheEvent) {
    }
    override fun onMiss(cacheEvent: CacheEvent) {
    }
    override fun onWriteException(cacheEvent: CacheEvent) {
    }
    override fun onCleared() {
    }
    override fun onWriteSuccess(cacheEvent: CacheEvent) {
    }
}
