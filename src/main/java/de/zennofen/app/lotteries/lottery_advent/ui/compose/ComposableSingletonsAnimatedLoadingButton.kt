/*
 * Holds a preview composable that stacks three AnimatedLoadingButton instances in a column with 4
 * dp spacing. Each button is fixed to one state and has an empty click handler, so the states can
 * be compared side by side.
 */
package de.zennofen.app.lotteries.lottery_advent.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

// Shows the button in all of its states, one below the other
internal val loadingButtonStatesPreview: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The inactive variant is placed first, above the loading and active ones.
        AnimatedLoadingButton(
            state = AnimatedLoadingButtonState.INACTIVE,
            onClick = {}
        )

        AnimatedLoadingButton(
            state = AnimatedLoadingButtonState.LOADING,
            onClick = {}
        )

        AnimatedLoadingButton(
            state = AnimatedLoadingButtonState.ACTIVE,
            onClick = {}
        )
    }
}
