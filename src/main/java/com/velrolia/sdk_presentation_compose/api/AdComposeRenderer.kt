package com.velrolia.sdk_presentation_compose.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrolia.sdk_core.api.core.AdRenderer

/**
 * Inherits the from normal [AdRenderer] interface.
 * Requires the implementation of a [RenderAd] to emit a
 * composable representation of the ad data.
 */
interface AdComposeRenderer : AdRenderer {
    /**
     * Renders the ad as a composable block.
     */
    @Composable
    fun RenderAd(modifier: Modifier)
}
