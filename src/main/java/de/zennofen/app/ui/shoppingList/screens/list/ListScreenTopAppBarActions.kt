/*
 * Supplies the list screen's top app bar actions: an inspiration menu and an options menu for the
 * currently active list. A menu callback logs a tracking event where one is set. It then navigates
 * by list id through the injected lambdas, opens brochures or a recipes deeplink, or raises one of
 * the two delete-confirmation flags. Three State flags, read during composition, decide which
 * options entries are visible. The active list is read from listState only when a callback fires.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.id
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.shoppingList.screens.list.components.DropdownMenuEditBrochuresAndMore
import de.zennofen.app.ui.shoppingList.screens.list.components.DropdownMenuEditOptions
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/** Top app bar actions: the inspiration menu and the options menu for the active list. */
internal class ListScreenTopAppBarActions(
    private val context: Context,
    private val activity: BaseActivity,
    private val listState: State<ListScreenState>,
    private val onNavigateToRenameList: (Long) -> Unit,
    private val onNavigateToEditList: (Long) -> Unit,
    private val onNavigateToChangeDisplay: (Long) -> Unit,
    private val onNavigateToChangeSortOrder: (Long) -> Unit,
    private val editListVisible: State<Boolean>,
    private val deleteAllDoneVisible: State<Boolean>,
    private val deleteListVisible: State<Boolean>,
    private val showDeleteAllDialog: MutableState<Boolean>,
    private val showDeleteListDialog: MutableState<Boolean>,
) {
    /**
     * Both menus are emitted in call order, so the inspiration menu comes before the options menu.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        DropdownMenuEditBrochuresAndMore(
            onDropdown = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.inspiration")
            },
            onNavigateToBrochures = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.inspiration.brochures")
                context.openBrochures(activity)
            },
            onNavigateToRecipes = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.inspiration.recipes")
                DeeplinkHandler.handle(
                    activity,
                    "dc://openview?name=seasonalCampaign&identifier=Rezept-Home"
                )
            },
        )
        // The three visibility flags are read here, so a change to any of them recomposes the menu
        // with entries added or removed.
        DropdownMenuEditOptions(
            onDropdown = {
                DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.listOptions")
            },
            showEditList = editListVisible.value,
            showDeleteAllDone = deleteAllDoneVisible.value,
            showDeleteList = deleteListVisible.value,
            onChangeName = {
                listState.value.activeList.let {
                    // The active list is looked up at click time, not at composition time. The id
                    // passed on is therefore that of the list shown when the entry is chosen. If
                    // there is no active list, the entry does nothing.
                    if (it != null) {
                        onNavigateToRenameList(it.id)
                    }
                }
            },
            onEditList = {
                listState.value.activeList.let {
                    if (it != null) {
                        onNavigateToEditList(it.id)
                    }
                }
            },
            onChangeDisplay = {
                listState.value.activeList.let {
                    if (it != null) {
                        onNavigateToChangeDisplay(it.id)
                    }
                }
            },
            onChangeSortOrder = {
                listState.value.activeList.let {
                    if (it != null) {
                        onNavigateToChangeSortOrder(it.id)
                    }
                }
            },
            onDeleteAllDone = {
                listState.value.activeList.let {
                    // Neither delete entry deletes anything here. It only tracks the click and
                    // sets a dialog flag so the caller can show a confirmation. With no active
                    // list, neither the tracking event nor the flag change happens.
                    if (it != null) {
                        it.id
                        DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.deleteAllItems")
                        showDeleteAllDialog.value = true
                    }
                }
            },
            onDeleteList = {
                listState.value.activeList.let {
                    if (it != null) {
                        it.id
                        DCTrackingManager.ShoppingList.ListScreen.trackAction("buttonClick.sl.deleteList")
                        // This only ever sets the flag to true. Setting it back to false is left
                        // to whoever owns the flag.
                        showDeleteListDialog.value = true
                    }
                }
            },
        )
    }
}
