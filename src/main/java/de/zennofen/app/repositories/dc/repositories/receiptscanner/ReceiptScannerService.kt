/*
 * Declares the receipt-scan HTTP endpoints as a Retrofit interface whose relative paths resolve
 * against the base URL configured in ReceiptScannerRepository. Each method returns a Deferred of
 * ApiResponse, which the repository's mediators await inside makeApiCall.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner

import com.google.gson.JsonObject
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerOverview
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerReceiptScanDetails
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptScannerService {

    /**
     * Both date bounds are optional; a null argument drops that parameter from the query string.
     */
    @GET("receipts/overview")
    fun getOverview(@Query("scannedFrom") scannedFrom: String? = null,
                         @Query("scannedTo") scannedTo: String? = null)
            : Deferred<ApiResponse<RemoteReceiptScannerOverview>>

    /**
     * The id is the receipt scan's textual id (receiptScanId of the overview).
     */
    @GET("receipts/{id}")
    fun getScanDetails(@Path("id") id : String
    ) : Deferred<ApiResponse<RemoteReceiptScannerReceiptScanDetails>>

    /**
     * Gson sends the map as the JSON request body.
     */
    @POST("receipts/snapshots/search")
    fun postReceiptsSnapshotsSearch(@Body snapshots: HashMap<String, String>) : Deferred<ApiResponse<JsonObject>>

    /**
     * Takes no arguments and sends no body; the Void type means no response content is expected.
     */
    @PUT("receipts/push")
    fun putReceiptsPush() : Deferred<ApiResponse<Void>>
}
