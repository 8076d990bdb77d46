package de.zennofen.app.ui.shoppingList.screens.entryDetails

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import de.zennofen.app.R
import de.zennofen.app.ui.theme.DCTheme

/**
 * Label of the description field. It is shifted vertically by [offsetState] and uses the
 * primary colour while the field is focused or has a value.
 */
internal fun TextFieldEditDescriptionLabel(
    offsetState: State<Float>,
    value: String,
    focusedState: State<Boolean>,
): @Composable () -> Unit = {
    val outerTextStyle = LocalTextStyle.current
    Text(
        text = stringResource(R.string.sl_priority_screen_description_text_field_header),
        modifier = Modifier.graphicsLayer { translationY = offsetState.value },
        style = outerTextStyle.copy(
            color = when {
                // Focus is read during composition, so focus changes recompose the label. The
                // offset is read inside graphicsLayer, so offset changes only update the layer.
                focusedState.value -> DCTheme.colors.primary
                // Focus or any text gives primary; only an unfocused, empty field uses
                // textSecondary.
                value.isNotEmpty() -> DCTheme.colors.primary
                else -> DCTheme.colors.textSecondary
            }
        )
    )
}
