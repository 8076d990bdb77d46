/*
 * Wraps the outcome of an HTTP call in one immutable result with status code, headers, body and
 * error text, whether it comes from a Retrofit response, a thrown error or a local value. Success
 * depends only on the code, so fromValue always counts as successful and fromError with its
 * default 500 never does. convert maps the body to another type and keeps code, headers and error.
 * asLiveData emits the result through just.
 */
package de.zennofen.app.repositories.architecturecomponents

import androidx.lifecycle.LiveData
import com.google.gson.JsonSyntaxException
import de.zennofen.app.repositories.architecturecomponents.livedata.just
import retrofit2.Response
import java.io.IOException

class ApiResponse<T> private constructor(
        val code: Int,
        val header: Map<String, List<String>>,
        val body: T?,
        val error: String? = null
) {
    fun asLiveData(): LiveData<ApiResponse<T>> = just(this)

    /**
     * A null converter yields a null body; for example, convert<String>() on a 200 response keeps
     * code 200 with no body.
     */
    fun <R> convert(dataConverter: ((T?) -> R?)? = null): ApiResponse<R> {
        return ApiResponse(code, header, dataConverter?.invoke(body), error)
    }

    /**
     * Both bounds are inclusive: 299 succeeds, 300 does not.
     */
    fun isSuccessful(): Boolean = code in 200..299

    // Most callers read it as a property.
    val isSuccessful: Boolean @JvmName("isSuccessfulValue") get() = isSuccessful()

    companion object Factory {

        const val NETWORK_ERROR = "networkError"

        // The error is null when the throwable has no message, because the default NETWORK_ERROR
        // applies only when the argument is omitted.
        fun <T> fromError(error: Throwable): ApiResponse<T> {
            return fromError(error.message)
        }

        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {

            val body: T?
            val error: String?

            if (response.isSuccessful) {
                body = response.body()
                error = null
            } else {
                body = null
                // Falls back to the HTTP status message when the error body is absent or reading
                // or parsing it throws; string() consumes the body, so it can be read only once.
                error = try {
                    response.errorBody()?.string()
                } catch (ignore: JsonSyntaxException) {
                    null
                } catch (ignore: IOException) {
                    null
                } ?: response.message()
            }

            return ApiResponse(
                    code = response.code(),
                    header = response.headers().toMultimap(),
                    body = body,
                    error = error
            )
        }

        // With the default null value, this gives a successful response with no body.
        fun <T> fromValue(value: T? = null): ApiResponse<T> {
            return ApiResponse(
                    code = 200,
                    header = emptyMap(),
                    body = value
            )
        }

        // Called without arguments, it gives the NETWORK_ERROR marker with code 500.
        fun <T> fromError(
                error: String? = NETWORK_ERROR,
                code: Int = 500
        ): ApiResponse<T> {
            return ApiResponse(
                    code = code,
                    header = emptyMap(),
                    body = null,
                    error = error
            )
        }
    }
}
