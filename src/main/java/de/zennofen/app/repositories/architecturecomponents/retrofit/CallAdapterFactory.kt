package de.zennofen.app.repositories.architecturecomponents.retrofit

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves service methods that return LiveData<ApiResponse<T>> or Deferred<ApiResponse<T>>; any
 * other return type (e.g. Call<T>) is left to Retrofit's built-in adapters.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val rawType = getRawType(returnType)
        if (rawType != LiveData::class.java && rawType != Deferred::class.java) {
            return null
        }
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableType) != ApiResponse::class.java || observableType !is ParameterizedType) {
            throw IllegalArgumentException("type must be ApiResponse<T>")
        }
        val bodyType = getParameterUpperBound(0, observableType)
        return if (rawType == LiveData::class.java) {
            LiveDataCallAdapter<Any>(bodyType)
        } else {
            CoroutineCallAdapter<Any>(bodyType)
        }
    }
}
