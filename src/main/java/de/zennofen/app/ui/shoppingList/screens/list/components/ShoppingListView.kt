/*
 * Builds a three-column lazy grid for one shopping list and lays a floating add button over it.
 * Entries that are not removed are ordered by their category's position, then split into open and
 * done. Open entries are grouped by category, and entries whose category is not in `categories`
 * are pooled under a made-up "Sonstige" bucket. The grid shows a top spacer, the title, an
 * optional placeholder, each open group with an optional header, then a collapsible done section,
 * caller content and a bottom spacer. The add button starts collapsed and stays collapsed while
 * the grid is scrolled away from its start.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry.Companion.isNotEmptyAndAllDone
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.shoppingList.common.composables.CollapsibleLabelButton
import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListCategoryHeader
import de.zennofen.app.ui.theme.DCTheme
import kotlinx.coroutines.delay
import java.text.Collator
import java.util.Locale

@Composable
fun ShoppingListView(
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    displayStyle: ShoppingListDisplayPreference,
    categories: List<ShoppingListCategory>,
    categoriesOrder: List<Int>,
    shoppingList: ShoppingList,
    onAddClick: (() -> Unit)? = null,
    onEntryToggle: (ShoppingListEntry) -> Unit,
    onEntryDone: (ShoppingListEntry) -> Unit,
    onEntryLongPress: (ShoppingListEntry) -> Unit,
    additionalContent: LazyGridScope.() -> Unit = {},
    isReadOnly: Boolean = false,
) {
    // Null when the host activity is not a BaseActivity; it is only passed on to the placeholder
    // item.
    val activity = LocalActivity.current as? BaseActivity

    // Shared with the done-section header. While false, the done entries are not emitted into the
    // grid at all.
    val doneExpanded = remember { mutableStateOf(true) }
    // Starts true so the add button is collapsed on first composition; the LaunchedEffect below
    // clears it after 300 ms.
    val showButtonBriefly = remember { mutableStateOf(true) }
    // The root locale with PRIMARY strength compares base letters only, so case and accent
    // differences such as "apfel", "Apfel" and "Äpfel" compare equal.
    val collator = Collator.getInstance(Locale.ROOT).apply { strength = Collator.PRIMARY; decomposition = Collator.CANONICAL_DECOMPOSITION }
    // Orders entries by name through the collator; used for both done entries and each open group.
    val nameComparator = remember(collator) { Comparator<ShoppingListEntry> { first, second -> collator.compare(first.name, second.name) } }


    // Sort the entries by the category order defined by categoriesOrder; unknown categories fall back to their id.
    val sortedEntries = shoppingList.entries.filter { !it.isRemoved }.sortedBy { entry ->
        val index = categoriesOrder.indexOf(entry.categoryId)
        // The sort key is the category's position in categoriesOrder, else the raw id. Example:
        // order [5, 2] gives category 5 key 0, category 2 key 1, and unlisted category 9 key 9.
        // sortedBy is stable, so equal keys keep their list order.
        if (index >= 0) index else entry.categoryId
    }


    // Partition entries early in open and done lists
    val doneEntries = sortedEntries.filter { it.done }.sortedWith(nameComparator)
    // Open entries keep the category order from sortedEntries, and groupBy below relies on it for
    // the order of its keys. Done entries, sorted only by name above, drop the category order.
    val openEntries = sortedEntries.filter { !it.done }

    // Group open entries by their categoryId and sort them alphabetically
    val groupedOpenEntries = openEntries
        .groupBy { it.categoryId }
        .mapValues { (_, entriesInCategory) ->
            entriesInCategory.sortedWith(nameComparator)
        }
        .toMutableMap()

    // Merge entries of unknown categories into the "Sonstige" bucket (Int.MAX_VALUE)
    val orphanedEntries = mutableListOf<ShoppingListEntry>()
    // A group is orphaned when no category's parent id equals its categoryId widened to Long.
    groupedOpenEntries.forEach { (categoryId, entries) ->
        if (categories.none { it.parent.id == categoryId.toLong() }) {
            orphanedEntries.addAll(entries)
        }
    }
    // groupBy and toMutableMap both keep insertion order. Removing the orphan keys and adding
    // Int.MAX_VALUE last puts the "Sonstige" bucket after every known category. Inside that
    // bucket, entries stay in category order and then name order.
    if (orphanedEntries.isNotEmpty()) {
        // Repeated removals of the same key, one per entry, have no further effect.
        orphanedEntries.forEach { groupedOpenEntries.remove(it.categoryId) }
        groupedOpenEntries[Int.MAX_VALUE] = orphanedEntries
    }
    // The Box lets the add button overlay the grid's bottom end.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Items spanning maxLineSpan fill the whole row; tiles take one of the three cells.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(DCTheme.dimen.padding),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            content = {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // The factory's result is invoked with the item scope as its receiver.
                    ShoppingListSpacerItem(topPadding)(this)
                }


                item(span = { GridItemSpan(maxLineSpan) }) {
                    ShoppingListTitleItem(shoppingList)(this)
                }

                if (sortedEntries.isNotEmptyAndAllDone()) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        ShoppingListPlaceholderItem(activity)(this)
                    }
                }

                // Open entries per category; category headers only in GROUPED and TILED_GROUPED
                groupedOpenEntries.keys.forEach { categoryId ->
                    val category = if (categoryId == Int.MAX_VALUE) {
                        // The bucket gets a category so it can show a header like the others; its
                        // image URL is empty.
                        ShoppingListCategory(parent = ShoppingListCategoryParent(id = Int.MAX_VALUE.toLong(), imageUrl = "", name = "Sonstige", sortOrder = Int.MAX_VALUE), products = emptyList())
                    } else {
                        // Every key other than Int.MAX_VALUE survived the orphan check, so a
                        // matching category exists for it here.
                        categories.find { it.parent.id == categoryId.toLong() }
                    }

                    // The list styles get no headers, so their groups follow one another without
                    // separation.
                    if (displayStyle == ShoppingListDisplayPreference.GROUPED || displayStyle == ShoppingListDisplayPreference.TILED_GROUPED) {
                        if (category != null) {
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                ShoppingListCategoryHeader(category = category)
                            }
                        }
                    }

                    groupedOpenEntries[categoryId]?.forEach { entry ->
                        when (displayStyle) {
                            // Item keys come from idInternal. Each entry is either open or done,
                            // so it is emitted only once across both sections.
                            ShoppingListDisplayPreference.TILED_GROUPED, ShoppingListDisplayPreference.TILED_LIST -> {
                                item(key = entry.idInternal) {
                                    ShoppingListEntryTileItem(
                                        shoppingListEntry = entry,
                                        onToggle = onEntryDone,
                                        onLongPress = onEntryLongPress,
                                        isRadio = isReadOnly,
                                    )
                                }
                            }
                            else -> {
                                // Only rows receive a remove callback, and it is given
                                // onEntryToggle; onToggle is given onEntryDone in both layouts.
                                item(key = entry.idInternal, span = { GridItemSpan(maxLineSpan) }) {
                                    ShoppingListEntryListItem(
                                        shoppingListEntry = entry,
                                        onToggle = onEntryDone,
                                        onLongPress = onEntryLongPress,
                                        onRemove = onEntryToggle,
                                        isRadio = isReadOnly,
                                    )
                                }
                            }
                        }
                    }
                }

                // Done entries, as rows or tiles
                if (doneEntries.isNotEmpty()) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        // The header gets the expansion state itself, so it can read and change
                        // it.
                        with(ShoppingListViewHeaderContent(doneExpanded)) { Content() }
                    }
                    // A collapsed done section emits only its header, so the grid then holds no
                    // items for done entries.
                    if (doneExpanded.value) {
                        doneEntries.forEach { entry ->
                            when (displayStyle) {
                                ShoppingListDisplayPreference.TILED_GROUPED, ShoppingListDisplayPreference.TILED_LIST -> {
                                    item(key = entry.idInternal) {
                                        ShoppingListEntryTileItem(
                                            shoppingListEntry = entry,
                                            onToggle = onEntryDone,
                                            onLongPress = onEntryLongPress,
                                            isRadio = isReadOnly,
                                        )
                                    }
                                }
                                else -> {
                                    item(key = entry.idInternal, span = { GridItemSpan(maxLineSpan) }) {
                                        ShoppingListEntryListItem(
                                            shoppingListEntry = entry,
                                            onToggle = onEntryDone,
                                            onLongPress = onEntryLongPress,
                                            onRemove = onEntryToggle,
                                            isRadio = isReadOnly,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }


                additionalContent()

                item(span = { GridItemSpan(maxLineSpan) }) {
                    // Comes after additionalContent, so caller items sit above the bottom padding.
                    ShoppingListSpacerItemSecond(bottomPadding)(this)
                }
            }
        )
        // Keyed on the flag. Setting it to false restarts the effect, and the check below makes
        // that second run do nothing.
        LaunchedEffect(showButtonBriefly.value) {
            if (showButtonBriefly.value) {
                delay(300)
                showButtonBriefly.value = false
            }
        }
        // Without onAddClick, no button is drawn.
        if (onAddClick != null) {
            // Collapsed is a lambda that reads the grid state, collapsing on the brief flag, an
            // index past 1 or any offset. Index 0 or 1 with offset 0 expands it, while any scroll
            // within the first item collapses it.
            CollapsibleLabelButton(
                modifier = Modifier.align(Alignment.BottomEnd).padding(DCTheme.dimen.paddingL),
                collapsed = { showButtonBriefly.value || state.firstVisibleItemIndex > 1 || state.firstVisibleItemScrollOffset != 0 },
                label = "Artikel hinzufügen",
                icon = R.drawable.svg_plus,
                onClick = { onAddClick() },
            )
        }
    }
}
