/*
 * Builds LiveData streams of DataResource values for receipt-scan data, wrapping each request in
 * an anonymous mediator object. The overview goes through LocalRemoteResourceMediator: the stored
 * overview is read through the DAO, the remote call is made when shouldMakeApiCall agrees, and the
 * result is written back through the DAO. Scan details, the snapshot search and the provider user
 * id come only from the network, through RemoteResourceMediator. Receipt-scan endpoints use this
 * class's own Retrofit service, while the user id request goes through the shared AppService.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverview
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanDetails
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerRequestGetUserId
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerUserId
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerOverview
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerReceiptScanDetails
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.RemoteReceiptScannerUserId
import de.zennofen.app.utils.SessionManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

@Suppress("UNUSED_PARAMETER")
class ReceiptScannerRepository(
    val context: Context,
    val appService: AppService,
    val appDatabase: AppDatabase
) {
    /**
     * Supplies the receipt-scan base URL used by the Retrofit instance below.
     */
    private val apiStore = APILib()
    /**
     * DAO taken once from the given database; the overview is both read from it and written to it.
     */
    internal val receiptScannerDao: ReceiptScannerDao = appDatabase.receiptScannerDao()

    /********** Retrofit Interceptor + Instances **********/
    private val requestInterceptor = DCRequestInterceptor()

    /* Retrofit Instance for the receipt scan API */
    private val retrofitReceiptScan = Retrofit.Builder()
        .baseUrl(apiStore.apiReceiptScanUrl)
        .client(DCOkHttpClient.createOkHttpClient(requestInterceptor))
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Executors.newCachedThreadPool())
        .build()
    /**
     * Created after requestInterceptor and retrofitReceiptScan because property initializers run
     * in declaration order. The Deferred return types of ReceiptScannerService need
     * CallAdapterFactory to be registered on that instance.
     */
    internal val receiptScannerService: ReceiptScannerService = retrofitReceiptScan.create(ReceiptScannerService::class.java)

    /********** Repository Functions **********/
    fun getOverview(cardNumber: String, receiptDateFrom: String? = null, forceUpdate: Boolean = true): LiveData<DataResource<ReceiptScannerOverview>> =
        object : LocalRemoteResourceMediator<ReceiptScannerOverview, RemoteReceiptScannerOverview>(appDatabase) {
            // Cached overview for this card number; the nullable type allows for no stored
            // overview.
            override suspend fun loadFromDb(): LiveData<ReceiptScannerOverview?> {
                return receiptScannerDao.getReceiptScannerOverview(cardNumber)
            }

            // With the default forceUpdate = true the API is always called. With false, a stored
            // overview stops the call, and only a null one triggers it.
            override fun shouldMakeApiCall(localData: ReceiptScannerOverview?): Boolean {
                return localData == null || forceUpdate
            }

            // Only scannedFrom is passed, so scannedTo stays null and Retrofit leaves it out of
            // the query. cardNumber is not sent; it only keys the local row.
            override suspend fun makeApiCall(localData: ReceiptScannerOverview?): ApiResponse<RemoteReceiptScannerOverview> {
                return receiptScannerService.getOverview(scannedFrom = receiptDateFrom).await()
            }

            // Returns true only when the body is non-null and also converts to a non-null local
            // overview; in that case the DAO call replaces the stored overview. The localData
            // declared inside shadows the parameter, which goes unused.
            override fun saveApiCallResult(apiResponse: ApiResponse<RemoteReceiptScannerOverview>, localData: ReceiptScannerOverview?): Boolean {
                // A null body means nothing is saved.
                val data = apiResponse.body
                data?.let {
                    // toLocal is called in the scope of the RemoteReceiptScannerOverview companion
                    // and attaches cardNumber, the same key loadFromDb reads by.
                    val localData = with(RemoteReceiptScannerOverview) { it.toLocal(cardNumber) }
                    localData?.let { overview ->
                        receiptScannerDao.clearAndUpdateReceiptScannerOverview(overview)
                        // Because let is inline, this return exits saveApiCallResult itself.
                        return true
                    }
                }
                return false
            }
        }

    /**
     * Fetched fresh from the network on every call, with no local cache.
     */
    fun getDetails(receiptScanId: String): LiveData<DataResource<ReceiptScannerReceiptScanDetails>> =
        object : RemoteResourceMediator<ReceiptScannerReceiptScanDetails, RemoteReceiptScannerReceiptScanDetails>() {
            override fun handleApiCallResult(apiResponse: ApiResponse<RemoteReceiptScannerReceiptScanDetails>): ReceiptScannerReceiptScanDetails? {
                return apiResponse.body?.let {
                    // A null body yields null. Otherwise this inner return exits
                    // handleApiCallResult directly with the converted details.
                    return with(RemoteReceiptScannerReceiptScanDetails) { it.toLocal() }
                }
            }
            override suspend fun makeApiCall(): ApiResponse<RemoteReceiptScannerReceiptScanDetails> {
                // The scan id goes into the path as the overview gave it (a textual id).
                return receiptScannerService.getScanDetails(receiptScanId).await()
            }
        }

    fun postReceiptsSnapshotsSearch(): LiveData<DataResource<JsonObject>> =
        object : RemoteResourceMediator<JsonObject, JsonObject>() {
            // The JSON body passes through unconverted, so callers read fields from the raw
            // JsonObject.
            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                return apiResponse.body
            }
            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                // All three keys name the same snapshot file; Gson serializes the map as a flat
                // JSON object.
                val searchBody = hashMapOf(
                    "snapshot1" to "8f034146.jpeg",
                    "snapshot2" to "8f034146.jpeg",
                    "snapshot3" to "8f034146.jpeg"
                )

                return receiptScannerService.postReceiptsSnapshotsSearch(snapshots = searchBody).await()
            }
        }

    /**
     * Goes through AppService rather than receiptScannerService, so this request uses that
     * service's client and base URL.
     */
    fun getProviderUserId(cardNumber: String): LiveData<DataResource<ReceiptScannerUserId>> =
        object : RemoteResourceMediator<ReceiptScannerUserId, RemoteReceiptScannerUserId>() {
            override fun handleApiCallResult(apiResponse: ApiResponse<RemoteReceiptScannerUserId>): ReceiptScannerUserId? {
                val userId = apiResponse.body?.let {
                    with(RemoteReceiptScannerUserId) { it.toLocal() }
                }
                // Written on every response, so an empty or unconvertible body resets the stored
                // id to null.
                SessionManager.receiptScannerQuadaLinUserId = userId?.receiptScanUserId
                return userId
            }
            override suspend fun makeApiCall(): ApiResponse<RemoteReceiptScannerUserId> {
                // The card number travels in the POST body, not in the URL.
                val body = ReceiptScannerRequestGetUserId(cardNumber)
                return appService.postGetUserId(body).await()
            }
        }
}
