/*
 * Suspends while the bottom sheet settles at its peek height; a sheet state that skips partial
 * expansion makes this throw.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun partialExpandSheetSecond(scaffoldState: BottomSheetScaffoldState) = scaffoldState.bottomSheetState.partialExpand()
