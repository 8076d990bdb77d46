/*
 * Declares the shopping-list REST endpoints as an internal Retrofit interface that
 * ShoppingListRepository instantiates against its own base URL. Lists are read, created by name,
 * replaced with PUT and deleted by numeric id. Suggestions, categories and last-added entries are
 * plain GETs. Every call returns a Deferred ApiResponse whose body type is nullable, and the
 * repository converts bodies into database entities before storing them.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteCreateShoppingListRequest
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteDeleteShoppingListEntriesRequest
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListCategoryResponseWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListLastAddedEntriesWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListProductResponseWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListResponse
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListResponseWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteUpdateShoppingListRequest
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ShoppingListService {
    @GET("shopping-lists")
    fun getShoppingLists(): Deferred<ApiResponse<RemoteShoppingListResponseWrapper?>>

    @GET("shopping-lists/{shoppingListId}")
    fun getShoppingListById(@Path("shoppingListId") shoppingListId: Long): Deferred<ApiResponse<RemoteShoppingListResponse?>>

    /**
     * The search term is sent as the term query parameter, which Retrofit URL-encodes.
     */
    @GET("shopping-lists/suggestions")
    fun getShoppingListSuggestions(@Query("term") term: String): Deferred<ApiResponse<RemoteShoppingListProductResponseWrapper?>>

    @GET("shopping-lists/categories")
    fun getShoppingListCategories(): Deferred<ApiResponse<RemoteShoppingListCategoryResponseWrapper?>>

    @GET("shopping-lists/last-added-entries")
    fun getShoppingListLastAddedEntries(): Deferred<ApiResponse<RemoteShoppingListLastAddedEntriesWrapper?>>

    @POST("shopping-lists")
    fun postCreateShoppingList(@Body createShoppingListRequest: RemoteCreateShoppingListRequest): Deferred<ApiResponse<RemoteShoppingListResponse?>>

    /**
     * Sends the full list built from the local copy and returns the server's version, which the
     * repository merges into the stored list.
     */
    @PUT("shopping-lists/{shoppingListId}")
    fun updateShoppingList(@Path("shoppingListId") shoppingListId: Long, @Body shoppingList: RemoteUpdateShoppingListRequest): Deferred<ApiResponse<RemoteShoppingListResponse?>>

    /**
     * Its caller checks only isSuccessful, never the body.
     */
    @DELETE("shopping-lists/{shoppingListId}")
    fun deleteShoppingList(@Path("shoppingListId") shoppingListId: Long): Deferred<ApiResponse<Unit>>

    /**
     * Entry removal is a POST to a sub-path with the ids in the body, and the response is the list
     * as it remains on the server.
     */
    @POST("shopping-lists/{shoppingListId}/delete-entries")
    fun deleteShoppingListEntries(@Path("shoppingListId") shoppingListId: Long, @Body shoppingListEntries: RemoteDeleteShoppingListEntriesRequest): Deferred<ApiResponse<RemoteShoppingListResponse?>>
}
