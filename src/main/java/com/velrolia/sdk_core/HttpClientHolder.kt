/*
 * Wraps an SdkTagMarker client, which only code in the same module can read back.
 */
package com.velrolia.sdk_core

public class HttpClientHolder(internal val httpClient: SdkTagMarker)
