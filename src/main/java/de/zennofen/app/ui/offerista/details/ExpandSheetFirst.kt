/*
 * Suspends until the scaffold's bottom sheet finishes animating to fully expanded, or until the
 * calling coroutine is cancelled.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun expandSheetFirst(scaffoldState: BottomSheetScaffoldState) = scaffoldState.bottomSheetState.expand()
