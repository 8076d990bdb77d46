/*
 * Three choices, from ignoring to sending transparency, used as DSA.dataToPubs.
 */
package com.velrolia.sdk_core.api.entities.request

@Suppress("EnumEntryName")
enum class DSADataToPubs {
    IGNORE_TRANSPARENCY,
    OPTIONAL_SEND_TRANSPARENCY,
    SEND_TRANSPARENCY
}
