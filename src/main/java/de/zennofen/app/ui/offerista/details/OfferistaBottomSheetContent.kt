/*
 * Renders the body of the offer-detail bottom sheet by picking one of four content composables
 * from the shared content-type state. The class holds MutableState values for the content type,
 * minimum height and title, plus the scaffold state, so writes made elsewhere recompose it when it
 * is invoked. It reads the brochure and product from the detail state. User actions go back to the
 * owning compose object, its view model, or the sheet itself.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.offerista.details.components.BottomSheetContentBenefits
import de.zennofen.app.ui.offerista.details.components.BottomSheetContentPages
import de.zennofen.app.ui.offerista.details.components.BottomSheetContentProduct
import de.zennofen.app.ui.offerista.details.components.BottomSheetContentStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OfferistaBottomSheetContent(
    private val state: OfferistaDetailFragmentState,
    private val contentType: MutableState<OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType>,
    private val compose: OfferistaDetailFragmentCompose,
    private val minHeight: MutableState<Dp>,
    private val title: MutableState<String?>,
    private val scaffoldState: BottomSheetScaffoldState,
    private val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Each branch renders nothing when its data (brochure, store or product) is null, so the
        // sheet can be empty even when the type is not None.
        when (contentType.value) {
            OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.None -> Unit
            OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Benefits -> {
                if (state.brochure != null) {
                    val modifier = Modifier.defaultMinSize(minHeight = minHeight.value)
                    // The trailing callback lets the benefits content write the sheet heading into
                    // the shared title state.
                    BottomSheetContentBenefits(
                        modifier,
                        state
                    ) { newTitle ->
                        title.value = newTitle
                    }
                }
            }
            OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Pages -> {
                // The brochure is copied into a local val so the null check smart-casts it to
                // non-null for the call below.
                val brochure = state.brochure
                if (brochure != null) {
                    val modifier = Modifier.defaultMinSize(minHeight = minHeight.value)
                    // The trailing lambda passes a chosen page index to the view model's scroll
                    // request.
                    BottomSheetContentPages(
                        modifier,
                        state,
                        scaffoldState.bottomSheetState,
                        brochure,
                        {
                            // hide() is a suspend function, so the click callback launches it in
                            // the given scope rather than calling it directly.
                            scope.launch { scaffoldState.bottomSheetState.hide() }
                        }
                    ) { index ->
                        compose.viewModel.setScrollToPage(index)
                    }
                }
            }
            OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Stores -> {
                val store = state.brochure?.store
                if (store != null) {
                    val modifier = Modifier.defaultMinSize(minHeight = minHeight.value)
                    // A click first records the store-navigation tracking action and then opens a
                    // map intent at the store's latitude and longitude.
                    BottomSheetContentStore(modifier, store) { s ->
                        DCTrackingManager.trackAction(compose.pageTrackingParameter, "buttonClick.pw.storeNavigation")
                        compose.launchGoogleMapsIntent(s.latitude, s.longitude)
                    }
                }
            }
            OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Product -> {
                val product = state.bottomSheetProduct
                if (product != null) {
                    val modifier = Modifier.defaultMinSize(minHeight = minHeight.value)
                    // The product's store callback uses the same tracking key and map intent as
                    // the Stores branch.
                    BottomSheetContentProduct(
                        modifier,
                        state,
                        product
                    ) { store ->
                        DCTrackingManager.trackAction(compose.pageTrackingParameter, "buttonClick.pw.storeNavigation")
                        compose.launchGoogleMapsIntent(store.latitude, store.longitude)
                    }
                }
            }
        }
    }
}
