package com.velrolia.sdk_presentation_compose.api

import android.content.Context
import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_core.api.entities.exception.AdResult

private const val GENERIC_NAME = "generic"
private const val NATIVE_IMG_NAME = "nativeimg"
private const val INTERSTITAL_NAME = "interstitial"
private const val INTERSTITAL_CLOSE_NAME = "interstitial_close"

/**
 * Setup the AdService before using it. This registers all default renderers from [DefaultRenderer].
 *
 * If the initialization succeeds, the renderers are registered and an [AdResult.Success] value of [Unit]
 * will be returned. Otherwise, the failed result of the initialization will be returned.
 *
 * @param networkId the network id of the account.
 * @param context the [Context] of the implemetnation.
 * @param timeoutAfterSeconds how long in seconds before an init request will timeout.
 * @param cacheSizeInMb how much storage space is allocated to ad caching
 * @param cachePath where the file directory of the cache is located.
 *
 * @return the result as an [AdResult]
 */
suspend fun AdService.configure(
    networkId: String,
    context: Context,
    timeoutAfterSeconds: UInt? = null,
    cacheSizeInMb: UShort? = null,
    cachePath: String? = null
): AdResult<Unit> {
    val result = init(
        networkId,
        context,
        timeoutAfterSeconds,
        cacheSizeInMb,
        cachePath
    )

    // A failed init is returned unchanged and no renderers are registered.
    if (result.isFailure) {
        return result
    }

    // Registers every DefaultRenderer entry under its name. This runs only after a successful
    // init.
    for (renderer in DefaultRenderer.entries) {
        registerRenderer(
            renderer.rendererName,
            renderer.rendererFactory
        )
    }

    return AdResult.Success(Unit)
}
