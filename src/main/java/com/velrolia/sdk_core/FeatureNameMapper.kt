/*
 * Turns a SupportedFeature into its quoted script name, for example TelFeature into 'tel'.
 * HostCommand passes it to joinToString as the transform.
 */
package com.velrolia.sdk_core

/**
 * The when expression has no else branch, so a new feature type needs its own branch here.
 */
object FeatureNameMapper : (SupportedFeature) -> CharSequence {
    override fun invoke(feature: SupportedFeature): CharSequence =
        with (StringBuilder()) {
            append('\'')
            append(
                when (feature) {
                    is TelFeature -> "tel"
                    is CalendarFeature -> "calendar"
                    is InlineVideoFeature -> "inlineVideo"
                    is LocationFeature -> "location"
                })
            append('\'')
        }
}
