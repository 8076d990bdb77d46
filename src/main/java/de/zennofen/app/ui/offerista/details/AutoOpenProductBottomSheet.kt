package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

/**
 * Auto open product bottom sheet
 */
internal suspend fun autoOpenProductBottomSheet(
    state: OfferistaDetailFragmentState,
    compose: OfferistaDetailFragmentCompose,
    sheetState: BottomSheetScaffoldState,
    contentType: MutableState<OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType>,
) {
    // If product id is provided, find the product and open the bottom sheet
    when {
        // The id branch wins, so a product given directly waits while an id is still set.
        state.autoOpenProductBottomSheetById != null -> {
            // If data is missing or no product matches, the id flag stays set and a later call can
            // retry.
            state.brochureProductPageRes.data
                ?.flatMap { it.products }
                ?.firstOrNull { it.id == state.autoOpenProductBottomSheetById }
                ?.let { productById ->
                    compose.viewModel.setBottomSheetProduct(productById)
                    // The content type is set before expanding, so the sheet opens showing the
                    // product.
                    contentType.value = OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Product
                    sheetState.bottomSheetState.partialExpand()
                    // Clear flag
                    compose.viewModel.setAutoOpenProductBottomSheetById(null)
                }
        }

        // If product is provided directly, use it for the bottom sheet
        state.autoOpenProductBottomSheetByProduct != null -> {
            compose.viewModel.setBottomSheetProduct(state.autoOpenProductBottomSheetByProduct)
            contentType.value = OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType.Product
            // The flag is cleared only after partialExpand returns.
            sheetState.bottomSheetState.partialExpand()
            // Clear flag
            compose.viewModel.setAutoOpenProductBottomSheetByProduct(null)
        }
    }
}
