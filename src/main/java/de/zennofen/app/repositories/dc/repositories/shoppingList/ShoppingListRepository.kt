/*
 * Connects the shopping-list REST service with the Room tables through resource mediators that
 * return LiveData of DataResource. Read operations supply a DAO LiveData as loadFromDb, decide
 * through shouldMakeApiCall whether to call the server, and write the converted response back
 * through ShoppingListDao. Local edits go through updateShoppingListLocal, which flags the list as
 * modified. synchronizeShoppingList later pushes the flagged removals first and then the whole
 * list, and merges the server's answer into the local rows. synchronizeAllShoppingLists repeats
 * that for every stored list each time the stored lists settle.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.livedata.firstValue
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.successOrError
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalRemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.AppService
import de.zennofen.app.repositories.dc.database.AppDatabase
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteCreateShoppingListRequest
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteDeleteShoppingListEntriesRequest
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListCategoryResponseWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListLastAddedEntriesWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListProductResponseWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListResponse
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteShoppingListResponseWrapper
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteUpdateShoppingListRequest
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executors

class ShoppingListRepository(
    val context: Context,
    val appService: AppService,
    val appDatabase: AppDatabase
) {

    private val apiStore = APILib()
    private val shoppingListDao = appDatabase.shoppingListDao()

    companion object {
        const val SHOPPING_LIST_MAX_LISTS = 15
        const val SHOPPING_LIST_MAX_ENTRIES = 150

        // Quiet period in milliseconds that synchronizeAllShoppingLists waits after the stored
        // lists change before syncing.
        private const val SYNC_DEBOUNCE_MILLIS = 1300
    }

    private val requestInterceptor = DCRequestInterceptor()

    /**
     * Each repository builds its own Retrofit and OkHttp client for the base URL taken from
     * APILib. CallAdapterFactory is what lets ShoppingListService return Deferred ApiResponse
     * values, and callbacks run on a cached thread pool.
     */
    private val retrofitShoppingList = Retrofit.Builder()
        .baseUrl(apiStore.apiOfferistaUrl)
        .client(DCOkHttpClient.createOkHttpClient(requestInterceptor))
        .addCallAdapterFactory(CallAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor(Executors.newCachedThreadPool())
        .build()

    private val shoppingListService = retrofitShoppingList.create(ShoppingListService::class.java)

    fun createShoppingList(shoppingListName: String): LiveData<DataResource<ShoppingList>> {
        // loadFromDb finds the new list by the name that was sent, matched with LIKE as in
        // ShoppingListDao, so reading it back does not need the server's id.
        return object: LocalRemoteResourceMediator<ShoppingList, RemoteShoppingListResponse?>(appDatabase) {
            override suspend fun makeApiCall(localData: ShoppingList?): ApiResponse<RemoteShoppingListResponse?> {
                return shoppingListService.postCreateShoppingList(
                    RemoteCreateShoppingListRequest(shoppingListName)
                ).await()
            }

            override fun saveApiCallResult(
                apiResponse: ApiResponse<RemoteShoppingListResponse?>,
                localData: ShoppingList?
            ): Boolean {
                val content = apiResponse.body

                return if (content != null) {
                    // toEntity is an extension declared in the companion of
                    // RemoteShoppingListResponse, so with() puts that companion in scope as its
                    // receiver. A null result means the response could not be turned into a list,
                    // and nothing is stored.
                    val entity = with(RemoteShoppingListResponse) { content.toEntity() }

                    if (entity != null) {
                        shoppingListDao.insertOrUpdateShoppingLists(entity)

                        return true
                    }

                    false
                } else {
                    false
                }
            }

            override suspend fun loadFromDb(): LiveData<ShoppingList?> {
                return shoppingListDao.getShoppingListByName(shoppingListName)
            }
        }
    }

    fun deleteShoppingList(listId: Long): LiveData<DataResource<Unit>> {
        return object: RemoteResourceMediator<Unit, Unit>() {
            override suspend fun makeApiCall(): ApiResponse<Unit> {
                return shoppingListService.deleteShoppingList(listId).await()
            }

            /**
             * The local rows are removed only after a successful response, so a failed call leaves
             * the list stored.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<Unit>) {
                if (apiResponse.isSuccessful) {
                    shoppingListDao.deleteShoppingListById(listId)
                }
            }
        }
    }

    fun deleteShoppingListEntries(
        listId: Long,
        vararg shoppingListEntryIds: Long
    ): LiveData<DataResource<ShoppingList>> {
        return object: LocalRemoteResourceMediator<ShoppingList, RemoteShoppingListResponse?>(appDatabase) {
            override suspend fun makeApiCall(localData: ShoppingList?): ApiResponse<RemoteShoppingListResponse?> {
                return shoppingListService.deleteShoppingListEntries(
                    listId,
                    RemoteDeleteShoppingListEntriesRequest.fromIds(*shoppingListEntryIds)
                ).await()
            }

            override fun saveApiCallResult(
                apiResponse: ApiResponse<RemoteShoppingListResponse?>,
                localData: ShoppingList?
            ): Boolean {
                val content = apiResponse.body

                return if (content != null) {
                    val entity = with(RemoteShoppingListResponse) { content.toEntity() }

                    if (entity != null) {
                        // Entries the server still returns are kept even if their deletion was
                        // requested; only requested ids missing from the response are removed
                        // locally. Example: requesting 10, 11 and 12 with 12 still in the answer
                        // deletes 10 and 11. The rest of the response is not stored here.
                        val updatedIds = entity.entries.map { it.idExternal }
                        val deleteIds = shoppingListEntryIds.filter { !updatedIds.contains(it) }

                        shoppingListDao.deleteShoppingListEntriesById(deleteIds)

                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            override suspend fun loadFromDb(): LiveData<ShoppingList?> {
                return shoppingListDao.getShoppingListById(listId)
            }
        }
    }

    fun deleteShoppingListPreferences(cardNumber: String, shoppingListId: Long) {
        // Runs the delete on the calling thread, so the caller must be off the main thread.
        appDatabase.shoppingListDao().deleteShoppingListPreferences(cardNumber, shoppingListId)
    }

    fun getCategories(forceUpdate: Boolean): LiveData<DataResource<List<ShoppingListCategory>>> {
        return object: LocalRemoteResourceMediator<List<ShoppingListCategory>, RemoteShoppingListCategoryResponseWrapper?>(appDatabase) {
            override suspend fun makeApiCall(localData: List<ShoppingListCategory>?): ApiResponse<RemoteShoppingListCategoryResponseWrapper?> {
                return shoppingListService.getShoppingListCategories().await()
            }

            /**
             * forceUpdate can only add a server call to what the base rule decides; it never
             * suppresses one.
             */
            override fun shouldMakeApiCall(localData: List<ShoppingListCategory>?): Boolean {
                return super.shouldMakeApiCall(localData) || forceUpdate
            }

            override fun saveApiCallResult(
                apiResponse: ApiResponse<RemoteShoppingListCategoryResponseWrapper?>,
                localData: List<ShoppingListCategory>?
            ): Boolean {
                val content = apiResponse.body

                return if (content != null) {
                    val entity = with(RemoteShoppingListCategoryResponseWrapper) { content.toEntity() }

                    if (entity != null) {
                        // The stored categories are replaced wholesale, as
                        // clearAndInsertShoppingListCategories does.
                        shoppingListDao.clearAndInsertShoppingListCategories(* entity.toTypedArray())

                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            override suspend fun loadFromDb(): LiveData<List<ShoppingListCategory>> {
                return shoppingListDao.getShoppingListCategories()
            }
        }
    }

    fun getCategoriesLocal(): List<ShoppingListCategory> {
        return shoppingListDao.getShoppingListCategoriesSynchronous()
    }

    fun getLastAddedEntries(): LiveData<DataResource<List<ShoppingListLastAddedEntry>>> {
        return object: LocalRemoteResourceMediator<List<ShoppingListLastAddedEntry>, RemoteShoppingListLastAddedEntriesWrapper?>(appDatabase) {
            override suspend fun makeApiCall(localData: List<ShoppingListLastAddedEntry>?): ApiResponse<RemoteShoppingListLastAddedEntriesWrapper?> {
                return shoppingListService.getShoppingListLastAddedEntries().await()
            }

            override fun saveApiCallResult(
                apiResponse: ApiResponse<RemoteShoppingListLastAddedEntriesWrapper?>,
                localData: List<ShoppingListLastAddedEntry>?
            ): Boolean {
                val content = apiResponse.body

                if (content != null) {
                    val entity = with(RemoteShoppingListLastAddedEntriesWrapper) { content.toLocal() }

                    if (entity != null) {
                        shoppingListDao.clearAndInsertLastAddedEntries(entity)
                    }
                }

                // Reports success even when the body or its conversion is missing; in that case
                // the stored last-added entries stay as they were.
                return true
            }

            override suspend fun loadFromDb(): LiveData<List<ShoppingListLastAddedEntry>> {
                return shoppingListDao.getShoppingListLastAddedEntries()
            }
        }
    }

    fun getProductSuggestions(searchTerm: String): LiveData<DataResource<List<ShoppingListProduct>?>> {
        // Suggestions come only from the server and are never stored; the result is null when the
        // response has no body.
        return object: RemoteResourceMediator<List<ShoppingListProduct>?, RemoteShoppingListProductResponseWrapper?>() {
            override suspend fun makeApiCall(): ApiResponse<RemoteShoppingListProductResponseWrapper?> {
                return shoppingListService.getShoppingListSuggestions(searchTerm).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<RemoteShoppingListProductResponseWrapper?>): List<ShoppingListProduct>? {
                val content = apiResponse.body

                if (content != null) {
                    return with(RemoteShoppingListProductResponseWrapper) { content.toLocalSuggestions() }
                }

                return null
            }
        }
    }

    fun getShoppingListPreferences(
        cardNumber: String,
        shoppingListId: Long
    ): LiveData<DataResource<ShoppingListPreferences?>> {
        // Reads only the stored preferences for this card and list, with no server call; the value
        // is null when none exist.
        return object: LocalResourceMediator<ShoppingListPreferences?>() {
            override fun loadFromDb(): LiveData<ShoppingListPreferences?> {
                return appDatabase.shoppingListDao().getShoppingListPreferences(
                    cardNumber, shoppingListId
                )
            }
        }
    }

    fun getShoppingLists(forceUpdate: Boolean): LiveData<DataResource<List<ShoppingList>>> {
        return object: LocalRemoteResourceMediator<List<ShoppingList>, RemoteShoppingListResponseWrapper?>(appDatabase) {
            override suspend fun makeApiCall(localData: List<ShoppingList>?): ApiResponse<RemoteShoppingListResponseWrapper?> {
                return shoppingListService.getShoppingLists().await()
            }

            override fun shouldMakeApiCall(localData: List<ShoppingList>?): Boolean {
                // The base rule is ignored here: the server is asked only when forced or when no
                // list is stored.
                return forceUpdate || localData.isNullOrEmpty()
            }

            override fun saveApiCallResult(
                apiResponse: ApiResponse<RemoteShoppingListResponseWrapper?>,
                localData: List<ShoppingList>?
            ): Boolean {
                val content = apiResponse.body

                return if (content != null) {
                    val entity = with(RemoteShoppingListResponseWrapper) { content.toEntity() }

                    if (entity != null) {
                        // The remote lists replace the stored set. Lists the server lacks are
                        // deleted because clearLocalDiff defaults to true. Existing lists keep
                        // their local entries and take only the name and the remaining counts. New
                        // lists are inserted whole.
                        shoppingListDao.customInsertShoppingLists(
                            newListsOnly = true,
                            updateAllSelective = true,
                            shoppingLists = *entity.toTypedArray()
                        )

                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }

            override suspend fun loadFromDb(): LiveData<List<ShoppingList>> {
                return shoppingListDao.getShoppingLists()
            }
        }
    }

    fun getShoppingListsLocal(): LiveData<List<ShoppingList>> {
        return shoppingListDao.getShoppingLists()
    }

    private suspend fun synchronizeShoppingList(shoppingList: ShoppingList, forceUpdate: Boolean = false): ShoppingList? {
        val id = shoppingList.parent.id
        // Only entries flagged as removed that carry a server id are sent; removed entries without
        // an idExternal are skipped.
        val deletedEntries = shoppingList.entries.filter { it.isRemoved }.mapNotNull { it.idExternal }

        // First, delete
        val deletionResult = if (deletedEntries.isEmpty()) {
            // With nothing to remove, no delete request is made and this step counts as
            // successful.
            DataResource.success(null)
        } else {
            deleteShoppingListEntries(id, *deletedEntries.toLongArray()).firstValue()
        }

        // Any status other than SUCCESS, including a null value, stops the sync with null, so the
        // update is never sent while removals are still pending on the server.
        if (deletionResult?.status != DataResource.Status.SUCCESS) {
            return null
        }

        // Second, update
        val updateResult = updateShoppingListRemote(id, forceUpdate)
        // The update resource is reduced through successOrError, and its data is returned, which
        // is null when the update produced none.
        return updateResult.successOrError().data
    }

    fun synchronizeAllShoppingLists(): Flow<List<ShoppingList>> {
        // After 1300 ms without further changes to the stored lists, every list is synced.
        // mapLatest cancels a sync that is still running when newer lists arrive. Lists whose sync
        // yields null are left out. getShoppingLists(false) still calls the server when no list is
        // stored.
        return getShoppingLists(false)
            .asFlow()
            .debounce(SYNC_DEBOUNCE_MILLIS.milliseconds)
            .map { it.data }
            .filterNotNull()
            .mapLatest { lists ->
                lists.mapNotNull {
                    // Lists are synced one after another, in the order they are stored.
                    synchronizeShoppingList(it)
                }
            }
    }

    fun synchronizeShoppingListById(id: Long, forceUpdate: Boolean = true): Flow<ShoppingList?> {
        return flow {
            // Reads the database on the collector's context, so the flow must be collected off the
            // main thread. Nothing is emitted for an unknown id, and null is emitted when the sync
            // fails.
            val shoppingList = shoppingListDao.getShoppingListByIdSynchronous(id)

            if (shoppingList != null) {
                emit(synchronizeShoppingList(shoppingList, forceUpdate = forceUpdate))
            }
        }
    }

    fun updateShoppingListLocal(shoppingList: ShoppingList, isModified: Boolean = true) {
        // isModified marks the list for updateShoppingListRemote, whose shouldMakeApiCall sends a
        // list only when this flag is set or an update is forced.
        val adjustedList = shoppingList.copy(
            parent = shoppingList.parent.copy(isModified = isModified)
        )

        // Entries are replaced as a whole, so entries left out of shoppingList are removed
        // locally.
        shoppingListDao.clearAndInsertShoppingList(adjustedList)
    }

    fun updateShoppingListPreferences(preferences: ShoppingListPreferences) {
        appDatabase.shoppingListDao().insertShoppingListPreferences(preferences)
    }

    fun updateShoppingListRemote(
        id: Long,
        forceUpdate: Boolean = false,
        deleteOutdatedEntries: Boolean = true
    ): LiveData<DataResource<ShoppingList>> {
        return object: LocalRemoteResourceMediator<ShoppingList, RemoteShoppingListResponse?>(appDatabase) {
            override suspend fun makeApiCall(localData: ShoppingList?): ApiResponse<RemoteShoppingListResponse?> {
                // Without a stored list there is nothing to send, so the call returns an error
                // response without reaching the server.
                return if (localData == null) {
                    ApiResponse.fromError(
                        IllegalStateException("Cannot sync shopping list with missing local data")
                    )
                } else {
                    shoppingListService.updateShoppingList(
                        id,
                        RemoteUpdateShoppingListRequest.fromLocalShoppingList(localData)
                    ).await()
                }
            }

            override fun shouldMakeApiCall(localData: ShoppingList?): Boolean {
                // Sends when the stored list is flagged as modified, or when forced and a stored
                // list exists; a forced call without local data is skipped.
                return ((localData?.parent?.isModified == true)) || (forceUpdate && localData != null)
            }

            override fun saveApiCallResult(
                apiResponse: ApiResponse<RemoteShoppingListResponse?>,
                localData: ShoppingList?
            ): Boolean {
                val content = apiResponse.body

                if (content != null) {
                    val entity = with(RemoteShoppingListResponse) { content.toEntity() }

                    if (entity != null) {
                        // Get and delete outdated entries
                        if (deleteOutdatedEntries && localData?.entries != null) {
                            // Removes local entries the server no longer lists. Example: local ids
                            // 1, 2 and null against server ids 2 and 5 delete only 1, and entries
                            // without an external id are never deleted here.
                            val entryIds = localData.entries.map { it.idExternal }
                            val serverEntryIds = entity.entries.map { it.idExternal }
                            val deletedEntryIds = entryIds.filter { !serverEntryIds.contains(it) }.filterNotNull()
                            println("Attempting deletion of ${deletedEntryIds.size} stale entries")

                            shoppingListDao.deleteShoppingListEntriesById(deletedEntryIds)
                        }

                        // The server's list is merged by entry name, so surviving local rows keep
                        // their idInternal.
                        shoppingListDao.insertOrUpdateShoppingLists(entity)

                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            }

            override suspend fun loadFromDb(): LiveData<ShoppingList?> {
                return shoppingListDao.getShoppingListById(id)
            }
        }
    }
}

/**
 * Compares two nullable strings ignoring case and, by default, surrounding whitespace; two nulls
 * are equal, but null and any string are not. Example: ' Milk' and 'milk ' are equal, while null
 * and '' are not. lowercase() uses the invariant locale, so the result does not depend on the
 * device language.
 */
internal fun String?.equalsSemantically(other: String?, trim: Boolean = true): Boolean {
    val left = if (trim) this?.trim() else this
    val right = if (trim) other?.trim() else other

    return when {
        left == null && right == null -> true
        left != null && right != null -> left.lowercase() == right.lowercase()
        else -> false
    }
}
