/*
 * Wraps a list of key/subKey tags; a tag's value is null when omitted.
 */
package com.velrolia.sdk_core.api.entities.request

data class TagRequest (val tags: List<Tag>) {
    data class Tag(val key: String, val subKey: String, val value: String? = null)
}
