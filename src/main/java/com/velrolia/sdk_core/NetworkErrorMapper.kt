/*
 * Maps exceptions from network calls to AdError values. Connect and unknown-host failures both
 * become HostConnectionIssue, carrying the message or a fallback text. Timeouts and malformed URLs
 * get fixed errors, and anything else is wrapped.
 */
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.exception.AdError
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

internal object NetworkErrorMapper {
    fun toAdError(e: Exception): AdError {
        return when (e) {
            is ConnectException -> AdError.HostConnectionIssue(e.message ?: "Network: Connect exception")
            is SocketTimeoutException -> AdError.TimedOut
            is UnknownHostException -> AdError.HostConnectionIssue(e.message ?: "Network: Unknown host exception")
            is MalformedURLException -> AdError.MalformedURL
            else -> AdError.UnspecifiedNetworkError(e)
        }
    }
}
