/*
 * Describes the shopping REST endpoints as a Retrofit interface: categories and teasers, product
 * search, suggestions and details keyed by GTIN, and favourites with their price alerts. Each call
 * returns a Deferred ApiResponse, so the Retrofit instance that creates this interface needs a
 * call adapter producing that type. The caller awaits the Deferred to get the parsed body or the
 * error.
 */
package de.zennofen.app.repositories.dc.repositories.shopping

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.ui.shopping.repository.ShoppingCategories
import de.zennofen.app.ui.shopping.repository.ShoppingPriceAlertPut
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetail
import de.zennofen.app.ui.shopping.repository.ShoppingProductFavorite
import de.zennofen.app.ui.shopping.repository.ShoppingProductSearch
import de.zennofen.app.ui.shopping.repository.ShoppingProductSuggestions
import de.zennofen.app.ui.shopping.repository.ShoppingTeasers
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ShoppingService {

    @GET("categories")
    fun getShoppingCategories(): Deferred<ApiResponse<List<ShoppingCategories>>>

    @GET("products/teasers")
    fun getProductTeasers(@Query("categoryId") categoryId: String, @Query("limit") limit: Int): Deferred<ApiResponse<ShoppingTeasers>>

    /**
     * Every map entry becomes one query parameter, so the caller decides which filters are sent;
     * Retrofit URL-encodes keys and values.
     */
    @GET("products/search")
    fun getProductSearch(@QueryMap queries: Map<String, String>): Deferred<ApiResponse<ShoppingProductSearch>>

    /**
     * The URL given here replaces the annotated path; Retrofit resolves it against the base URL,
     * so an absolute URL can point anywhere while a relative one stays under the base.
     */
    @GET
    fun customSearch(@Url url: String): Deferred<ApiResponse<ShoppingProductSearch>>

    @GET("products/suggestions")
    fun getProductSuggestions(@Query("term") term: String): Deferred<ApiResponse<ShoppingProductSuggestions>>

    @GET("products/{gtin}")
    fun getProductDetails(@Path("gtin") gtin: String): Deferred<ApiResponse<ShoppingProductDetail>>

    @GET("favourites")
    fun getShoppingFavorites(): Deferred<ApiResponse<List<ShoppingProductFavorite>>>

    /**
     * Adding a favourite posts a plain string map as the JSON body; the Void response means only
     * the status is of use.
     */
    @POST("favourites")
    fun putShoppingFavorite(@Body body: Map<String, String>): Deferred<ApiResponse<Void>>

    @DELETE("favourites/{gtin}")
    fun deleteShoppingFavorite(@Path("gtin") gtin: String): Deferred<ApiResponse<Void>>

    @PUT("favourites/{gtin}/alert")
    fun putShoppingPriceAlert(@Path("gtin") gtin: String, @Body body: ShoppingPriceAlertPut): Deferred<ApiResponse<Void>>

    @DELETE("favourites/{gtin}/alert")
    fun deleteShoppingPriceAlert(@Path("gtin") gtin: String): Deferred<ApiResponse<Void>>

}
