/*
 * Three rendering choices, from cannot to will render, used as DSA.pubRender.
 */
package com.velrolia.sdk_core.api.entities.request

@Suppress("EnumEntryName")
enum class DSAPubRender {
    CANT_RENDER,
    CAN_RENDER,
    WILL_RENDER
}
