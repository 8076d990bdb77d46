/*
 * Shows one category's products so they can be added to the active shopping list. The screen finds
 * the category in the view model's state whose parent id matches categoryId, lists its products,
 * and toggles a tapped product into or out of the list through model.common. The state's
 * lastEntryAddedToList drives a snackbar: a non-null value shows it, and its button opens that
 * entry's details and then clears the value. Tracking records the page view and each tap on a
 * product the list does not yet contain.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import de.zennofen.app.R
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.containsSuggestion
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.screens.list.components.ShoppingListProducts
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.compose.TopAppBarDefault

@Composable
fun AddProductsListScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    categoryId: Long,
    onNavigateToEntryDetails: (shoppingListId: Long, shoppingListEntryId: Long) -> Unit,
    showSnackbar: (
        text: String,
        buttonText: String,
        buttonAction: () -> Unit
    ) -> Unit,
    dismissSnackbar: () -> Unit
) {
    val model: AddProductsListScreenViewModel = viewModel()
    val state = model.state.collectAsState()
    val context = LocalContext.current
    // If no category's parent id matches categoryId, category is null. The top bar then falls back
    // to the string resource title, and the product list is empty.
    val category = state.value.categories.firstOrNull {
        it.parent.id == categoryId
    }

    DCTrackingManager.ShoppingList.AddProductsScreen.TrackPage()

    // The effect is keyed on lastEntryAddedToList, so it reruns only when that value changes. A
    // non-null entry shows the snackbar, and null dismisses it.
    LaunchedEffect(state.value.lastEntryAddedToList) {
        state.value.lastEntryAddedToList?.let { entry ->
            showSnackbar(
                "${entry.name} hinzugefügt",
                "Details"
            ) {
                // The button reads the state at click time rather than the captured entry, so it
                // does nothing if the value was already cleared. Setting it to null afterwards
                // reruns the effect above, which dismisses the snackbar.
                state.value.lastEntryAddedToList?.let { lastEntry ->
                    onNavigateToEntryDetails(lastEntry.shoppingListId, lastEntry.idInternal)
                    model.common.setLastEntryAddedToList(null)
                }
            }
        } ?: run {
            dismissSnackbar()
        }
    }

    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        topBar = {
            TopAppBarDefault(
                title = category?.parent?.name ?: stringResource(R.string.sl_add_products_overview_screen_title),
                onNavigateBack = { onBackPressed() }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = DCTheme.colors.containerBackground)
                    .padding(paddingValues = paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Until the state holds an active list, the column stays empty.
                state.value.activeList?.let { list ->
                    ShoppingListProducts(
                        modifier = Modifier,
                        displayPreference = state.value.preferenceListDisplayStyle,
                        shoppingList = list,
                        products = category?.products ?: emptyList(),
                        onClick = { product ->
                            if (!list.containsSuggestion(shoppingListProduct = product)) {
                                // Only taps on products that the list does not yet contain as a
                                // suggestion are tracked. The toggle below runs on every tap
                                // either way.
                                DCTrackingManager.ShoppingList.AddProductsScreen.trackAction(
                                    "buttonClick.sl.addItem.categories",
                                    params = hashMapOf(
                                        "ba" to product.name,
                                        "st" to "add-wl"
                                    ).apply {
                                        // A categoryId of 0 adds no ca5 parameter. For example,
                                        // categoryId 12 puts "12" under ca5.
                                        product.categoryId.takeIf { it != 0L }
                                            ?.let { put("ca5", product.categoryId.toString()) }
                                    }
                                )
                            }

                            model.common.toggleShoppingListEntriesAddRemove(
                                ShoppingListProduct.toShoppingListEntry(
                                    product = product,
                                    shoppingListId = list.parent.id
                                )
                            )
                            context.vibrate(25L)
                        }
                    )
                }
            }
        }
    )
}
