// Stand-in for the ad SDK's missing response handling: status checks, the result factories and reading an ad response.
package com.velrolia.sdk_core

import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.response.AdResponse
import com.velrolia.sdk_core.api.entities.response.AdResponseBundle
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import org.json.JSONException

internal class ResponseHandler {
    /** A 2xx status gives the factory's result, any other status an HttpError. */
    fun <T> handle(statusCode: Int, factory: () -> AdResult<T>): AdResult<T> =
        if (statusCode in 200..299) factory() else AdResult.Error(AdError.HttpError(statusCode))

    fun <T> handleResponse(statusCode: Int, onSuccess: () -> AdResult<T>): AdResult<T> = handle(statusCode, onSuccess)
}

internal object EventNotificationResponseFactory : () -> AdResult<String> {
    override fun invoke(): AdResult<String> = AdResult.Success("event notified")
}

internal object TagResponseFactory : () -> AdResult<String> {
    override fun invoke(): AdResult<String> = AdResult.Success("tags sent")
}

internal class ResponseProcessor(private val responseHandler: ResponseHandler) {
    /** 204 means the server has no ad for this request; a body that is no ad response is a parsing error. */
    fun process(client: AdHttpClient, connection: HttpURLConnection, contentUnit: String?): AdResult<AdResponseBundle> {
        val status = connection.responseCode
        if (status == HttpURLConnection.HTTP_NO_CONTENT) return AdResult.Error(AdError.NoAd(contentUnit))
        return responseHandler.handle(status) {
            val json = String(client.readStreamBytes(BufferedInputStream(connection.inputStream)), Charsets.UTF_8)
            try {
                AdResult.Success(AdResponseBundle(AdResponse.fromJson(json), json))
            } catch (e: JSONException) {
                AdResult.Error(AdError.Parsing(e.message ?: "Ad response is not valid"))
            }
        }
    }
}

internal class OpenConnectionAction(private val url: URL) {
    operator fun invoke(): URLConnection =
        com.google.firebase.perf.network.FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
}
