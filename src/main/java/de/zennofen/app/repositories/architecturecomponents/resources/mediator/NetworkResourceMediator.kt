package de.zennofen.app.repositories.architecturecomponents.resources.mediator

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.livedata.firstValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class NetworkResourceMediator<ResultType, RequestType> : RemoteResourceMediator<ResultType, RequestType>() {

    /**
     * Switches to the main dispatcher because LiveData must be observed on the main thread, while
     * load() itself runs on the IO dispatcher.
     */
    override suspend fun makeApiCall(): ApiResponse<RequestType> = withContext(CoroutineScope(Dispatchers.Main).coroutineContext) {
        // Suspends until the source emits once; any later emissions are ignored.
        getNetworkSource().firstValue()
    }

    /**
     * LiveData delivering the response of the network call; its first value is used as the api call result
     */
    protected abstract fun getNetworkSource(): LiveData<ApiResponse<RequestType>>
}
