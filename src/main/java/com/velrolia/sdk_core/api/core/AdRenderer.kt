/*
 * A renderer configures itself from ad metadata and a response bundle, receiving an event handler
 * for callbacks, and reports the outcome as an AdResult.
 */
package com.velrolia.sdk_core.api.core

import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.response.AdMetadata
import com.velrolia.sdk_core.api.entities.response.AdResponseBundle

interface AdRenderer {
    suspend fun configure(
        rendererEventHandler: AdRendererEventHandler,
        adMetadata: AdMetadata,
        adResponseBundle: AdResponseBundle,
    ): AdResult<Unit>
}
