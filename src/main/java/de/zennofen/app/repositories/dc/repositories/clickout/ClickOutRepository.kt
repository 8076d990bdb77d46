/*
 * Sends a click-out record to the backend through a RemoteResourceMediator. The caller gets
 * LiveData holding a DataResource that wraps the returned click-out id.
 */
package de.zennofen.app.repositories.dc.repositories.clickout

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator

class ClickOutRepository(val appService: ClickOutService) {

    fun sendClickOut(clickOut: NetworkClickOut): LiveData<DataResource<NetworkClickOutId>> {
        return object : RemoteResourceMediator<NetworkClickOutId, NetworkClickOutId>() {

            override suspend fun makeApiCall(): ApiResponse<NetworkClickOutId> {
                // The Deferred from the service is awaited here inside the suspending call.
                return appService.sendClickOutAsync(clickOut).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<NetworkClickOutId>): NetworkClickOutId? {

                // The response body is passed on unchanged and may be null.
                return apiResponse.body
            }

        }
    }
}
