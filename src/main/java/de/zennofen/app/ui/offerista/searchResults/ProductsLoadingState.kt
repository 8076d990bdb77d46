/*
 * Shows the shared loading dialog while paging is still loading and no items exist yet. It
 * dismisses the dialog once all loads are idle. Without an activity, nothing happens.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.paging.compose.LazyPagingItems

import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer

suspend fun updateProductsLoadingState(activity: BaseActivity?, items: LazyPagingItems<*>) {
    activity?.let { activity ->
        if (items.loadState.isIdle) {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        } else if (items.itemCount == 0) {
            LoadingDialogViewer.getInstance().startLoadingDialog(activity)
        }
    }
}
