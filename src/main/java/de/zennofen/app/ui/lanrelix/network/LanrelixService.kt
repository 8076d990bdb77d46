/*
 * Retrofit interface for Lanrelix ticketing endpoints. Each method returns a Deferred that the
 * caller awaits, and the project's call adapter wraps the result in ApiResponse.
 */
package de.zennofen.app.ui.lanrelix.network

import com.google.gson.JsonObject
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.QueryMap
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LanrelixService {
    /**
     * The cardNumber argument is sent as the mobilitybox-area query parameter, and every map entry
     * is added as a further query parameter.
     */
    @GET("ticketing/areas/")
    fun getLanrelixAreabyAreaAsync(
        @Query("mobilitybox-area") cardNumber: String,
        @QueryMap body: HashMap<String, String>
    ): Deferred<ApiResponse<JsonObject>>

    @GET("ticketing/areas.json")
    fun getLanrelixAreasAsync(
        @QueryMap body: HashMap<String, String>
    ): Deferred<ApiResponse<JsonObject>>

    /**
     * couponId fills the path segment before ".json".
     */
    @GET("ticketing/coupons/{couponId}.json")
    fun getLanrelixCouponAsync(
        @Path("couponId") couponId: String
    ): Deferred<ApiResponse<MobilityboxCoupon>>
}
