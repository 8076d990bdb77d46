package de.zennofen.app.ui.receiptscanner

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanDetails
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReceiptScannerDetailsViewModel : ViewModel() {
    // Setting a new job cancels the previous one
    private var jobLoadReceiptDetails: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    private fun getLoadReceiptDetailsFlow(receiptScanId: String): Flow<DataResource<ReceiptScannerReceiptScanDetails>> {
        // The LiveData is turned into a Flow, and equal consecutive resources are skipped so
        // collectors are not re-notified with the same state.
        return AppRepositories.receiptScannerRepository.getDetails(receiptScanId).asFlow()
            .distinctUntilChanged()
            .onEach {
                _receiptScanDetailsFlow.emit(it)
            }
    }

    /**
     * The last value is replayed: the load starts in the fragment's onCreate, before its screen
     * collects, and the screen gets the answer that came in meanwhile.
     */
    private val _receiptScanDetailsFlow =
        MutableSharedFlow<DataResource<ReceiptScannerReceiptScanDetails>>(replay = 1)
    val receiptScanDetailsFlow: SharedFlow<DataResource<ReceiptScannerReceiptScanDetails>>
        get() = _receiptScanDetailsFlow

    fun setReceiptScanId(receiptScanId: String) {
        // Assigning the job cancels the previous load, so only the latest receipt id keeps
        // emitting into the shared flow.
        jobLoadReceiptDetails = getLoadReceiptDetailsFlow(receiptScanId).launchIn(viewModelScope)
    }
}
