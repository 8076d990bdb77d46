package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Full-width row of 48dp height showing the delete background of a swipe-to-dismiss box. */
internal val swipeToDismissBoxBackgroundDeleteRow: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = { SwipeToDismissBoxBackgroundDelete() },
    )
}
