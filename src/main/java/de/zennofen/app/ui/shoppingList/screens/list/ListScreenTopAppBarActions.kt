package de.zennofen.app.ui.shoppingList.screens.list

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.shoppingList.screens.list.components.DropdownMenuEditBrochuresAndMore
import de.zennofen.app.ui.shoppingList.screens.list.components.DropdownMenuEditOptions
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/** Top app bar actions: the inspiration menu and the options menu for the active list. */
internal class ListScreenTopAppBarActions(
    private val context: Context,
    private val activity: BaseActivity,
    private val listState: State<ListScreenUiState>,
    private val onActiveListAction1: (String) -> Unit,
    private val onActiveListAction2: (String) -> Unit,
    private val onActiveListAction3: (String) -> Unit,
    private val onActiveListAction4: (String) -> Unit,
    private val optionOneVisible: State<Boolean>,
    private val optionTwoVisible: State<Boolean>,
    private val optionThreeVisible: State<Boolean>,
    private val showDeleteAllDialog: MutableState<Boolean>,
    private val showDeleteListDialog: MutableState<Boolean>,
) : @Composable RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // Every tap is tracked first; recipes open through an internal deeplink rather than a
        // direct screen call.
        DropdownMenuEditBrochuresAndMore(
            onTap = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.inspiration")
            },
            onTapBrochures = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.inspiration.brochures")
                openBrochures(context = context, activity = activity)
            },
            onTapRecipes = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.inspiration.recipes")
                DeeplinkHandler.handle(
                    activity,
                    "dc://openview?name=seasonalCampaign&identifier=Rezept-Home"
                )
            },
        )
        // The visibility flags are read during composition, so changing them recomposes the menu.
        // The taps read listState only when fired, so they act on the list active at tap time.
        DropdownMenuEditOptions(
            onTap = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.listOptions")
            },
            optionOneVisible = optionOneVisible.value,
            optionTwoVisible = optionTwoVisible.value,
            optionThreeVisible = optionThreeVisible.value,
            onOptionOneTap = {
                listState.value.activeList.let {
                    // With no active list the tap is ignored entirely, including tracking.
                    if (it != null) {
                        onActiveListAction1(ShoppingList.getId(it))
                    }
                }
            },
            onOptionTwoTap = {
                listState.value.activeList.let {
                    if (it != null) {
                        onActiveListAction2(ShoppingList.getId(it))
                    }
                }
            },
            onOptionThreeTap = {
                listState.value.activeList.let {
                    if (it != null) {
                        onActiveListAction3(ShoppingList.getId(it))
                    }
                }
            },
            onOptionFourTap = {
                listState.value.activeList.let {
                    if (it != null) {
                        onActiveListAction4(ShoppingList.getId(it))
                    }
                }
            },
            onOptionFiveTap = {
                listState.value.activeList.let {
                    if (it != null) {
                        ShoppingList.getId(it)
                        DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.deleteAllItems")
                        // Only raises the dialog flag; no list data changes in this handler.
                        showDeleteAllDialog.value = true
                    }
                }
            },
            onOptionSixTap = {
                listState.value.activeList.let {
                    if (it != null) {
                        ShoppingList.getId(it)
                        DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.deleteList")
                        // Like the delete-all option, this only shows the confirmation dialog for
                        // the active list.
                        showDeleteListDialog.value = true
                    }
                }
            },
        )
    }
}
