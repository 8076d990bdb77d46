/*
 * Renders section headers for a shopping list: one labelled with a category's parent name and
 * followed by a divider line, and one for the done section that can be tapped to expand or
 * collapse it. The done header keeps no state of its own. The caller owns `expanded`, receives the
 * flipped value through `setExpanded`, and recomposes with it, which animates the arrow's vertical
 * scale between 1 and -1. Both headers use the same theme padding, spacing and title style, so
 * they line up.
 */
package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

/**
 * A composable that shows the header for a category entry
 */
@Composable
fun ShoppingListCategoryHeader(
    modifier: Modifier = Modifier,
    category: ShoppingListCategory,
) {
    // The label comes from the category's parent, not from a name on the category itself.
    val name = category.parent.name

    Row(
        modifier = modifier
            .padding(top = DCTheme.dimen.padding),
        horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            modifier = Modifier,
            style = DCTheme.typography.title4
        )
        // Inside the Row the divider is measured after the text and fills the width left over, so
        // the line runs from the end of the name to the row's edge.
        HorizontalDivider(
            color = DCTheme.colors.outline
        )
    }
}

/**
 * A composable that shows a category header for all done items.
 */
@Composable
fun ShoppingListCategoryHeaderDone(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    setExpanded: (expanded: Boolean) -> Unit
) {
    // Flips the arrow icon vertically when the section is collapsed
    val scaleY by animateFloatAsState(if (expanded) 1F else -1F)

    // Padding is applied before clip and clickable, so the top gap stays outside the tappable
    // area, and clipping first keeps the ripple inside the rounded corners.
    Row(
        modifier = modifier
            .padding(top = DCTheme.dimen.padding)
            .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .clickable {
                // For example, tapping while expanded calls setExpanded(false); the header changes
                // only once the caller passes the new value back in.
                setExpanded(!expanded)
            },
        horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.sl_category_done),
            modifier = Modifier,
            style = DCTheme.typography.title4
        )
        // The weighted spacer takes all free space and pushes the arrow icon to the end of the
        // row.
        Spacer(
            modifier = Modifier.weight(1f, true)
        )
        Icon(
            painter = painterResource(R.drawable.svg_arrow_down),
            contentDescription = if (expanded) {
                // The description follows the state, so screen readers announce whether the
                // section is open or closed.
                stringResource(R.string.sl_category_ic_expand_is_expanded_content_desc)
            } else {
                stringResource(R.string.sl_category_ic_expand_is_not_expanded_content_desc)
            },
            modifier = Modifier.scale(1F, scaleY)
        )
    }
}

/**
 * Previews
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
private fun ShoppingListCategoryHeaderPreview() {
    AppTheme {

    }
}
