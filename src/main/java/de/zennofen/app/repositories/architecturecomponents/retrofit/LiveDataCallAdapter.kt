/*
 * Turns a Retrofit call into a LiveData. It hands NetworkCallHandler.fetchData to fromAsync, so
 * observers receive the wrapped ApiResponse instead of the raw call.
 */
package de.zennofen.app.repositories.architecturecomponents.retrofit

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.livedata.fromAsync
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * API_Responses are wrapped
 */
class LiveDataCallAdapter<T>(private val responseType: T) : CallAdapter<T, LiveData<ApiResponse<T>>> {

    /**
     * return the response type
     */
    override fun responseType(): Type = responseType as Type

    /**
     * inserts data into apiResponse model
     */
    override fun adapt(call: Call<T>): LiveData<ApiResponse<T>> = fromAsync {
        // The generic responseType is cast to Type here, so the adapter must be built with a
        // java.lang.reflect.Type or this throws ClassCastException.
        NetworkCallHandler.fetchData(responseType as Type, call)
    }
}
