/*
 * Shows or hides the shared loading dialog from the paging load state, and does nothing when no
 * activity is given.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.paging.compose.LazyPagingItems

import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer

internal class LoadingDialogAction(
    private val activity: BaseActivity?,
    private val items: LazyPagingItems<OfferistaSearchBrochuresEntries>
) {
    suspend operator fun invoke() {
        activity?.let {
            // Once loading is idle the dialog stops; while loading, it starts only if no items
            // exist yet, so later page loads show no dialog.
            if (items.loadState.isIdle) {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            } else if (items.itemCount == 0) {
                LoadingDialogViewer.getInstance()
                    .startLoadingDialog(it)
            }
        }
    }
}
