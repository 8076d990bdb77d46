/*
 * Loads one ad for a fixed content unit and window through AdService and exposes its progress as
 * Compose state for the UI. Each change of uniqueId starts reload, which replaces and cancels any
 * running load job. The first load creates the Advertisement, and later loads call reload on that
 * stored instance. On success the aspect ratio comes from the ad metadata when present. Clicked ad
 * URLs go through AdTargetURLHandler to openDeeplink.
 */
package de.zennofen.app.ui.baseadapter

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_core.api.core.Advertisement
import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.services.event_handler.TargetURLHandler
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdRequestByIdViewModel(
    contentUnitId: String,
    windowId: UInt,
    aspectRatio: Float,
    val openDeeplink: (url: String) -> Unit,
) : ViewModel() {

    private var advertisement: Advertisement? = null

    // Replacing the running load job cancels the previous one
    private var jobLoadAd: Job? = null
        set(value) {
            // Cancelling before storing keeps an older load from overwriting the state after a
            // newer one has started.
            field?.cancel()
            field = value
        }
    var uniqueId: UInt? = null
        set(value) {
            // Only a different value reloads, so setting 5 and then 5 again loads once; the first
            // non-null value after the initial null starts the first load.
            if (value != field) {
                field = value
                reload { openDeeplink(it) }
            }
        }
    private val adRequest = AdRequest(
        byId = contentUnitId,
        windowId = windowId,
    )

    class AdTargetURLHandler(val deeplinkListener: (url: String) -> Unit) : TargetURLHandler {

        override fun handleURL(url: String) {
            // The session deeplink flag is cleared before the URL is forwarded to the listener.
            SessionManager.setDeeplinkTriggered(false)
            deeplinkListener.invoke(url)
        }

        override fun isValidURL(url: String): Boolean {
            return true
        }
    }

    /**
     * Stays Loading from construction until the first load finishes, because nothing loads before
     * uniqueId changes.
     */
    var advertisementState = mutableStateOf<BindingAdapter.ResultState<Advertisement>>(BindingAdapter.ResultState.Loading)

    /**
     * Starts at the constructor value and is replaced only when an ad supplies a ratio; with 1.5
     * passed in and no metadata ratio, it stays 1.5.
     */
    var aspectRatio = aspectRatio

    private fun reload(onDeeplink: (url: String) -> Unit) {
        jobLoadAd = viewModelScope.launch {
            // Loading is set explicitly only on this reload path, since the first load relies on
            // the initial Loading state.
            if (advertisement != null) {
                advertisementState.value = BindingAdapter.ResultState.Loading
                val result = advertisement?.reload()
                result?.get(
                    onSuccess = { advertisement ->
                        aspectRatio = advertisement.adMetadata?.aspectRatio ?: aspectRatio
                        advertisementState.value = BindingAdapter.ResultState.Success(advertisement)
                    },
                    onError = {
                        if (it !is AdError.AdLoadingInProgress) {
                            // AdLoadingInProgress is skipped, so the state is left as it was
                            // instead of showing an error.
                            advertisementState.value = BindingAdapter.ResultState.Error(it)
                        }
                    }
                )
            } else {
                // The Advertisement is stored only on success, so after a failed first load the
                // next change of uniqueId tries to create it again.
                val result = AdService.makeAdvertisement(
                    adRequest = adRequest,
                    targetURLHandler = AdTargetURLHandler(onDeeplink)
                )
                result.get(
                    onSuccess = {
                        advertisement = it
                        aspectRatio = it.adMetadata?.aspectRatio ?: aspectRatio
                        advertisementState.value = BindingAdapter.ResultState.Success(it)
                    },
                    onError = {
                        if (it !is AdError.AdLoadingInProgress) {
                            advertisementState.value = BindingAdapter.ResultState.Error(it)
                        }
                    },
                )
            }
        }
    }
}
