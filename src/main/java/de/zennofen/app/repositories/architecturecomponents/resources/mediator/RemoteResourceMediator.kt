package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import androidx.annotation.WorkerThread
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ResourceMediator is responsible for coordinating the "data" exchange between
 * a database source and e.g. a webservice call.
 *
 * RequestType is referring to the model from the webservice call
 * ResultType is referring to the DataModel which is stored inside the database.
 */
abstract class RemoteResourceMediator<ResultType, RequestType> : BaseMediatorLiveData<ResultType>() {

    /**
     * Loading starts as soon as the instance is constructed; callers cannot delay or restart it.
     */
    init {

        // loading runs in background on the IO dispatcher
        CoroutineScope(Dispatchers.IO).launch {
            load()
        }
    }

    private suspend fun load() {

        // postValue is used because this runs on an IO thread; observers see loading before any
        // result.
        postValue(DataResource.Factory.loading())

        val response = this.makeApiCall()

        if (response.isSuccessful()) {
            // Runs on the IO coroutine, matching @WorkerThread; a null result is still posted as
            // success.
            postValue(DataResource.Factory.success(this.handleApiCallResult(response)))
        } else {
            // The failure hook runs before the error is posted, so its side effects happen before
            // observers see the error.
            this.onRequestFailed(response)
            // The error state carries no data, only the response's error and code.
            postValue(DataResource.Factory.error(DataResource.ResourceError(NETWORK_TRANSACTION_ERROR, response.error, response.code), null))
        }
    }

    /**
     * This will be used in order to make api calls.
     * This method is a suspending method
     */
    protected abstract suspend fun makeApiCall(): ApiResponse<RequestType>

    /**
     * This will be used in order to inform if no successfull api call could be done
     */
    protected open fun onRequestFailed(apiResponse: ApiResponse<RequestType>) {}

    /**
     * Method for handling network_resource result of @see makeApiCall().
     *
     * Handle in this case means, e.g. that you will put the received data into a database after making mapping responsive data to a @RoomEntity
     * In addition, the entity could also directly mapped into the resultType
     */
    @WorkerThread
    abstract fun handleApiCallResult(apiResponse: ApiResponse<RequestType>): ResultType?
}
