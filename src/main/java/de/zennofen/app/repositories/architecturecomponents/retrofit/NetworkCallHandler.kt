package de.zennofen.app.repositories.architecturecomponents.retrofit

import android.util.Log
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

object NetworkCallHandler {
    private val TAG = javaClass.name


    //Keep a reference to all running calls
    // Put iD of request into the key, so we can check the reference of it
    // Value is the Deferred async call itself, so we can await it from other place
    private val runningCalls = ConcurrentHashMap<String, Deferred<*>>()

    /**
     * Flattens headers into one string for the call id. For example, Accept with values a and b
     * gives "&Accept=/a/b".
     */
    private fun asString(headers: Headers): String {
        var headerString = ""

        for ((key, values) in headers.toMultimap()) {
            var valuesAsString = ""
            for (value in values) {
                valuesAsString += "/$value"
            }

            headerString+= "&$key=$valuesAsString"
        }

        return headerString
    }

    private fun asString(requestBody: RequestBody): String {
        val buffer = Buffer()
        requestBody.writeTo(buffer)

        return buffer.readUtf8()
    }

    /**
     * Creates a unique ID associated with the request
     */
    private fun id(request: Request): String {
        // A null body appends the text "null". Requests with bodies are told apart by their UTF-8
        // content, and bodiless ones match on method, URL and headers.
        return request.method + request.url + asString(request.headers) + request.body?.let { asString(it) }
    }

    /**
     * Executes the [Call] and returns its [ApiResponse]
     */
     internal fun <T> makeRequest(networkCall: Call<T>): ApiResponse<T> = try {
        // execute() blocks the thread, which is why fetchData runs this on Dispatchers.IO.
        val response = networkCall.execute()
        ApiResponse.fromResponse(response)
    } catch (error: Throwable) {
        ApiResponse.fromError(error)
    }


    /**
     * Fetches data from network and also caches running network calls, that means if you call
     * this method again with the same type and request it will either return a new call or
     * the reference to the old call
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetchData(responseType: Type, networkCall: Call<T>): ApiResponse<T> {
        // Look up an active call running with the same id in the call map
        val id = responseType.toString() + id(networkCall.request())
        // The response type is part of the key, so the same request fetched as different types is
        // never shared.
        val runningCall = runningCalls[id]

        return if (runningCall != null) {
            Log.d(TAG, "Network call already running returning cached call")
            //Await the reference to the async call, then return the ApiResponse
            runningCall.await() as ApiResponse<T>
        } else {
            // Execute the call asynchronously with [makeRequest]
            // and put the reference to the call in our map while running
            val newCall = GlobalScope.async(Dispatchers.IO) { return@async makeRequest<T>(networkCall) }
            runningCalls[id] = newCall
            // The data is fetched first and the call is removed from the map afterwards,
            // so all other callers wait for this one since they get the reference to the Deferred
            val result = try {
                newCall.await()
            } finally {
                // Remove the call from the map, so that a new one can be performed
                runningCalls.remove(id)
            }

            return result
        }
    }
}
