package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.livedata.firstValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A [LocalRemoteResourceMediator] subclass that uses a local database.
 *
 * @param ResultType Type for the [DataResource]
 * @param RequestType Type returned by the API call
 * @property loadFromDb Load data from a local database
 * @property makeApiCall Make the API call (return a [LiveData])
 */
abstract class LocalNetworkResourceMediator<ResultType, RequestType>(resourceTransactionHandler: ResourceTransactionHandler) : LocalRemoteResourceMediator<ResultType, RequestType>(resourceTransactionHandler) {

    /**
     * Switches to the main dispatcher so queryLocalData runs on the main thread, even though
     * load() calls this from a Dispatchers.IO coroutine.
     */
    override suspend fun loadFromDb(): LiveData<out ResultType?> = withContext(CoroutineScope(Dispatchers.Main).coroutineContext) {
        queryLocalData()
    }

    /**
     * Also on main. The LiveData from createApiCall is reduced to a single ApiResponse with
     * firstValue before it is returned.
     */
    override suspend fun makeApiCall(localData: ResultType?): ApiResponse<RequestType> = withContext(CoroutineScope(Dispatchers.Main).coroutineContext) {
        createApiCall(localData).firstValue()
    }

    /**
     * Phase 3 of load, make the API call.
     */
    protected abstract fun createApiCall(localData: ResultType?): LiveData<ApiResponse<RequestType>>

    /**
     * Phase 1 of 3 of load, load data from a local database.
     */
    protected abstract fun queryLocalData(): LiveData<out ResultType?>

}
