/*
 * AdService is the singleton that configures the SDK once and then handles ad creation, cache
 * control, user tagging and tracking. The public init runs under a mutex. It builds the HTTP
 * client and file cache, checks the cache directory and size, and makes a cookie request. It then
 * completes a shared deferred, whose completion handler sets the configured flag. Methods wrapped
 * in performIfConfigured return AdError.Configuration until that flag is set. The cache setters
 * and flushCache check only that a cache instance exists. Registered renderers are kept in one
 * registry that is handed to every advertisement request.
 */
@file:Suppress("unused")
@file:android.annotation.SuppressLint("StaticFieldLeak")

package com.velrolia.sdk_core.api.core

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import com.velrolia.sdk_core.AdHttpClient
import com.velrolia.sdk_core.AdvertisementRequest
import com.velrolia.sdk_core.FileDriveCache
import com.velrolia.sdk_core.RendererRegistry
import com.velrolia.sdk_core.SdkTagMarker
import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdPlacementType
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.request.AdRequestGlobalParameters
import com.velrolia.sdk_core.api.entities.request.TagRequest
import com.velrolia.sdk_core.api.entities.request.TrackingGlobalParameters
import com.velrolia.sdk_core.api.entities.request.TrackingRequest
import com.velrolia.sdk_core.api.services.cache.DriveCache
import com.velrolia.sdk_core.api.services.event_handler.TargetURLHandler
import com.velrolia.sdk_core.api.services.event_listener.AdEventListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KMutableProperty1

public object AdService {
    public val instance: AdService
        @JvmName("instance") get() = this

    /** Java-style access; Kotlin callers use it as well. */
    public fun getInstance(): AdService = this

    /**
     * Serialises init calls so that only one coroutine at a time builds the client and cache and
     * completes the deferred.
     */
    private val mutex = Mutex()
    /**
     * Assigned in the private init. Code that reads it before that throws
     * UninitializedPropertyAccessException, because it is lateinit. This includes the
     * global-parameter setters, which are not gated.
     */
    internal lateinit var httpClient: SdkTagMarker
    public val sdkVersion: String
        get() = "5.0.0"

    public lateinit var networkId: String
        private set

    private val rendererStorage = RendererRegistry()
    /**
     * Written only by the deferred's completion handler in init, and read by performIfConfigured.
     */
    private var isConfigured = AtomicBoolean(false)
    /**
     * Every init caller awaits this same deferred after leaving the mutex.
     */
    private var initializeDeferred: CompletableDeferred<Boolean> = CompletableDeferred()

    public var context: Context? = null
        private set

    public suspend fun init(
        networkId: String,
        context: Context,
        httpRequestTimeoutInMs: UInt?,
        cacheSizeInMb: UShort?,
        cachePath: String?,
    ): AdResult<Unit> {
        mutex.withLock {
            // Set default values
            val requestTimeout = httpRequestTimeoutInMs ?: 10_000u
            val cacheSize = cacheSizeInMb ?: 100u
            val path = cachePath ?: "${context.cacheDir.path}/ad_cache"

            // A deferred that completed without a successful configuration is replaced
            if (initializeDeferred.isCompleted && !isConfigured.get()) {
                initializeDeferred = CompletableDeferred()
            }

            if (!isConfigured.get()) {
                // A failure here returns before the deferred is completed, so isConfigured stays
                // false and a later init call tries again.
                val configurationState = init(networkId, context, cacheSize, path)
                if (configurationState.isFailure) return configurationState

                // The cookie request uses the resolved timeout. If it fails, init returns as
                // above, but the client, cache, networkId and context stay assigned.
                val request = (httpClient as AdHttpClient).performCookieRequestAction(requestTimeout)
                if (request.isFailure) return request
            }

            // If the deferred is already complete, for example on a second init after success,
            // complete has no effect.
            initializeDeferred.complete(true)
        }

        // The handler copies the completed value into isConfigured. Because the deferred was
        // completed inside the lock, the handler runs at once, and each init call adds one more
        // handler.
        initializeDeferred.invokeOnCompletion {
            isConfigured.set(initializeDeferred.getCompleted())
        }

        // Returns straight away, since the deferred was completed before the lock was released.
        initializeDeferred.await()
        return AdResult.Success(Unit)
    }

    private suspend fun init(
        networkId: String,
        context: Context,
        cacheSizeInMb: UShort,
        cachePath: String,
    ): AdResult<Unit> {
        // A new client and cache are made on every configuration attempt. The cache must exist
        // before setCachePath and setCacheSize run, because both return a Configuration error when
        // FileDriveCache.instance is null.
        httpClient = AdHttpClient(networkId)
        FileDriveCache.instance = FileDriveCache()
        this.networkId = networkId
        this.context = context

        val cachePathSuccess = this.setCachePath(cachePath)
        if (cachePathSuccess.isFailure) return cachePathSuccess

        val cacheSizeSuccess = this.setCacheSize(cacheSizeInMb)
        if (cacheSizeSuccess.isFailure) return cacheSizeSuccess

        return AdResult.Success(Unit)
    }


    /**
     * Not gated by isConfigured, so it works as soon as the cache instance exists. It clears
     * WebView storage and cookies, then returns the result of clearing the file cache.
     */
    public suspend fun flushCache(): AdResult<Unit> {
        val cache = FileDriveCache.instance
        val cacheResult: AdResult<FileDriveCache> =
            if (cache != null) AdResult.Success(cache) else AdResult.Error(AdError.Configuration)
        return when (cacheResult) {
            is AdResult.Success -> {
                // Clear all webview data.
                WebStorage.getInstance().deleteAllData()
                CookieManager.getInstance().removeAllCookies(null)
                CookieManager.getInstance().flush()

                cacheResult.result.clear()
            }
            is AdResult.Error -> AdResult.Error(cacheResult.error)
        }
    }

    /**
     * Until configuration succeeds, this returns a Configuration error even if a cache instance
     * exists.
     */
    public suspend fun getCacheInstance(): AdResult<out DriveCache> = isConfigured.performIfConfigured {
        val cache = FileDriveCache.instance
        return@performIfConfigured if (cache != null) AdResult.Success(cache) else AdResult.Error(AdError.Configuration)
    }

    public suspend fun makeAdvertisement(
        adRequest: AdRequest,
        placementType: AdPlacementType = AdPlacementType.INLINE,
        adEventListener: AdEventListener? = null,
        targetURLHandler: TargetURLHandler? = null,
    ): AdResult<out Advertisement> = isConfigured.performIfConfigured {
        // Each call builds a new request that shares the same renderer registry, so renderers
        // registered beforehand are available to it.
        return@performIfConfigured AdvertisementRequest(
            adRequest,
            rendererStorage,
            placementType,
            targetURLHandler,
            adEventListener
        ).execute()
    }

    /**
     * Stores a factory, not an instance. This call is not gated, so renderers can be registered
     * before init.
     */
    public suspend fun registerRenderer(rendererName: String, renderer: () -> AdRenderer) {
        rendererStorage.registerRenderer(rendererName, renderer)
    }

    public suspend fun unregisterRenderer(rendererName: String): (() -> AdRenderer)? =
        rendererStorage.unregisterRenderer(rendererName)

    /**
     * keyPath is a mutable property reference on the client's shared parameter object. Removing a
     * parameter means setting that property to null.
     */
    public fun <T> removeAdRequestGlobalParameter(keyPath: KMutableProperty1<AdRequestGlobalParameters, T?>) =
        keyPath.set((httpClient as AdHttpClient).requestParameters, null)

    public fun <T> removeTrackingGlobalParameter(keyPath: KMutableProperty1<TrackingGlobalParameters, T?>) =
        keyPath.set((httpClient as AdHttpClient).trackingParameters, null)

    public fun <T> setAdRequestGlobalParameter(
        keyPath: KMutableProperty1<AdRequestGlobalParameters, T?>,
        value: T?,
    ) =
        keyPath.set((httpClient as AdHttpClient).requestParameters, value)

    public fun <T> setTrackingGlobalParameter(
        keyPath: KMutableProperty1<TrackingGlobalParameters, T?>,
        value: T?,
    ) =
        keyPath.set((httpClient as AdHttpClient).trackingParameters, value)

    /**
     * The path is stored on the cache only after the directory has been created, confirmed to
     * exist, and proven writable.
     */
    public suspend fun setCachePath(path: String): AdResult<Unit> {
        val cache = FileDriveCache.instance
        val cacheResult: AdResult<FileDriveCache> =
            if (cache != null) AdResult.Success(cache) else AdResult.Error(AdError.Configuration)
        return when (cacheResult) {
            is AdResult.Success -> {
                // Make sure the directory exists and is writable
                try {
                    File(path).mkdirs()
                    // mkdirs returns false both when it fails and when the directory already
                    // exists, so existence is checked separately.
                    if (File(path).exists().not()) throw FileNotFoundException(path)
                    // Creating and deleting a .test file proves the folder is writable.
                    // createNewFile throws an IOException if it is not.
                    File(path, ".test").apply { createNewFile() }.delete()
                } catch (error: IOException) {
                    Log.e(
                        DriveCache::class.java.simpleName,
                        "Cache set path method failed: ${error.message ?: "Exception message is empty"}",
                        error
                    )
                    return AdResult.Error(
                        AdError.CacheWriteAction(
                            path,
                            "Cache set path method failed: ${error.message ?: "Exception message is empty"}"
                        )
                    )
                }

                cacheResult.result.path = path
                AdResult.Success(Unit)
            }
            is AdResult.Error -> AdResult.Error(cacheResult.error)
        }
    }

    public suspend fun setCacheSize(sizeInMb: UShort): AdResult<Unit> {
        // Example: 100 MB gives 100 × 1024 × 1024 = 104 857 600 bytes. The largest UShort, 65 535
        // MB, gives 68 718 428 160 bytes, which exceeds the UInt range, so the value is kept in a
        // ULong.
        val sizeInByte = sizeInMb.toULong().times(1024u).times(1024u)
        val cache = FileDriveCache.instance
        val cacheResult: AdResult<FileDriveCache> =
            if (cache != null) AdResult.Success(cache) else AdResult.Error(AdError.Configuration)
        return when (cacheResult) {
            is AdResult.Success -> {
                // The new limit and the trim happen under the cache's lock, so other code holding
                // that lock never sees a limit that the cache contents do not yet respect. The
                // result comes from trimToSize.
                synchronized(FileDriveCache.lock) {
                    cacheResult.result.maxSize = sizeInByte
                    cacheResult.result.trimToSize(sizeInByte)
                }
            }
            is AdResult.Error -> AdResult.Error(cacheResult.error)
        }
    }

    /**
     * Returns a Configuration error without sending anything while the SDK is unconfigured.
     */
    public suspend fun tagUser(tagRequest: TagRequest): AdResult<Unit> = isConfigured.performIfConfigured {
        return@performIfConfigured (httpClient as AdHttpClient).performSendTagRequestAction(tagRequest)
    }

    public suspend fun trackingRequest(request: TrackingRequest): AdResult<Unit> =
        isConfigured.performIfConfigured {
            return@performIfConfigured (httpClient as AdHttpClient).performSendTrackingRequestAction(request)
        }
}

/**
 * Reads the flag once. When it is false, the block never runs and a Configuration error is
 * returned.
 */
internal suspend inline fun <T> AtomicBoolean.performIfConfigured(crossinline block: suspend () -> AdResult<T>): AdResult<T> {
    return when {
        this.get().not() -> AdResult.Error(AdError.Configuration)
        else -> block()
    }
}
