/*
 * Adds fixed JSON, API key, app version and Connection: close headers to each request. It also
 * carries a caller-set tag header from the request over to the response. The tag is read before
 * the request is rebuilt, stripped from what is sent, and put back on the response by
 * addTagToResponse.
 */
package de.zennofen.app.repositories

import de.zennofen.api.APILib
import de.zennofen.app.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response

class DCRequestInterceptorToken constructor() : Interceptor {

    /**
     * Holds both API keys; intercept picks one depending on Google Play services availability.
     */
    private val apiStore = APILib()

    /**
     * Returns the response unchanged when the request carried no tag.
     */
    private fun addTagToResponse(response: Response, tag: String?): Response {
        if (tag != null) {
            return response.newBuilder().addHeader("tag", tag).build()
        }
        return response
    }

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val tag = chain.request().header("tag");
        val originalRequest = chain.request()

        val requestBuilder = originalRequest.newBuilder()

        requestBuilder.addHeader("Content-Type", "application/json")

        if (Utils.isGooglePlayServicesAvailable()) {
            requestBuilder.addHeader("x-api-token", apiStore.apiKeyApp)
        } else {
            requestBuilder.addHeader("x-api-token", apiStore.apiKeyAppHuawei)
        }

        requestBuilder.addHeader("app-version", "3.63.0")

        // Keeps the tag from being sent to the server; its value was already captured above for
        // the response.
        requestBuilder.removeHeader("tag")
        // send a Connection: “close” header so the connection is not reused
        requestBuilder.addHeader("Accept", "application/json")
        requestBuilder.addHeader("Connection", "close")
        val request = requestBuilder.build()

        val response = chain.proceed(request)
        return addTagToResponse(response, tag)
    }

}
