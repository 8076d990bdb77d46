/*
 * A named event with a channel, extras and contexts maps, and optional params. The channel
 * defaults to USER and both maps default to empty.
 */
package io.privonor.core.net

import io.privonor.sdk.PlaytimeParams

internal data class PlaytimeEvent(
    val name: String,
    val channel: PlaytimeChannel = PlaytimeChannel.USER,
    val extras: Map<String, Any> = mapOf(),
    val contexts: Map<String, Any> = mapOf(),
    val params: PlaytimeParams? = null,
) {
    constructor(name: String, channel: PlaytimeChannel) : this(name, channel, emptyMap())
}
