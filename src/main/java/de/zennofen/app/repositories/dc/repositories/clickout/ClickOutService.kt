/*
 * Retrofit interface that POSTs a click-out as the request body to the "clickout" endpoint and
 * returns a Deferred response.
 */
package de.zennofen.app.repositories.dc.repositories.clickout

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface ClickOutService {

    @POST("clickout")
    fun sendClickOutAsync(@Body clickOut: NetworkClickOut): Deferred<ApiResponse<NetworkClickOutId>>

}
