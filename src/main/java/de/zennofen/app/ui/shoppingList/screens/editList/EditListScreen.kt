/*
 * Shows the active shopping list read-only, where tapping or completing an entry toggles it
 * through the view model and sends a tracking action. The screen gets EditListScreenViewModel,
 * hands it the list id, and collects its state. It passes the active list and categories through
 * safeLetCompose into ShoppingListView, along with the category order and a display style reduced
 * to a non-tiled form.
 */
package de.zennofen.app.ui.shoppingList.screens.editList

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.viewmodel.compose.viewModel
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.screens.list.components.ShoppingListView
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.utils.safeLetCompose
import de.zennofen.app.views.compose.TopAppBarDefault

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun EditListScreen(
	modifier: Modifier = Modifier,
	onBackClick: () -> Unit = {},
	activeListId: Long
) {
	DCTrackingManager.ShoppingList.EditListScreen.TrackPage()

	val editListViewModel = viewModel<EditListScreenViewModel>()
	val state = editListViewModel.state.collectAsState()
	// This sits in the composable body, so it runs again on every recomposition, not just once per
	// screen.
	editListViewModel.setActiveListId(activeListId)

	// Both onEntryDone and onEntryToggle call this one lambda, so both gestures toggle the entry
	// and send the same "buttonClick.sl.deleteItem" action.
	val onToggleEntry: (ShoppingListEntry) -> Unit = { entry ->
		editListViewModel.toggleShoppingListEntriesAddRemove(entry)
		DCTrackingManager.ShoppingList.EditListScreen.trackAction(
			actionName = "buttonClick.sl.deleteItem",
			params = hashMapOf(
				"ba" to entry.name,
				"st" to "del-wl"
			).apply {
				// A categoryId of 0 adds no "ca5" key, while categoryId 12 adds "ca5" -> "12".
				if (entry.categoryId != 0) {
					put("ca5", entry.categoryId.toString())
				}
			}
		)
	}

	Scaffold(
		modifier = modifier.fillMaxSize(),
		topBar = {
			TopAppBarDefault(
				title = stringResource(id = R.string.sl_edit_list_screen_title),
				navigationIcon = {},
				onNavigateBack = { onBackClick() }
			)
		}
	) {
		// The Scaffold padding is applied here only for start, top and end. Its bottom part is
		// passed to ShoppingListView as bottomPadding instead.
		Column(
			modifier = Modifier
				.fillMaxSize()
				.background(DCTheme.colors.containerBackground)
				.padding(
					start = it.calculateStartPadding(LayoutDirection.Ltr),
					top = it.calculateTopPadding(),
					end = it.calculateEndPadding(LayoutDirection.Ltr)
				),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			safeLetCompose(
				state.value.activeList,
				state.value.categories
			) { list, categories ->
				ShoppingListView(
					modifier = Modifier.fillMaxSize(),
					topPadding = DCTheme.dimen.padding,
					bottomPadding = it.calculateBottomPadding(),
					displayStyle = when (state.value.preferenceListDisplayStyle) {
						// Tiled styles fall back to their plain counterparts, so TILED_LIST
						// becomes LIST and TILED_GROUPED becomes GROUPED.
						ShoppingListDisplayPreference.LIST -> ShoppingListDisplayPreference.LIST
						ShoppingListDisplayPreference.GROUPED -> ShoppingListDisplayPreference.GROUPED
						ShoppingListDisplayPreference.TILED_LIST -> ShoppingListDisplayPreference.LIST
						ShoppingListDisplayPreference.TILED_GROUPED -> ShoppingListDisplayPreference.GROUPED
					},
					categories = categories,
					categoriesOrder = state.value.categoriesOrder,
					shoppingList = list,
					onEntryDone = { onToggleEntry(it) },
					onEntryLongPress = { },
					onEntryToggle = { onToggleEntry(it) },
					isReadOnly = true
				)
			}
		}
	}
}
