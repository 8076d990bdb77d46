/*
 * Four requirement levels used as DSA.required, ordered from not required upward.
 */
package com.velrolia.sdk_core.api.entities.request

@Suppress("EnumEntryName")
enum class DSARequirement {
    NOT_REQUIRED,
    SUPPORTED,
    REQUIRED,
    REQUIRED_FOR_ONLINE_PLATFORM
}
