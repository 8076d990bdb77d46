/*
 * Animates the scaffold's bottom sheet to fully expanded, returning only once that animation ends
 * or the coroutine is cancelled.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun expandSheetSecond(scaffoldState: BottomSheetScaffoldState) = scaffoldState.bottomSheetState.expand()
