/*
 * Lists ad placement kinds, each paired with a lowercase string value.
 */
package com.velrolia.sdk_core.api.entities.request

enum class AdPlacementType(val value: String) {
    INLINE("inline"),
    INTERSTITIAL("interstitial"),
}
