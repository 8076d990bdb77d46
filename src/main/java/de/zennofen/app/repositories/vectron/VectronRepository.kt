/*
 * Posts an invoice ID for a card number to the Vectron backend and exposes the outcome as
 * LiveData. init builds the Retrofit service, and sendInvoiceId then returns a
 * RemoteResourceMediator. That mediator's makeApiCall performs the POST, and its
 * handleApiCallResult maps the reply to a VectronResponse.
 */
package de.zennofen.app.repositories.vectron

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object VectronRepository {

    /**
     * Only init sets this, and reading it earlier throws UninitializedPropertyAccessException, so
     * init must run before any mediator makes its call.
     */
    private lateinit var vectronService: VectronApi

    fun init() {
        // The trailing '/' makes Retrofit append relative paths after dcard/ instead of replacing
        // that last segment. The setting apiVectronUrl, where set, replaces the host named here.
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("apiVectronUrl", "https://live-backend.vectron.cloud/zennofen-api/v1/dcard/"))
                .client(OkHttpClient.Builder().apply {
                    interceptors().add(VectronInterceptor())
                }.build())
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(Executors.newCachedThreadPool())
                .build()
        vectronService = retrofit.create(VectronApi::class.java)
    }

    fun sendInvoiceId(cardNumber: String, invoiceId: String): LiveData<DataResource<VectronResponse>> {
        return object : RemoteResourceMediator<VectronResponse, VectronNetworkResponse>() {

            override suspend fun makeApiCall(): ApiResponse<VectronNetworkResponse> {
                // Gson serializes this map as a JSON object with the single key invoiceId.
                val requestBody = hashMapOf("invoiceId" to invoiceId)
                // await suspends until the Deferred completes, and this return type relies on the
                // CallAdapterFactory registered in init.
                return vectronService.postInvoiceId(cardNumber, requestBody).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<VectronNetworkResponse>): VectronResponse? {
                // Sets isSuccessful to true whatever the reply holds, and the message is null when
                // the body or its message is absent.
                return VectronResponse(true, apiResponse.body?.message)
            }

        }
    }

}
