/*
 * Lets the user add products to the active shopping list in one of two ways: browsing a two-page
 * pager (categories, and recently added entries) or typing a search term, which swaps the pager
 * for filtered suggestions. AddProductsOverviewScreen reads all data from its view model's state
 * flow and sends taps back through viewModel.common to toggle entries. It also shows a snackbar
 * whenever lastEntryAddedToList turns non-null. AddProductsOverviewPager overlays a segmented tab
 * row on its pages and hands each page the row's measured height as top padding.
 * LastAddedEntriesEmpty fills the recent-entries page when there is nothing to show.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsOverview

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import de.zennofen.app.R
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.screens.list.components.ProductSearchBar
import de.zennofen.app.ui.shoppingList.screens.list.components.ShoppingListProducts
import de.zennofen.app.ui.shoppingList.screens.list.components.ProductCategoryList
import de.zennofen.app.ui.shoppingList.screens.list.components.ShoppingListProductGrid
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry.Companion.toProduct
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.compose.TopAppBarDefault
import kotlinx.coroutines.launch

/**
 * Entry point of the screen. Navigation and snackbar display are supplied by the caller; the
 * snackbar callback receives a message, an optional action label and the action's click handler.
 */
@Composable
fun AddProductsOverviewScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    onNavigateToProductsList: (category: Long) -> Unit,
    onNavigateToEntryDetails: (listId: Long, productId: Long) -> Unit,
    showSnackbar: (msg: String, action: String?, onClick: () -> Unit?) -> Unit,
    dismissSnackbar: () -> Unit
) {
    // View model
    val viewModel : AddProductsOverviewScreenViewModel = viewModel()
    // collectAsState recomposes the screen on every emission of the view model's state flow.
    val viewState by viewModel.state.collectAsState()

    // res
    val context = LocalContext.current

    // interactive
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val activity = LocalActivity.current
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    DCTrackingManager.ShoppingList.AddProductsScreen.TrackPage()
    // Runs on each ON_RESUME, so the active list is resynced when the user returns from the
    // products list or entry details screens this screen navigates to.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.common.resyncActiveList() }

    // Wrapping the check in derivedStateOf means readers recompose only when the term flips
    // between empty and non-empty, not on every keystroke.
    val searchIsEmpty by remember { derivedStateOf { viewState.searchTerm.isEmpty() } }

    // Snackbar handling
    LaunchedEffect(viewState.lastEntryAddedToList) {
        // The effect restarts whenever lastEntryAddedToList changes, so each newly added entry
        // shows a fresh snackbar, and a change back to null dismisses it.
        with(viewState.lastEntryAddedToList) {
            if (this != null) {
                showSnackbar("$name hinzugefügt", "Details") {
                    // The action re-reads the current state at click time instead of using the
                    // value captured when the snackbar was shown, and does nothing if the entry
                    // was cleared in the meantime.
                    with(viewState.lastEntryAddedToList) {
                        if (this != null) {
                            // After navigating, the entry is cleared; that null restarts the
                            // effect above, which takes the else branch and dismisses the
                            // snackbar.
                            onNavigateToEntryDetails(shoppingListId, idInternal)
                            viewModel.common.setLastEntryAddedToList(null)
                        }
                    }
                }
            } else {
                dismissSnackbar()
            }
        }
    }

    Scaffold(
        modifier = modifier
            .background(DCTheme.colors.container)
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),

        topBar = {
            TopAppBarDefault(
                title = stringResource(id = R.string.sl_add_products_overview_screen_title),
                onNavigateBack = { onBackPressed() }
            )
        }
    ) { it ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sticky searchbar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DCTheme.colors.container)
                    .padding(DCTheme.dimen.padding)
            ) {
                // Each edit goes to onUserSearchModified. Once viewState.searchTerm becomes
                // non-empty, the body below switches from the pager to the suggestion list.
                ProductSearchBar(
                    Modifier,
                    requester = focusRequester,
                    onFocusChanged = { it.hasFocus },
                    searchTerm = viewState.searchTerm,
                    onSearchTermChanged = { viewModel.onUserSearchModified(it) },
                    onSearchConfirm = { viewModel.onUserSearchConfirmed() }
                )
            }

            // An empty search shows the browsing pager; any non-empty term shows suggestions
            // instead.
            if (searchIsEmpty) {
                // Overview Pager
                AddProductsOverviewPager(
                    categoriesContent = { tabRowHeight ->
                        ProductCategoryList(
                            categories = viewState.categories ?: emptyList(),
                            topPadding = tabRowHeight,
                            onClick = {
                                DCTrackingManager.ShoppingList.AddProductsScreen.trackAction("buttonClick.sl.additems.category", params = hashMapOf("ca5" to it.parent.name))
                                onNavigateToProductsList(it.parent.id) }
                        )
                    },
                    lastUsedContent = { tabRowHeight ->
                        if (viewState.lastAddedEntries.isNotEmpty()) {
                            // If there is no active list, the labeled return leaves the
                            // lastUsedContent lambda, so the page renders nothing. Each tap
                            // toggles the entry on the list read at click time, falling back to
                            // list id 0.
                            ShoppingListProductGrid(
                                padding = tabRowHeight,
                                products = viewState.lastAddedEntries.mapNotNull { it.toProduct() },
                                shoppingList = viewState.activeList ?: return@AddProductsOverviewPager,
                                onClick = {
                                    viewModel.common.toggleShoppingListEntriesAddRemove(*arrayOf(ShoppingListProduct.toShoppingListEntry(it, viewState.activeList?.parent?.id ?: 0)))

                                    context.vibrate(25)
                                }
                            )
                        } else {
                            // The tab row height is passed on so the empty message starts below
                            // the overlaid segmented buttons.
                            LastAddedEntriesEmpty(topPadding = tabRowHeight)
                        }
                    }
                )
            } else {
                // Filtered Suggestions
                viewState.activeList?.let { activeList ->
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .background(DCTheme.colors.containerBackground)) {
                        // A null suggestion list is drawn as an empty list.
                        val listEntrys = viewState.productSuggestions ?: emptyList()

                        ShoppingListProducts(
                            Modifier,
                            displayPreference = viewState.preferenceListDisplayStyle,
                            shoppingList = activeList,
                            products = listEntrys,
                            onClick = { suggestion ->
                                if (!ShoppingList.containsSuggestion(activeList, suggestion)) {
                                    // Only taps on suggestions not yet in the active list are
                                    // tracked; the toggle call below still runs for every tap.
                                    val map = hashMapOf(
                                        "ba" to suggestion.name,
                                        "st" to "add-wl",
                                    )
                                    // A category id of 0 is treated as none, so the ca5 parameter
                                    // is left out.
                                    if (suggestion.categoryId != 0L) {
                                        map["ca5"] = suggestion.categoryId.toString()
                                    }
                                    DCTrackingManager.ShoppingList.AddProductsScreen.trackAction("buttonClick.sl.addItem.search", params = map)
                                }
                                viewModel.common.toggleShoppingListEntriesAddRemove(*arrayOf(ShoppingListProduct.toShoppingListEntry(suggestion, activeList.parent.id)))
                                context.vibrate(25)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Two-page pager with a segmented tab row drawn on top of the pages. Pages receive the row's
 * height so they can pad their content below it.
 */
@Composable
internal fun AddProductsOverviewPager(
    categoriesContent: @Composable (tabRowHeight: Dp) -> Unit,
    lastUsedContent: @Composable (tabRowHeight: Dp) -> Unit
) {
    // The page count of 2 must match the number of OverviewPage entries, the labels list and the
    // count passed to itemShape.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val activeContainerColor = DCTheme.colors.container
    val inactiveContainerColor = DCTheme.colors.outline
    val borderColor = Color.LightGray
    // Starts at 0.dp, so the first frame has no top padding. The onGloballyPositioned update below
    // stores the real height and triggers a recomposition with it.
    var tabRowHeight by remember { mutableStateOf(0.dp) }

    Column(
        Modifier.fillMaxSize().background(DCTheme.colors.containerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Inside this Box the tab row is declared after the pager, so it is drawn over the pages
        // rather than above them.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // Pager
            HorizontalPager(pagerState, Modifier.fillMaxSize()) { index ->
                val overviewPage = OverviewPage.entries.first { it.ordinal == index }

                // Pages map to OverviewPage by ordinal, so the order of the enum entries decides
                // which content sits at index 0 and index 1.
                when (overviewPage) {
                    OverviewPage.CATEGORIES -> categoriesContent(tabRowHeight)
                    OverviewPage.LAST_USED -> lastUsedContent(tabRowHeight)
                }
            }

            // Tab row, its measured height is handed to the pages
            SingleChoiceSegmentedButtonRow(Modifier
                .fillMaxWidth()
                .onGloballyPositioned {
                    // onGloballyPositioned comes before padding in the chain, so the measured size
                    // includes the padding. For example, 168 px at density 3.0 gives 56.dp.
                    tabRowHeight = with(density) { it.size.height.toDp() }
                }
                .padding(DCTheme.dimen.padding)
            ) {
                // Label order must match page order: index 0 is categories, index 1 is the recent
                // entries.
                val labels = listOf("Kategorien", "Zuletzt")
                // Each button's selected state follows pagerState.currentPage, so swiping updates
                // the buttons, and a click animates the pager to that page.
                labels.forEachIndexed { index, label ->
                    SegmentedButton(
                        shape = SegmentedButtonDefaults.itemShape(index, count = 2),
                        selected = pagerState.currentPage == index,
                        colors = SegmentedButtonDefaults.colors(
                            activeContainerColor = activeContainerColor,
                            activeBorderColor = borderColor,
                            inactiveContainerColor = inactiveContainerColor,
                            inactiveBorderColor = borderColor
                        ),
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        label = {
                            Row(Modifier.wrapContentWidth(), Arrangement.Center, Alignment.CenterVertically) {
                                Text(text = label)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Empty-state message for the recent-entries page. Its top padding can be set so it clears an
 * overlay such as the tab row.
 */
@Composable
internal fun LastAddedEntriesEmpty(
    topPadding: Dp? = null
) {
    // A null padding falls back to the theme's standard padding, the same value used for the other
    // sides.
    val topPadding = topPadding ?: DCTheme.dimen.padding

    Box(
        Modifier
            .padding(top = topPadding)
            .padding(horizontal = DCTheme.dimen.padding)
            .padding(bottom = DCTheme.dimen.padding),
        contentAlignment = Alignment.TopStart
    ) {
        // The per-child align(Center) overrides the Box's TopStart contentAlignment for this
        // column.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Noch keine Artikel vorhanden",
                style = DCTheme.typography.title4,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Deine zuletzt hinzugefügten Produkte werden hier angezeigt.",
                style = DCTheme.typography.body1,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFF
)
@Composable
private fun LastAddedEntriesEmptyPreview() {
    // The theme is rendered with empty content, so this preview shows only the background.
    AppTheme(false) { }
}

@Preview
@Composable
private fun AddProductsOverviewPagerPreview() {
    // Like the preview above, this passes empty content, so the pager itself is not rendered here.
    AppTheme(false) { }
}
