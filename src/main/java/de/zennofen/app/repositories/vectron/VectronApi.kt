/*
 * Retrofit interface for one POST call, where the card number fills the path segment, the map
 * becomes the request body, and the result arrives as a Deferred ApiResponse.
 */
package de.zennofen.app.repositories.vectron

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface VectronApi {

    @POST("{cardNumber}/assign-to-invoice")
    fun postInvoiceId(@Path("cardNumber") cardNumber: String, @Body body: Map<String, String>): Deferred<ApiResponse<VectronNetworkResponse>>

}
