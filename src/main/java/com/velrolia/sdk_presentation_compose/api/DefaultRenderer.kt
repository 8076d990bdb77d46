/*
 * Maps each built-in renderer kind to a factory that makes an AdRenderer and to the string name it
 * goes by. Both properties use exhaustive `when` blocks, so a new constant needs a branch in each.
 */
package com.velrolia.sdk_presentation_compose.api

import com.velrolia.sdk_core.api.core.AdRenderer
import com.velrolia.sdk_presentation_compose.GenericRenderer
import com.velrolia.sdk_presentation_compose.ImageRenderer
import com.velrolia.sdk_presentation_compose.InterstitialCloseRenderer
import com.velrolia.sdk_presentation_compose.InterstitialRenderer

/**
 * List of default renderers included in the SDK
 */
enum class DefaultRenderer {
    IMAGE,
    GENERIC,
    INTERSTITIAL,
    INTERSTITIAL_CLOSE;

    /**
     * Each call of the returned lambda builds a new renderer instance, so callers never share one
     * renderer object.
     */
    val rendererFactory: () -> AdRenderer
        get() = when (this) {
            IMAGE -> { { ImageRenderer() } }
            GENERIC -> { { GenericRenderer() } }
            INTERSTITIAL -> { { InterstitialRenderer() } }
            INTERSTITIAL_CLOSE -> { { InterstitialCloseRenderer() } }
        }

    /**
     * These strings are the keys, not the constant names; IMAGE, for example, yields "nativeimg".
     */
    val rendererName
        get() = when (this) {
            IMAGE -> "nativeimg"
            GENERIC -> "generic"
            INTERSTITIAL -> "interstitial"
            INTERSTITIAL_CLOSE -> "interstitial_close"
        }
}
