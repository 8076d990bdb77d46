/*
 * Draws the header of the offer detail bottom sheet and keeps the shared sheetHeight state equal
 * to the header's measured height. The title is chosen from the current content type. Tapping the
 * header starts a coroutine on the given scope that switches the sheet between expanded and
 * partially expanded.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import de.zennofen.app.R
import de.zennofen.app.ui.offerista.details.OfferistaDetailFragmentCompose.OfferistaBottomSheetContentType
import de.zennofen.app.views.compose.BottomSheetHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetValue

@Composable
internal fun OfferistaDetailBottomSheetHeader(
    density: Density,
    scope: CoroutineScope,
    sheetState: BottomSheetScaffoldState,
    sheetHeight: MutableState<Dp>,
    contentType: MutableState<OfferistaBottomSheetContentType>,
){
    BottomSheetHeader(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                with(density) {
                    // Converts the measured pixel height to Dp with the supplied density, so 300
                    // px at density 2.0 becomes 150 dp.
                    coordinates.size.height.toDp().let { calculatedSheetHeigth ->
                        if (calculatedSheetHeigth != sheetHeight.value) {
                            sheetHeight.value = calculatedSheetHeigth
                        }
                    }
                }
            },
        title = when (contentType.value) {
            OfferistaBottomSheetContentType.Product -> stringResource(R.string.offerista_bottom_sheet_header_product)
            OfferistaBottomSheetContentType.Benefits -> stringResource(R.string.offerista_bottom_sheet_header_benefits)
            OfferistaBottomSheetContentType.Stores -> stringResource(R.string.offerista_bottom_sheet_header_stores)
            OfferistaBottomSheetContentType.Pages -> stringResource(R.string.offerista_bottom_sheet_header_pages)
            // None has no header text and shows an empty title.
            OfferistaBottomSheetContentType.None -> ""
        }
    ) {
        // expand and partialExpand are suspend functions, and the click lambda is not, so the
        // toggle runs in a coroutine on the caller's scope.
        scope.launch {
            sheetState.toggleBottomSheet()
        }
    }
}

/** Expands a partially shown sheet and brings an expanded one back to its peek height. */
private suspend fun BottomSheetScaffoldState.toggleBottomSheet() {
    // Any state other than Expanded, including Hidden, leads to a full expand.
    if (bottomSheetState.currentValue == SheetValue.Expanded) {
        bottomSheetState.partialExpand()
    } else {
        bottomSheetState.expand()
    }
}
