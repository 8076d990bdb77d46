package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SheetValue

/**
 * Hide preview bottom sheet if the current page is a preview page
 */
internal suspend fun hidePreviewBottomSheet(
    state: OfferistaDetailFragmentState,
    sheetState: BottomSheetScaffoldState,
) {
    // The Hidden check avoids calling hide on a sheet that is already closed.
    if (state.currentPageIsPreview && sheetState.bottomSheetState.currentValue != SheetValue.Hidden) {
        sheetState.bottomSheetState.hide()
    }
}
