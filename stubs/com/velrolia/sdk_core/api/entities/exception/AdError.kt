// Stand-in for the ad SDK's missing error type: the errors its present code and the app name.
package com.velrolia.sdk_core.api.entities.exception

sealed class AdError {
    object Configuration : AdError()
    object AdLoadingInProgress : AdError()
    object TimedOut : AdError()
    object MalformedURL : AdError()
    data class CacheWriteAction(val path: String, val message: String) : AdError()
    data class CacheRemoveAction(val path: String, val message: String) : AdError()
    data class CacheOverflow(val size: ULong, val maxSize: ULong, val message: String?) : AdError()
    data class MismatchPlacementType(val rendererType: String, val contentUnitId: String, val learningTag: Map<String, String>?) : AdError()
    data class HostConnectionIssue(val message: String) : AdError()
    data class UnspecifiedNetworkError(val exception: Exception) : AdError()
    data class HttpError(val statusCode: Int) : AdError()
    data class NoAd(val contentUnit: String?) : AdError()
    data class Parsing(val message: String) : AdError()
    data class RendererNotFound(val rendererType: String) : AdError()
    data class Rendering(val message: String) : AdError()
}
