package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.livedata.addSourceOnMain
import de.zennofen.app.repositories.architecturecomponents.livedata.nullableFirstValue
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A [BaseMediatorLiveData] that gets data from the database,
 * fetches data from a network connection and then displays it.
 *
 * @param ResultType Type for the [DataResource]
 * @param RequestType Type returned by the API call
 * @property loadFromDb Load data from an abstract source
 * @property makeApiCall Make the API call
 */
abstract class LocalRemoteResourceMediator<ResultType, RequestType>(private val resourceTransactionHandler: ResourceTransactionHandler) : BaseMediatorLiveData<ResultType>() {

    init {
        // Loading starts as soon as the object is built. Because it runs on an IO coroutine,
        // subclass overrides may run before the subclass's own property initializers finish.
        CoroutineScope(Dispatchers.IO).launch { load() }
    }

    /**
     * Phase 1 of 3 of load, get data from an abstract source.
     */
    protected abstract suspend fun loadFromDb(): LiveData<out ResultType?>

    /**
     * Phase 3 of 3 of load, make the API call.
     */
    protected abstract suspend fun makeApiCall(localData: ResultType?): ApiResponse<RequestType>

    /**
     * Calls [saveApiCallResult] to save the result returned from the network.
     */
    private suspend fun fetchFromNetwork(dbSource: LiveData<out ResultType?>, localData: ResultType?) {
        val response: ApiResponse<RequestType> = makeApiCall(localData)

        // On success the response is saved and the source reloaded. On failure the local data
        // keeps being shown, tagged with the network error.
        if (response.isSuccessful()) saveResultAndReInit(response, localData)
        else {
            onFetchFailed(response)
            // Observes the existing database source, so later database changes are still emitted,
            // each wrapped with the response error and code.
            addSourceOnMain(dbSource) {
                value = DataResource.Factory.error(DataResource.ResourceError(NETWORK_TRANSACTION_ERROR,
                        response.error, response.code), it)
            }
        }
    }

    /**
     * Saves the [RequestType] [apiResponse] synchronously to the database.
     * This call isn't required to return anything because
     * [saveResultAndReInit] handles return values in the coroutine.
     */
    protected abstract fun saveApiCallResult(apiResponse: ApiResponse<RequestType>, localData: ResultType?): Boolean

    /**
     * Phase 0 of 3 of load, emits a loading [DataResource].
     */
    private suspend fun load() {
        // postValue is needed because this runs on an IO thread. Setting value directly is only
        // allowed on the main thread.
        postValue(DataResource.Factory.loading())


        val dbSource: LiveData<out ResultType?> = loadFromDb()
        // localData may be null, and both shouldMakeApiCall and makeApiCall accept it as is.
        val localData: ResultType? = dbSource.nullableFirstValue()

        if (shouldMakeApiCall(localData)) {
            // This second loading state carries the local data, so observers can show it while the
            // request runs.
            postValue(DataResource.Factory.loading(localData))
            fetchFromNetwork(dbSource, localData)
        } else addSourceOnMain(dbSource) { value = DataResource.Factory.success(it) }
    }

    /**
     * Returns false to stop the API call. Return true to make the API call.
     */
    protected open fun shouldMakeApiCall(localData: ResultType?): Boolean = true

    /**
     * Called when the fetch fails.
     */
    protected open fun onFetchFailed(apiResponse: ApiResponse<RequestType>) {
    }

    /**
     * Saves the API result through [ResourceTransactionHandler.makeTransaction] and
     * observes the reloaded source, emitting success or a database transaction error.
     */
    private suspend fun saveResultAndReInit(apiResponse: ApiResponse<RequestType>, localData: ResultType?) {
        // A false result from makeTransaction means the save failed. The reloaded source is then
        // observed with every value tagged as a database error.
        if (!resourceTransactionHandler.makeTransaction { saveApiCallResult(apiResponse, localData) }) {
            addSourceOnMain(loadFromDb()) { value = DataResource.Factory.error(DATABASE_TRANSACTION_ERROR, it) }
            return
        }

        // Return remote result from database
        addSourceOnMain(loadFromDb()) { value = DataResource.Factory.success(it) }
    }
}
