/*
 * Draws a pill-shaped button in the theme's primary color, with a white icon and a white text
 * label that slides in or out horizontally beside it. The collapsed callback is called during
 * composition, so the label animates whenever a recomposition sees a new result. Taps reach
 * onClick only while clickEnabled is true. The preview shows expanded and collapsed instances
 * together.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

/**
 * The collapsed argument is a lambda, not a Boolean. It is invoked while composing to choose
 * whether the label is shown. The icon must be a drawable resource id.
 */
@Composable
fun CollapsibleLabelButton(
    modifier: Modifier = Modifier,
    collapsed: () -> Boolean,
    label: String,
    @DrawableRes icon: Int,
    clickEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, so its padding sits outside the pill. The background
    // and clip come before clickable, which keeps the tap area inside the circle shape. The inner
    // padding is applied last and still responds to taps.
    Box(
        modifier = modifier
            .background(DCTheme.colors.primary, CircleShape)
            .clip(CircleShape)
            .clickable {
                // When clickEnabled is false, the box stays clickable, but each tap is ignored.
                if (clickEnabled)  {
                    onClick()
                }
            }
            .padding(DCTheme.dimen.paddingM),
        contentAlignment = Alignment.TopStart
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // If collapsed() returns true, the label shrinks to nothing and only the icon stays.
            // If it returns false, the label expands back in.
            AnimatedVisibility(
                visible = !collapsed(),
                enter = expandHorizontally(),
                exit = shrinkHorizontally()
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = label,
                        style = DCTheme.typography.button.copy(color = Color.White),
                    )

                    // The spacer sits inside the animated row, so the gap between label and icon
                    // disappears along with the label.
                    Spacer(modifier = Modifier.width(DCTheme.dimen.margin))
                }
            }

            // The icon is tinted white to match the label against the primary background.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@Preview
@Composable
private fun CollapsibleLabelButtonPreview() {
    AppTheme {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.margin),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each preview applies padding before a red background. The red area therefore
            // excludes the outer padding and shows behind the pill's rounded corners, which makes
            // the button's bounds visible.
            CollapsibleLabelButton(
                modifier = Modifier
                    .padding(DCTheme.dimen.paddingM)
                    .background(Color.Red),
                label = "Add",
                icon = R.drawable.icon_arrow_right,
                collapsed = { false }
            ) { }

            // This is the collapsed case, so only the icon is drawn.
            CollapsibleLabelButton(
                modifier = Modifier
                    .padding(DCTheme.dimen.paddingM)
                    .background(Color.Red),
                label = "Add",
                icon = R.drawable.icon_arrow_right,
                collapsed = { true }
            ) { }

            CollapsibleLabelButton(
                modifier = Modifier
                    .padding(DCTheme.dimen.paddingM)
                    .background(Color.Red),
                label = "Add",
                icon = R.drawable.icon_arrow_right,
                collapsed = { false }
            ) { }
        }
    }
}
