// Stand-in for the ad SDK's missing ad request: one GET to the ad server, answered with an ad response (JSON).
package com.velrolia.sdk_core

import android.util.Log
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.request.TagRequest
import com.velrolia.sdk_core.api.entities.response.AdResponseBundle
import java.net.HttpURLConnection
import java.net.URL

internal class AdRequestAction(
    private val adRequest: AdRequest,
    private val superTagRequestsBeforeCurrent: List<TagRequest>,
    private val client: AdHttpClient,
) {
    suspend operator fun invoke(): AdResult<AdResponseBundle> =
        try {
            for (tagRequest in superTagRequestsBeforeCurrent) SendTagRequestAction(client, tagRequest).invoke()
            val url = URL(UrlBuilder.build(client.networkId, adRequest, client.requestParameters))
            Log.d("Ad Request:", url.toString())
            val connection = OpenConnectionAction(url).invoke() as HttpURLConnection
            val timeout = (adRequest.timeoutAfterSeconds?.toInt() ?: 10) * 1000
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            client.cookieStore.cookieManager.getCookie(UrlBuilder.baseUrl)
                ?.let { connection.setRequestProperty("Cookie", it) }
            try {
                client.responseProcessor.process(client, connection, adRequest.contentUnit)
                    .also { client.cookieStore.saveCookies(connection) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            AdResult.Error(NetworkErrorMapper.toAdError(e))
        }
}
