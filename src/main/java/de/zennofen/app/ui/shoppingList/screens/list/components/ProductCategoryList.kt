/*
 * Shows shopping-list categories as one bordered, rounded, vertically scrolling block of rows and
 * reports which category was tapped. ProductCategoryList drops and reorders the incoming
 * categories, then emits one ProductCategoryListItem per remaining entry. Each row uses
 * ConstraintLayout to place a Glide-loaded icon, the parent category's name, a forward arrow and a
 * divider. Taps go straight to the caller's callback with the row's category. The two previews run
 * both composables over mock data.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

/**
 * The rows sit in a plain scrolling Column rather than a lazy list, so every category is composed
 * at once.
 */
@Composable
fun ProductCategoryList(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    categories: List<ShoppingListCategory>,
    topPadding: Dp? = null,
    onClick: (ShoppingListCategory) -> Unit,
) {
    // Removes categories whose parent id is 0, then sorts ascending by the parent's sortOrder,
    // with a null sortOrder counted as 0. For example, sortOrders [3, null, 1] become [null, 1,
    // 3]. Ties keep their input order because sortedBy is stable.
    val sortedCategories = categories.filter { category ->
        category.parent.id != 0L
    }.sortedBy { category ->
        category.parent.sortOrder ?: 0
    }

    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The top padding falls back to the theme padding when topPadding is null. The clip comes
        // before the border so the rows are cut to the same rounded shape that the border
        // outlines.
        Column(
            modifier = Modifier
                .padding(top = topPadding ?: DCTheme.dimen.padding)
                .padding(horizontal = DCTheme.dimen.padding)
                .padding(bottom = DCTheme.dimen.padding)
                .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
                .border(
                    width = 1.dp,
                    color = DCTheme.colors.outline,
                    shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
                )
        ) {
            // An empty or fully filtered list still leaves the padded, bordered container with
            // nothing inside.
            sortedCategories.forEach { category ->
                ProductCategoryListItem(
                    category = category,
                    iconSize = 28.dp,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * iconSize only sizes the placeholder icon; the loaded image is always laid out at 28.dp.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ProductCategoryListItem(
    iconSize: Dp = 28.dp,
    category: ShoppingListCategory,
    onClick: (ShoppingListCategory) -> Unit,
) {
    // The same placeholder is used while the image loads and when loading fails. It draws the
    // custom-category drawable untinted (Color.Unspecified).
    val placeHolder = placeholder {
        Icon(painter = painterResource(R.drawable.svg_shopping_list_category_custom),
             contentDescription = null,
             modifier = Modifier.size(iconSize),
             tint = Color.Unspecified)
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = remember(onClick, category) { { onClick(category) } },
            )
            .background(DCTheme.colors.container)
    ) {
        val (iconRef, label, endIconRef, divider) = createRefs()
        val padding = DCTheme.dimen.padding

        // The end padding is applied before size, so the icon takes 28.dp plus a 12.dp gap. That
        // gap is what separates it from the label, which links directly to iconRef.end.
        GlideImage(
            model = category.parent.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(end = 12.dp)
                .size(28.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start, margin = padding)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                },
            loading = placeHolder,
            failure = placeHolder
        )

        Text(
            text = category.parent.name,
            style = DCTheme.typography.body1,
            modifier = Modifier
                .constrainAs(label) {
                    start.linkTo(iconRef.end)
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    end.linkTo(endIconRef.start, margin = 12.dp)

                    // The label fills the space between the icon's gap and 12.dp before the arrow,
                    // so long names stay within that width instead of running under the arrow.
                    width = Dimension.fillToConstraints
                }
        )

        Icon(
            painter = painterResource(R.drawable.svg_arrow_forward),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(endIconRef) {
                    top.linkTo(parent.top, margin = padding)
                    bottom.linkTo(parent.bottom, margin = padding)
                    end.linkTo(parent.end, margin = padding)
                },
            tint = DCTheme.colors.primary
        )

        // The divider starts at the icon's trailing edge, so the separator line is indented under
        // the label.
        HorizontalDivider(
            color = DCTheme.colors.outline,
            modifier = Modifier.constrainAs(divider) {
                start.linkTo(iconRef.end)
            })
    }
}

@Composable
@Preview
private fun ShoppingListProductListItemPreview() {
    AppTheme {
        // Stacks one row per mock category with a no-op click handler.
        ShoppingListCategory.mockData.forEach { category ->
            ProductCategoryListItem(category = category, iconSize = 28.dp) {

            }
        }
    }
}

@Composable
@Preview
private fun ShoppingListProductListPreview() {
    AppTheme {
        // Previews the whole list over the mock categories, so the id filter and sort order apply
        // to them.
        ProductCategoryList(
            categories = ShoppingListCategory.mockData,
            modifier = Modifier.fillMaxSize()
        ) {

        }
    }
}
