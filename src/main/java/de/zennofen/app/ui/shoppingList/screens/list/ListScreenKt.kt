/*
 * Draws the shopping-list screen from the state of ListScreenViewModel, which it collects as
 * Compose state and reads throughout. On each resume it asks the model to resync the active list.
 * It turns model errors into dialogs and turns the most recently added entry into a snackbar. A
 * top bar offers navigation, display, sort and overflow actions, and the body shows ListContent or
 * an offline placeholder. The my-lists sheet and the three dialogs live outside the Scaffold and
 * are switched on and off by local boolean flags. The helpers below build the sheet, its rows, a
 * category sheet header and the intent that jumps to the brochures tab.
 */
package de.zennofen.app.ui.shoppingList.screens.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListRepository
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.id
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.shoppingList.common.ShoppingListError
import de.zennofen.app.ui.shoppingList.common.composables.DCAlertDialog
import de.zennofen.app.ui.shoppingList.common.composables.ShoppingListPlaceholderOffline
import de.zennofen.app.ui.shoppingList.screens.list.components.DropDownMenuItemDefault
import de.zennofen.app.ui.shoppingList.util.paddingListItem
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.utils.safeLetCompose
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.compose.BottomSheetHeader
import de.zennofen.app.views.compose.TopAppBarDefault
import de.zennofen.app.views.compose.TopAppBarDefaultActionComposableIconButton
import de.zennofen.app.views.compose.TopAppBarDefaultTitleComposableButton
import de.zennofen.app.views.compose.buttons.ButtonSecondary
import de.zennofen.app.views.compose.extensions.conditional
import kotlinx.coroutines.launch

@Composable
fun ListScreen(
    modifier: Modifier = Modifier,
    showSnackbar: (message: String, actionLabel: String?, action: (() -> Unit)?) -> Unit,
    dismissSnackbar: () -> Unit,
    onBackPressed: () -> Unit,
    onNavigateToCreateList: () -> Unit,
    onNavigateToRenameList: (listId: Long) -> Unit,
    onNavigateToEditList: (listId: Long) -> Unit,
    onNavigateToChangeDisplay: (listId: Long) -> Unit,
    onNavigateToChangeSortOrder: (listId: Long) -> Unit,
    onNavigateToAddProductsOverview: () -> Unit,
    onNavigateToEntryDetails: (listId: Long, entryId: Long) -> Unit,
) {
    // viewModel() ties the model to the nearest ViewModelStoreOwner, so the same instance survives
    // recompositions and configuration changes.
    val model: ListScreenViewModel = viewModel()
    // The State object itself is kept because ListContent takes it as a parameter. The delegated
    // `state` below reads its current value each time it is accessed, including inside lambdas
    // that run later.
    val listState = model.state.collectAsState()
    val state by listState

    DCTrackingManager.ShoppingList.ListScreen.TrackPage()

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val activity = LocalActivity.current as? BaseActivity

    // Remembered at screen level and handed to ListContent, so the grid's scroll position outlives
    // recompositions of the Scaffold content lambda.
    val gridState = rememberLazyGridState()
    rememberLazyListState()

    // sync active shopping list on resume
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // Runs every time the lifecycle owner reaches ON_RESUME, not only the first time. Changes
        // made while the user was on another screen, such as rename, edit or sort order, are
        // therefore pulled in on return.
        model.common.resyncActiveList()
    }

    // --- Dialogs ---
    // entry limit info
    var showEntryLimitDialog by remember { mutableStateOf(false) }

    // handle errors
    LaunchedEffect(state.error) {
        // Keyed on state.error, so the effect runs once on first composition and again each time
        // the error value changes. Only MaxEntries opens a dialog; MaxLists and any other value
        // are ignored here.
        when (state.error) {
            ShoppingListError.MaxEntries -> showEntryLimitDialog = true
            ShoppingListError.MaxLists -> {
                // noop
            }
            else -> Unit
        }
        // Clearing after every run sends the error back to its cleared value. A later identical
        // error then changes the key again and re-triggers this effect. Example: MaxEntries
        // arrives, the dialog flag becomes true, clearError runs, and the effect reruns once more
        // with the cleared value, where no branch acts.
        model.common.clearError()
    }

    // --- SNACKBAR ---
    LaunchedEffect(state.lastEntryAddedToList) {
        // Keyed on the last added entry, so a snackbar appears only when that entry changes. A
        // non-null value shows the entry's name with a "Details" action.
        state.lastEntryAddedToList?.let { entry ->
            showSnackbar(
                "${entry.name} hinzugefügt",
                "Details"
            ) {
                // The action reads `state` when it is clicked, not the entry captured when the
                // snackbar was shown. If another entry was added in between, the newest entry is
                // opened. Only this click resets lastEntryAddedToList to null.
                state.lastEntryAddedToList?.let { lastEntry ->
                    onNavigateToEntryDetails(lastEntry.shoppingListId, lastEntry.idInternal)
                    // only button click to consume 'lastEntryAddedToList'
                    model.common.setLastEntryAddedToList(null)
                }
            }
        } ?: run {
            // A null entry, for example after the Details click, closes whatever snackbar is still
            // visible.
            dismissSnackbar()
        }
    }

    // --- CALCULATED ---
    val hasActiveEntries by remember { derivedStateOf { state.activeList?.entries?.any { !it.isRemoved } == true } }
    val hasDoneEntries by remember { derivedStateOf { state.activeList?.entries?.any { it.done && !it.isRemoved } == true } }
    // Requires at least two lists, so the delete-list menu item is hidden while only one list
    // exists.
    val hasMultipleLists by remember { derivedStateOf { state.shoppingLists.size > 1 } }

    // --- MY-LISTS BOTTOM-SHEET ---
    val modalBottomSheetMyListsState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // rememberSaveable keeps the open sheet across configuration changes and saved-state
    // restoration, while the sheet state itself is only remembered.
    var showMyListsSheet by rememberSaveable { mutableStateOf(false) }
    // A swipe-down, a scrim tap or a hide() call ends with currentValue Hidden. Resetting the flag
    // then removes the sheet from composition. Because the initial value is also Hidden, the first
    // run simply sets false again.
    LaunchedEffect(modalBottomSheetMyListsState.currentValue) {
        when (modalBottomSheetMyListsState.currentValue) {
            SheetValue.Hidden -> showMyListsSheet = false
            else -> Unit
        }
    }

    // --- DELETE LIST DIALOG ---
    var showDeleteListDialog by remember { mutableStateOf(false) }

    // --- DELETE DONE ENTRIES DIALOG ---
    var showDeleteDoneEntriesDialog by remember { mutableStateOf(false) }


    // --- UI ---
    val nestedScrollInterop = rememberNestedScrollInteropConnection()
    // The nested-scroll interop connection lets scrolling inside this Compose tree take part in
    // the View nested-scrolling system of any hosting View parent.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollInterop),
        topBar = {
            TopAppBarDefault(
                colors = TopAppBarDefaults.topAppBarColors().copy(containerColor = Color.Transparent),
                onNavigateBack = onBackPressed,
                titleContent = {
                    TopAppBarDefaultTitleComposableButton(
                        text = stringResource(R.string.sl_list_screen_top_app_bar_my_lists),
                        enabled = !showMyListsSheet,
                        trailingIconResId = R.drawable.svg_chevron_right,
                        onClick = {
                            DCTrackingManager.ShoppingList.ListScreen.trackAction(
                                "buttonClick.sl.openAllLists"
                            )
                            showMyListsSheet = true
                        }
                    )
                },
                actions = {
                    // Display Button
                    TopAppBarDefaultActionComposableIconButton(
                        iconResId = R.drawable.svg_grid,
                        contentDescription = stringResource(R.string.sl_list_screen_top_app_bar_action_display_action_icon_content_desc),
                        onClick = {
                            DCTrackingManager.ShoppingList.ListScreen.trackAction(
                                "buttonClick.sl.displaySettings"
                            )
                            state.activeList?.parent?.id?.let {
                                // Uses the parent id of the active list; with no active list, the
                                // click only records the tracking action.
                                onNavigateToChangeDisplay(it)
                            }
                        }
                    )

                    // Sort Order Button
                    TopAppBarDefaultActionComposableIconButton(
                        iconResId = R.drawable.svg_sort_order_manual,
                        contentDescription = stringResource(R.string.sl_list_screen_top_app_bar_action_sort_order_action_icon_content_desc),
                        onClick = {
                            DCTrackingManager.ShoppingList.ListScreen.trackAction(
                                "buttonClick.sl.orderSettings"
                            )
                            state.activeList?.parent?.id?.let {
                                // Same rule as the display button: without an active list, nothing
                                // is navigated.
                                onNavigateToChangeSortOrder(it)
                            }
                        }
                    )

                    // Overflow Button
                    TopAppBarDefaultActionComposableIconButton(
                        iconResId = R.drawable.svg_overflow_menu_dots,
                        contentDescription = stringResource(R.string.sl_list_screen_top_app_bar_action_overflow_more_button_icon_content_desc),
                        onClick = {
                            DCTrackingManager.ShoppingList.ListScreen.trackAction(
                                "buttonClick.sl.openActions"
                            )
                        },
                        dropdownMenuComposable = {
                            ListScreenTopAppBarOverflowMenu(
                                onRenameList = {
                                    state.activeList?.parent?.id?.let {
                                        // The overflow menu reads its show flags from the derived
                                        // values above, so menu items appear or vanish as soon as
                                        // entries or lists change.
                                        onNavigateToRenameList(it)
                                    }
                                },
                                showEditListOverflow = hasActiveEntries,
                                onEditList = { state.activeList?.parent?.id?.let(onNavigateToEditList) },
                                showDeleteListOverflow = hasMultipleLists,
                                onDeleteList = { showDeleteListDialog = true },
                                showRemoveCompletedOverflow = hasDoneEntries,
                                onRemoveCompleted = { showDeleteDoneEntriesDialog = true },
                                onOpenBrochures = { context.openBrochures(activity) }
                            )
                        }
                    )
                }
            )
        },
        content = { paddingValues ->
            val listLet = safeLetCompose(
                state.activeList,
                state.categories
            ) { activeList, categories ->
                ListContent(
                    padding = paddingValues,
                    gridState = gridState,
                    onAddEntry = onNavigateToAddProductsOverview,
                    model = model,
                    onEntryClick = onNavigateToEntryDetails,
                    listState = listState,
                    scope = scope
                )(activeList, categories)
            }

            if (listLet == null) {
                // Reached only when the ListContent call yielded no value. The connectivity check
                // then decides what the body shows: the offline placeholder when disconnected, and
                // an empty area when connected.
                val isNetworkConnected = context.isNetworkConnected()
                if (!isNetworkConnected) {
                    ShoppingListPlaceholderOffline(modifier = Modifier.fillMaxSize())
                }
            }
        }
    )

    // --- Sheets & Dialogs ---
    if (showMyListsSheet) {
        // Selecting the list that is already active only records the tracking action. Any other
        // list is stored as the last used list in SessionManager, and the sheet is hidden. This
        // lambda does not call the model, so the stored id is the only record of the choice made
        // here.
        ModalBottomSheetMyLists(
            sheetState = modalBottomSheetMyListsState,
            onDismissRequest = { showMyListsSheet = false },
            shoppingLists = state.shoppingLists,
            activeListId = state.activeList?.id,
            onListSelected = { selectedList ->
                DCTrackingManager.ShoppingList.ListScreen.trackAction(
                    "buttonClick.sl.switchList"
                )
                if (selectedList.parent.id != state.activeList?.id) {
                    // Speichern der zuletzt verwendeten Liste
                    SessionManager.shoppingListLastUsed = selectedList.parent.id
                    // hide() suspends while it animates, so it needs a coroutine. showMyListsSheet
                    // is cleared afterwards by the currentValue effect above, not here.
                    scope.launch {
                        modalBottomSheetMyListsState.hide()
                    }
                }
            },
            onCreateNewList = onNavigateToCreateList
        )
    }

    // --- Delete List Dialog ---
    if (showDeleteListDialog) {
        // On confirm, the active list is deleted by its id and the dialog closes. With no active
        // list, confirming only closes the dialog.
        DCAlertDialog(
            onDismissRequest = { showDeleteListDialog = false },
            onConfirmClick = {
                state.activeList?.let { model.deleteShoppingList(it.id) }
                showDeleteListDialog = false
            },
            title = stringResource(R.string.sl_list_screen_dialog_delete_list_title),
            text = stringResource(R.string.sl_list_screen_dialog_delete_list_text),
            confirmButtonText = stringResource(R.string.sl_list_screen_dialog_delete_list_confirm),
            dismissButtonText = stringResource(R.string.sl_list_screen_dialog_delete_list_cancel),
            onDismissButtonClick = { showDeleteListDialog = false },
        )
    }

    // --- Delete Done Entries Dialog ---
    if (showDeleteDoneEntriesDialog) {
        // Uses the same done-and-not-removed filter as hasDoneEntries, and the menu item that
        // opens this dialog only shows while that filter matches something. The matching entries
        // are spread into the vararg toggle call as a single batch.
        DCAlertDialog(
            onDismissRequest = { showDeleteDoneEntriesDialog = false },
            onConfirmClick = {
                state.activeList?.entries
                    ?.filter { it.done && !it.isRemoved }
                    ?.let { model.common.toggleShoppingListEntriesAddRemove(*it.toTypedArray()) }
                showDeleteDoneEntriesDialog = false
            },
            title = stringResource(R.string.sl_list_screen_dialog_delete_done_entries_title),
            text = stringResource(R.string.sl_list_screen_dialog_delete_done_entries_text),
            confirmButtonText = stringResource(R.string.sl_list_screen_dialog_delete_done_entries_confirm),
            dismissButtonText = stringResource(R.string.sl_list_screen_dialog_delete_done_entries_cancel),
            onDismissButtonClick = { showDeleteDoneEntriesDialog = false },
        )
    }

    // --- Entry Limit Dialog ---
    if (showEntryLimitDialog) {
        // Only a confirm text is passed, and the confirm button, the dismiss button and an outside
        // dismiss all just lower the flag.
        DCAlertDialog(
            onDismissRequest = { showEntryLimitDialog = false },
            onConfirmClick = { showEntryLimitDialog = false },
            title = stringResource(R.string.sl_list_screen_dialog_warning_entry_limit_title),
            text = stringResource(R.string.sl_list_screen_dialog_warning_entry_limit_text),
            confirmButtonText = stringResource(R.string.sl_list_screen_dialog_warning_entry_limit_confirm),
            onDismissButtonClick = { showEntryLimitDialog = false }
        )
    }
}

// --- COMPOSABLES ---

// --- BOTTOM SHEET DRAG HANDLE CATEGORY ---
@Composable
internal fun BottomSheetDragHandleProductList(
    modifier: Modifier = Modifier,
    category: ShoppingListCategory,
    onClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    // Keyed on Unit, so focus is cleared once when this header enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { focusManager.clearFocus() }
    // Starts at 0.dp and is set from the measured width of the TextButton once it has been laid
    // out. The left-hand Box then takes the same width.
    var dragHandleWidth by remember { mutableStateOf(0.dp) }

    BottomSheetHeader(
        modifier = modifier,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // spacer to ensure centering
                Box(modifier = Modifier.defaultMinSize(minWidth = dragHandleWidth))

                // The weighted text sits between the Box and the button. With both sides equally
                // wide, the text is centred across the row. Example: a button measured at 80.dp
                // gives the Box a minimum of 80.dp. In the first frame the width is still 0.dp, so
                // the text starts off-centre until the measurement triggers a recomposition.
                Text(
                    modifier = Modifier.weight(1f),
                    text = category.parent.name,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DCTheme.typography.body2
                )

                // onGloballyPositioned is placed after the end padding in the chain, so it reports
                // the button's own size without that padding. Each new width written to
                // dragHandleWidth causes a recomposition.
                TextButton(
                    modifier = Modifier
                        .padding(end = DCTheme.dimen.padding)
                        .onGloballyPositioned { coordinates ->
                            dragHandleWidth = with(density) { coordinates.size.width.toDp() }
                        },
                    onClick = onClick
                ) {
                    Text(
                        text = stringResource(R.string.sl_list_screen_modal_bottom_sheet_add_product_details_all_brochures_btn)
                    )
                }
            }
        },
        title = category.parent.name,
        backgroundColor = DCTheme.colors.container,
        showCloseButton = false
    )
}

@Preview
@Composable
private fun BottomSheetDragHandleProductListPreview() {
    // Uses index 1 of ShoppingListCategory.mockData, so that mock list must hold at least two
    // categories.
    AppTheme {
        BottomSheetDragHandleProductList(
            modifier = Modifier,
            category = ShoppingListCategory.mockData[1],
            onClick = {}
        )
    }
}

// --- SHEET: MY LISTS ---
@Composable
fun ModalBottomSheetMyLists(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    shoppingLists: List<ShoppingList>,
    activeListId: Long?,
    onListSelected: (ShoppingList) -> Unit = {},
    onCreateNewList: () -> Unit = {}
) {
    // Needed because SheetState.hide() suspends, both for the close button and for the create
    // button below.
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        dragHandle = {
            BottomSheetHeader(
                title = stringResource(R.string.sl_list_screen_modal_bottom_sheet_my_lists_header),
                onClose = {
                    scope.launch {
                        // The close button only animates the sheet away and does not call
                        // onDismissRequest. Removing the sheet from composition is left to the
                        // caller, which in ListScreen watches the sheet's currentValue.
                        sheetState.hide()
                    }
                }
            )
        }
    ) {
        // The list column is weighted with fill = false, so it shrinks to its content when there
        // are few lists and scrolls when there are many. The footer with the create button stays
        // visible below it in either case.
        Column {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .verticalScroll(rememberScrollState())
            ) {
                // Rows match on parent.id; a null activeListId marks no row as active.
                shoppingLists.forEach { list ->
                    ShoppingListListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .paddingListItem(),
                        list = list,
                        isActive = activeListId != null && list.parent.id == activeListId,
                        onClick = onListSelected
                    )
                }
            }

            // When the number of lists has reached SHOPPING_LIST_MAX_LISTS, the footer shows a
            // warning and the create button is disabled. Both checks compare against the same
            // constant, so they always agree. Example: with exactly the maximum number of lists,
            // the warning shows and the button is off; with one list fewer, neither happens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(DCTheme.colors.container)
                    .padding(DCTheme.dimen.padding)
            ) {
                if (shoppingLists.size >= ShoppingListRepository.SHOPPING_LIST_MAX_LISTS) {
                    Text(
                        text = stringResource(R.string.sl_list_screen_modal_bottom_sheet_my_lists_warning_max_lists_text),
                        style = DCTheme.typography.body3.asSecondary()
                    )
                    Spacer(modifier = Modifier.height(DCTheme.dimen.padding))
                }

                // hide() is launched but not awaited, so onCreateNewList runs immediately while
                // the sheet is still animating closed.
                ButtonSecondary(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        DCTrackingManager.ShoppingList.ListScreen.trackAction(
                            "buttonClick.sl.createNewList"
                        )
                        scope.launch {
                            sheetState.hide()
                        }
                        onCreateNewList()
                    },
                    enabled = shoppingLists.size < ShoppingListRepository.SHOPPING_LIST_MAX_LISTS,
                    text = stringResource(R.string.sl_list_screen_modal_bottom_sheet_my_lists_create_list_btn)
                )
            }
        }
    }
}

// --- Overflow menu of the top app bar ---
@Composable
private fun ListScreenTopAppBarOverflowMenu(
    onRenameList: () -> Unit,
    showEditListOverflow: Boolean,
    onEditList: () -> Unit,
    showDeleteListOverflow: Boolean,
    onDeleteList: () -> Unit,
    showRemoveCompletedOverflow: Boolean,
    onRemoveCompleted: () -> Unit,
    onOpenBrochures: () -> Unit
) {
    // The menu always offers rename and brochures. Edit appears only while the list has entries
    // that are not removed. Remove-completed appears only while some entries are done and not
    // removed. Delete-list appears only while more than one list exists, and its icon is tinted
    // with the caution colour.
    DropDownMenuItemDefault(textRes = R.string.sl_list_screen_dropdown_menu_options_option_change_name, iconRes = R.drawable.ic_edit_square, onClick = onRenameList)
    if (showEditListOverflow) {
        DropDownMenuItemDefault(textRes = R.string.sl_list_screen_dropdown_menu_options_option_edit_list, iconRes = R.drawable.ic_edit_square, onClick = onEditList)
    }
    DropDownMenuItemDefault(textRes = R.string.sl_list_screen_dropdown_menu_edit_option_brochures, iconRes = R.drawable.svg_import_contacts, onClick = onOpenBrochures)
    if (showRemoveCompletedOverflow) {
        DropDownMenuItemDefault(textRes = R.string.sl_list_screen_dropdown_menu_options_option_delete_all_done, iconRes = R.drawable.svg_delete, onClick = onRemoveCompleted)
    }
    if (showDeleteListOverflow) {
        DropDownMenuItemDefault(textRes = R.string.sl_list_screen_dropdown_menu_options_option_delete_list, iconRes = R.drawable.svg_delete, iconTint = DCTheme.colors.caution, onClick = onDeleteList)
    }
}

// --- Helper: My lists item ---
@Composable
internal fun ShoppingListListItem(
    modifier: Modifier = Modifier,
    list: ShoppingList,
    isActive: Boolean,
    onClick: (list: ShoppingList) -> Unit,
) {
    // An active row gets the primaryLight background, the selected semantics flag and a trailing
    // check icon, and all three depend on the same isActive value.
    val backgroundColor = if (isActive) DCTheme.colors.primaryLight else DCTheme.colors.container
    // The clip comes before the background so the fill takes the rounded shape. The clickable
    // comes before the padding so the whole padded row reacts to taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(DCTheme.dimen.defaultCornerRadius))
            .background(backgroundColor)
            .clickable { onClick(list) }
            .conditional(isActive) { semantics { selected = true } }
            .padding(DCTheme.dimen.padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(DCTheme.dimen.padding),
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingS)
        ) {
            Text(
                text = list.parent.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DCTheme.typography.title4
            )
            // The subtitle counts every element of list.entries, without the isRemoved filter that
            // the derived values in ListScreen apply.
            Text(
                text = stringResource(
                    R.string.sl_list_screen_modal_bottom_sheet_my_lists_item_subtitle,
                    list.entries.size
                ),
                style = DCTheme.typography.body1
            )
        }

        if (isActive) {
            Icon(
                painter = painterResource(R.drawable.svg_check),
                contentDescription = stringResource(R.string.sl_list_screen_modal_bottom_sheet_my_lists_item_ic_check_content_desc)
            )
        }

    }
}

@Preview()
@Composable
private fun ShoppingListListItemPreview() {
    // Previews the row in its inactive state with ShoppingList.mockData.
    AppTheme {
        ShoppingListListItem(
            modifier = Modifier,
            list = ShoppingList.mockData,
            isActive = false,
            onClick = {}
        )
    }
}

/**
 * Builds an intent for BottomNavigationActivity with CLEAR_TASK together with NEW_TASK, which
 * finishes the current task and starts that activity as the new root. The receiving Context only
 * supplies the intent's component; the activity argument starts it. When activity is null, nothing
 * is launched.
 */
internal fun Context.openBrochures(activity: Activity?) {
    val launchNewTask = Intent(this, BottomNavigationActivity::class.java)
    launchNewTask.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
    // These two extras are how the target activity learns which tab to open and that home tracking
    // should be skipped. Their keys must match the strings the receiving activity reads.
    launchNewTask.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_OFFERISTA) // Prospekte
    launchNewTask.putExtra("KEY_SUPPRESS_HOME_TRACKING", true)
    activity?.startActivity(launchNewTask)
}
