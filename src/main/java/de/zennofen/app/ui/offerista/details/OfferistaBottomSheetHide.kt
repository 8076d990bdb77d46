package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState

/** Hides the bottom sheet of [scaffoldState]. */
internal suspend fun hideBottomSheet(scaffoldState: BottomSheetScaffoldState) {
    // hide() suspends until the sheet is hidden, so this must run inside a coroutine.
    scaffoldState.bottomSheetState.hide()
}
