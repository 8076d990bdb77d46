/*
 * Renders three full-width placeholder states for a shopping list screen: an "all done" state with
 * a button that fires a caller's callback, an empty state whose body text can carry an inline plus
 * icon, and an offline state that ends with a legal disclaimer. Each centers a column of
 * illustration, title and body inside a Box, and sizes the illustration through Row weights around
 * the image. The first two force a square box, while the offline box takes the height of its
 * content. No state is shared, and each preview wraps one composable in AppTheme.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import de.zennofen.app.R
import de.zennofen.app.ui.shoppingList.util.paddingListItem
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.compose.buttons.ButtonSecondary

@Composable
fun ShoppingListPlaceholderAllDone(modifier: Modifier = Modifier, onOpenReceiptScanner: () -> Unit) {
        Box(
            modifier = modifier.fillMaxWidth().aspectRatio(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The weights 0.2, 0.6 and 0.2 sum to 1, so the image takes 60% of the row and
                    // stays centered; e.g. a 360dp row gives a 216dp-wide image, about 162dp tall
                    // at aspect 1.33.
                    Spacer(Modifier.weight((1f - 0.6f) / 2))
                    Image(
                        painter = painterResource(id = R.drawable.placeholder_shopping_list_all_done),
                        contentDescription = stringResource(R.string.sl_placeholder_all_done_content_desc),
                        modifier = Modifier.weight(0.6f).aspectRatio(1.33f)
                    )
                    Spacer(Modifier.weight((1f - 0.6f) / 2))
                }

                Text(
                    text = stringResource(R.string.sl_placeholder_all_done_title),
                    textAlign = TextAlign.Center,
                    style = DCTheme.typography.title4,
                )
                Text(
                    text = stringResource(R.string.sl_placeholder_all_done_body),
                    textAlign = TextAlign.Center,
                    style = DCTheme.typography.body1.copy(lineBreak = LineBreak.Heading)
                )
                // This adds to the 4dp spacedBy gaps, so the button sits 4 + padding + 4 below the
                // body text.
                Spacer(Modifier.height(DCTheme.dimen.padding))
                ButtonSecondary(
                    text = stringResource(R.string.sl_placeholder_all_done_btn),
                    onClick = { onOpenReceiptScanner() }
                )
            }
        }
}

@Preview
@Composable
private fun ShoppingListPlaceholderAllDonePreview() = AppTheme {
    // The button callback has no default, so the preview passes a no-op.
    ShoppingListPlaceholderAllDone(onOpenReceiptScanner = {})

}

@Composable
fun ShoppingListPlaceholderEmpty(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // The density is read here because the inline placeholder is sized in sp, while the icon
    // inside it needs a dp size.
    val density = LocalDensity.current

    Box(
        modifier = modifier.fillMaxWidth().aspectRatio(1f),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.weight((1f - 0.6f) / 2))
                Image(
                    painter = painterResource(id = R.drawable.placeholder_shopping_list_empty),
                    contentDescription = stringResource(R.string.sl_placeholder_empty_content_desc),
                    modifier = Modifier.weight(0.6f).aspectRatio(1.33f)
                )
                Spacer(Modifier.weight((1f - 0.6f) / 2))
            }

            Text(
                text = stringResource(R.string.sl_placeholder_empty_title),
                textAlign = TextAlign.Center,
                style = DCTheme.typography.title4,
            )

            val body = stringResource(R.string.sl_placeholder_empty_body)
            // For example, "Tap + to add" splits into "Tap " and " to add", and the icon replaces
            // the plus; with no plus (one part) or several (three or more parts), the raw string
            // is shown and any plus signs stay as text.
            val bodyParts = body.split("+")
            // Two parts get the plus icon inlined between them, anything else is shown as is
            val bodyText = when (bodyParts.size) {
                2 -> {
                    buildAnnotatedString {
                        append(bodyParts[0])
                        // The id must match the key in inlineContentMap, which is what links this
                        // text position to the icon composable that fills it.
                        appendInlineContent("inlineIconPlus", "")
                        append(bodyParts[1])
                    }
                }

                else -> {
                    buildAnnotatedString {
                        append(body)
                    }
                }
            }

            // Keeping the slot in sp lets it scale with the user's font size; the icon gets the
            // same value converted to dp, so it fills the reserved slot exactly, e.g. 20.sp at
            // font scale 1.5 becomes 30dp.
            val placeholderSize = 20.sp
            val iconSize = with(density) { placeholderSize.toDp() }

            // The map is passed in both branches; when the text references no id, the entry is
            // never laid out and no icon appears.
            val inlineContentMap = mapOf(
                Pair(
                    "inlineIconPlus",
                    InlineTextContent(
                        Placeholder(
                            width = placeholderSize,
                            height = placeholderSize,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.svg_add_circle),
                            contentDescription = "Plus Icon",
                            modifier = Modifier.size(iconSize),
                            tint = DCTheme.colors.textPrimary
                        )
                    }
                )
            )

            // The inline map is given together with the annotated text so Text can replace the
            // placeholder with the Icon.
            Text(
                text = bodyText,
                textAlign = TextAlign.Center,
                inlineContent = inlineContentMap,
                style = DCTheme.typography.body1.copy(lineBreak = LineBreak.Heading)
            )
        }

    }
}

@Preview
@Composable
private fun ShoppingListPlaceholderEmptyPreview() = AppTheme {
    // This relies on the default empty onClick.
    ShoppingListPlaceholderEmpty()
}

@Composable
fun ShoppingListPlaceholderOffline(modifier: Modifier = Modifier)  {
    // Unlike the other two states, no aspect ratio is set, so the height follows the column's
    // content.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weights 0.275, 0.45 and 0.275 sum to 1, so the square image is 45% of the
                // row width; e.g. a 360dp row gives a 162dp by 162dp image.
                Spacer(Modifier.weight(0.275f))
                Image(
                    painter = painterResource(id = R.drawable.placeholder_shopping_list_offline),
                    contentDescription = stringResource(R.string.sl_placeholder_offline_content_desc),
                    modifier = Modifier.weight(0.45f).aspectRatio(1f)
                )
                Spacer(Modifier.weight(0.275f))
            }

            // Together with the two 4dp spacedBy gaps around it, this makes 24dp between the
            // illustration and the title.
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.sl_placeholder_offline_title),
                textAlign = TextAlign.Center,
                style = DCTheme.typography.title4,
            )
            Text(
                text = stringResource(R.string.sl_placeholder_offline_body),
                textAlign = TextAlign.Center,
                style = DCTheme.typography.body1.copy(lineBreak = LineBreak.Heading)
            )
            // With the spacedBy gaps, the disclaimer ends up 32dp below the body text.
            Spacer(Modifier.height(24.dp))

            // The disclaimer spans the full width, with the list item padding applied by
            // paddingListItem.
            ShoppingListLegalDisclaimer(Modifier.fillMaxWidth().paddingListItem())
        }
    }
}

@Preview
@Composable
private fun ShoppingListPlaceholderOfflinePreview() = AppTheme {
    ShoppingListPlaceholderOffline()
}
