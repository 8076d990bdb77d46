/*
 * Retrofit interface for the middleware endpoints, with paths relative to the Retrofit base URL.
 * Each call returns a Deferred of ApiResponse, so callers await it from a coroutine. This needs a
 * Retrofit instance with a call adapter for Deferred and a JSON converter. The checkout and
 * messages calls send the middleware token as a query parameter, while registerCardAsync posts a
 * JSON body.
 */
package de.zennofen.app.ui.lanrelix.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MiddlewareService {
    /**
     * Takes the same query parameters as checkoutDeutschlandTicketAsync and differs only in its
     * path.
     */
    @GET("checkout/deutschlandticket-test")
    fun checkoutDeutschlandTicketTestAsync(
        @Query("middleware_token") middlewareToken: String
        ,@Query("os") os: String
        ,@Query("version") version: String
    ): Deferred<ApiResponse<JsonObject>>

    @GET("checkout/deutschlandticket")
    fun checkoutDeutschlandTicketAsync(
        @Query("middleware_token") middlewareToken: String
        ,@Query("os") os: String
        ,@Query("version") version: String
    ): Deferred<ApiResponse<JsonObject>>
    
    /**
     * Sets Content-Type explicitly. The converter serializes LanrelixRegisterCard into a body of
     * the form {"card":{"card_number":...}}.
     */
    @Headers("Content-Type: application/json")
    @POST("cards.json")
    fun registerCardAsync(
        @Body body: LanrelixRegisterCard
    ): Deferred<ApiResponse<JsonObject>>

    /**
     * retrofit call
     * get all message from the middleware
     * gets list of messages ( JsonArray )
     */
    @Headers("Content-Type: application/json")
    @GET("messages.json")
    fun messagesAsync(
        @Query("middleware_token") middlewareToken: String
    ): Deferred<ApiResponse<JsonArray>>

}
