/*
 * Animates the bottom sheet out of view, suspending until done; throws if the sheet state skips
 * its hidden state.
 */
package de.zennofen.app.ui.offerista.details

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideSheet(scaffoldState: BottomSheetScaffoldState) = scaffoldState.bottomSheetState.hide()
