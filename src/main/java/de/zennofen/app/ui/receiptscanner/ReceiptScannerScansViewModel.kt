/*
 * Exposes the receipt scanner overview for the current user's card as a StateFlow, plus locally
 * stored banners. The flow starts as loading with no data and only changes once
 * observeOverviewContent() is called. That call turns the repository's LiveData into a flow and
 * drops back-to-back equal values. It then copies each new value into the state flow on the main
 * dispatcher, and collection lasts as long as viewModelScope.
 */
package de.zennofen.app.ui.receiptscanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerRepository
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerOverview
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReceiptScannerScansViewModel : ViewModel() {
    private val scanRepository: ReceiptScannerRepository = AppRepositories.receiptScannerRepository
    private val _overviewFlow: MutableStateFlow<DataResource<ReceiptScannerOverview>> =
        MutableStateFlow(DataResource.loading(null))

    val overviewFlow: StateFlow<DataResource<ReceiptScannerOverview>>
        get() = _overviewFlow

    /**
     * Reads from the banner repository again on every access rather than caching the list.
     */
    val banners: List<Banner>
        get() = AppRepositories.bannerRepository.getReceiptScannerScansBannerLocal()

    /**
     * Each call starts another collector, so it is meant to be called once per ViewModel.
     */
    fun observeOverviewContent() {
        scanRepository.getOverview(SessionManager.userCardNumber, null, true)
            .asFlow()
            .distinctUntilChanged()
            .onEach {
                // The emit goes through its own coroutine on Main. StateFlow keeps only the latest
                // value and skips values equal to the current one.
                CoroutineScope(Dispatchers.Main).launch {
                    _overviewFlow.emit(it)
                }
            }
            .launchIn(viewModelScope)
    }
}
