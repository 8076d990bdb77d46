/*
 * Turns a Retrofit call into a Deferred that runs in GlobalScope on the IO dispatcher. The
 * response type and the call go to NetworkCallHandler.fetchData, which builds the ApiResponse.
 */
package de.zennofen.app.repositories.architecturecomponents.retrofit

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * API_Responses are wrapped
 */
class CoroutineCallAdapter<T>(private val responseType: T) : CallAdapter<T, Deferred<ApiResponse<T>>> {

    /**
     * return the response type
     */
    override fun responseType(): Type = responseType as Type

    /**
     * inserts data into apiResponse model
     */
    override fun adapt(call: Call<T>): Deferred<ApiResponse<T>> = GlobalScope.async(Dispatchers.IO) {
        // async uses its default start, so the request begins as soon as adapt returns, before any
        // await. responseType must be a Type instance or this cast throws ClassCastException.
        NetworkCallHandler.fetchData(responseType as Type, call)
    }
}
