/*
 * Sends a POST to the coupon search path and turns the reply into an array of coupons. The single
 * method builds a request config with platform and JSON headers and merges in the shared ApiClient
 * default headers. It resolves the path against the inherited baseUrl, serializes the optional
 * body with Moshi, and runs the call on the shared OkHttp client wrapped by Firebase performance
 * tracing. The reply is first classified into an ApiInfrastructureResponse subtype and then
 * mapped. Success yields the parsed array, informational and redirect replies yield an empty
 * array, and client or server errors are thrown.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ApiClient
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ApiInfrastructureResponse
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ClientError
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ClientException
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.Informational
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.Redirection
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.RequestConfig
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.RequestMethod
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ResponseType
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.Serializer
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ServerError
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.ServerException
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.Success
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.isClientError
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.isInformational
import de.zennofen.app.repositories.dc.repositories.dcp_home.infrastructure.isServerError
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Coupon
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.CouponSearchRequest

import java.util.Locale

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * basePath is passed to ApiClient, and the method below resolves every request path against the
 * inherited baseUrl.
 */
class CouponResourceApi(basePath: kotlin.String = "http://localhost:8080") : ApiClient(basePath) {

    /**
     *
     * Search for coupons with optional search parameters
     * @param platform
     * @param body The search request containing optional search parameters  (optional)
     * @return kotlin.Array<Coupon>
     */
    @Suppress("UNCHECKED_CAST")
    fun couponsSearchPost(platform: kotlin.String, body: CouponSearchRequest? = null) : kotlin.Array<Coupon> {

        val localVariableBody = body

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf("platform" to platform, "Content-Type" to "application/json")
        localVariableHeaders["Accept"] = "application/json"

        val localVariableConfig = RequestConfig(
            RequestMethod.POST,
            "/coupons/search",
            headers = localVariableHeaders
        )

        // toHttpUrlOrNull gives null for anything that is not a well-formed http or https URL, and
        // that null is turned into an IllegalStateException before any network call.
        val httpUrl = baseUrl.toHttpUrlOrNull() ?: throw IllegalStateException("baseUrl is invalid.")

        var urlBuilder = httpUrl.newBuilder()
            .addPathSegments(localVariableConfig.path.trimStart('/'))

        // Each value in a key's list becomes its own repeated parameter, so tag mapped to [a, b]
        // gives ?tag=a&tag=b.
        localVariableConfig.query.forEach { query ->
            query.value.forEach { queryValue ->
                urlBuilder = urlBuilder.addQueryParameter(query.key, queryValue)
            }
        }

        val url = urlBuilder.build()
        // With Kotlin's map plus, keys from the right operand win, so a default header with the
        // same name replaces the per-call platform, Content-Type or Accept value.
        val headers = localVariableConfig.headers + ApiClient.defaultHeaders

        // A header that is absent from the merged map and one set to an empty string both fail
        // here, before any body is serialized.
        if ((headers["Content-Type"] ?: "") == "") {
            throw IllegalStateException("Missing Content-Type header. This is required.")
        }

        if ((headers["Accept"] ?: "") == "") {
            throw IllegalStateException("Missing Accept header. This is required.")
        }

        // Media types without parameters such as charset
        val contentType = (headers["Content-Type"] as String).substringBefore(";").lowercase(Locale.ROOT)
        // For example, "application/json; charset=UTF-8" becomes "application/json", which is the
        // form compared against by the body encoder and the success branch.
        val accept = (headers["Accept"] as String).substringBefore(";").lowercase(Locale.ROOT)

        // Picks the body encoding from the reduced Content-Type. For JSON, the content goes
        // through Moshi's Any adapter and is labeled with that media type.
        fun requestBody(content: Any?, mediaType: String): RequestBody =
            when (mediaType) {
                "multipart/form-data" -> {
                    var formBuilder = FormBody.Builder()
                    (content as Map<String, String>).forEach { key, value ->
                        formBuilder = formBuilder.add(key, value)
                    }
                    formBuilder.build()
                }
                "application/json" -> Serializer.moshi.adapter(Any::class.java).toJson(content)
                    .toRequestBody(mediaType.toMediaTypeOrNull())
                "application/xml" -> TODO("xml not currently supported")
                else -> TODO("xml not currently supported")
            }

        // Only PATCH, PUT and POST attach a body. Because the config above is POST, the
        // requestBody helper runs here with the JSON content type.
        var requestBuilder = when (localVariableConfig.method) {
            RequestMethod.DELETE -> Request.Builder().url(url).delete()
            RequestMethod.GET -> Request.Builder().url(url)
            RequestMethod.HEAD -> Request.Builder().url(url).head()
            RequestMethod.PATCH -> Request.Builder().url(url).patch(requestBody(localVariableBody, contentType))
            RequestMethod.PUT -> Request.Builder().url(url).put(requestBody(localVariableBody, contentType))
            RequestMethod.POST -> Request.Builder().url(url).post(requestBody(localVariableBody, contentType))
            RequestMethod.OPTIONS -> Request.Builder().url(url).method("OPTIONS", null)
        }

        // addHeader appends rather than replaces, and each key in the merged map appears once, so
        // each header is added once.
        headers.forEach { header ->
            requestBuilder = requestBuilder.addHeader(header.key, header.value)
        }

        val request = requestBuilder.build()

        // Executes synchronously and blocks the calling thread until the response arrives or the
        // call throws.
        val response = FirebasePerfOkHttpClient.execute(ApiClient.client.newCall(request))

        // response.use closes the response after the when, so every body must be read inside this
        // block. Each branch keeps the status code and headers as a multimap.
        val localVariableResponse: ApiInfrastructureResponse<kotlin.Array<Coupon>?> = response.use { when {
            response.isRedirect -> Redirection(
                response.code,
                response.headers.toMultimap()
            )
            response.isInformational -> Informational(
                response.message,
                response.code,
                response.headers.toMultimap()
            )
            // The body is parsed only when one exists and Accept reduced to application/json.
            // Otherwise the Success carries null data.
            response.isSuccessful -> {
                val responseBody = response.body
                Success(
                    if (responseBody == null || accept != "application/json") null
                    else Serializer.moshi.adapter(kotlin.Array<Coupon>::class.java).fromJson(responseBody.source()),
                    response.code,
                    response.headers.toMultimap()
                )
            }
            // The error body is read as text while the response is still open.
            response.isClientError -> ClientError(
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
            // Codes matching none of the checks above also end in the else branch as a ServerError
            // built the same way.
            response.isServerError -> ServerError(
                null,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
            else -> ServerError(
                null,
                response.body?.string(),
                response.code,
                response.headers.toMultimap()
            )
        } }

        // Success returns the parsed data cast to the array type, while informational and redirect
        // replies give an empty array instead of an error.
        return when (localVariableResponse.responseType) {
            ResponseType.Success -> (localVariableResponse as Success<*>).data as kotlin.Array<Coupon>
            ResponseType.Informational -> arrayOf()
            ResponseType.Redirection -> arrayOf()
            ResponseType.ClientError -> {
                val localVarError = localVariableResponse as ClientError<*>
                // The exception text is the response body when it is a String, otherwise "Client
                // error".
                throw ClientException((localVarError.body as? String) ?: "Client error")
            }
            ResponseType.ServerError -> {
                val localVarError = localVariableResponse as ServerError<*>
                // Uses the ServerError's message, or "Server error" if it is null.
                throw ServerException(localVarError.message ?: "Server error")
            }
        }
    }
}
