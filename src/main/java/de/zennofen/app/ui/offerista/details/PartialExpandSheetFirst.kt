/*
 * Animates the bottom sheet down to its peek height and suspends until done; throws if partial
 * expansion is skipped.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun partialExpandSheetFirst(scaffoldState: BottomSheetScaffoldState) = scaffoldState.bottomSheetState.partialExpand()
