/*
 * Requests an ad by casting the held SdkTagMarker to AdHttpClient and running AdRequestAction on
 * that client's dispatcher. It then checks that the returned placement type matches the one the
 * caller expected.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdPlacementType
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.request.TagRequest
import com.velrolia.sdk_core.api.entities.response.AdResponseBundle

import kotlinx.coroutines.withContext

public class AdService2(private val httpClient: SdkTagMarker) {
    /**
     * The cast throws ClassCastException if the holder was built with any other SdkTagMarker.
     */
    suspend fun requestAd(adRequest: AdRequest, superTagRequestsBeforeCurrent: List<TagRequest>, expectedPlacementType: AdPlacementType): AdResult<AdResponseBundle> =
        (httpClient as AdHttpClient)
            .let { withContext(it.dispatcher) { AdRequestAction(adRequest, superTagRequestsBeforeCurrent, it).invoke() } }
            .also {
                // The return inside let leaves requestAd itself. A success whose placementType
                // differs from expectedPlacementType.value becomes MismatchPlacementType. Errors
                // and matching successes pass through unchanged from also.
                it
                    .getOrNull()
                    ?.takeIf { response -> response.adResponse.placementType != expectedPlacementType.value }
                    ?.let { response ->
                        return AdResult.Error(
                            AdError.MismatchPlacementType(
                                response.adResponse.rendererType,
                                response.adResponse.contentUnitId,
                                adRequest.learningTag
                            )
                        )
                    }
            }
}
