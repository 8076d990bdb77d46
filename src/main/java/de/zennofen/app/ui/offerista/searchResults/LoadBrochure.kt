/*
 * Handles a brochure load result according to its status. Loading is ignored and success hands
 * non-null data to onSuccess. An error runs the optional onError, stops the loading dialog
 * neutrally and shows an error dialog with localized title and text.
 */
package de.zennofen.app.ui.offerista.searchResults

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.utils.loading.LoadingDialogViewer

internal suspend fun loadBrochure(resource: DataResource<OfferistaBrochure>, onSuccess: (OfferistaBrochure)->Unit, onError: (()->Unit)?, compose: OfferistaSearchResultsFragmentCompose) {
    when (resource.status) {
        DataResource.Status.LOADING -> {
            // Proceed silently
        }
        DataResource.Status.SUCCESS -> {
            // A success carrying null data calls nothing.
            resource.data?.let { onSuccess(it) }
        }
        DataResource.Status.ERROR -> {
            onError?.invoke()
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            compose.showErrorDialogWithTitle(
                compose.getString(R.string.offerista_clickhash_error_hdl),
                compose.getString(R.string.offerista_clickhash_error_txt)
            )
        }
    }
}
