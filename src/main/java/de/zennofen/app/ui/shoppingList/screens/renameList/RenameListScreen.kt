/*
 * Compose screen for renaming a shopping list. RenameListScreen collects the view model's state,
 * shows one text field bound to the new name, and sends both the check icon and the keyboard Done
 * action to onDone. onDone compares the trimmed name with the loaded lists. If a different list
 * already has that name, it raises a screen-local flag that shows an alert dialog. Otherwise it
 * asks the view model to rename the list and calls the back callback. TextFieldCreateList is the
 * stateless input card used for the name.
 */
package de.zennofen.app.ui.shoppingList.screens.renameList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.IconButton
import androidx.lifecycle.viewmodel.compose.viewModel

import de.zennofen.app.R
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.common.composables.DCAlertDialog
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.asCaution
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.views.compose.TopAppBarDefault

/**
 * listId is passed to the view model in the composable body on every composition, so the duplicate
 * check can tell the list being renamed apart from the others.
 */
@Composable
fun RenameListScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    listId: Long,
) {

    // View Models
    val viewModel: RenameListScreenViewModel = viewModel()
    // The State object itself, not its value, is passed to onDone, so the check reads the name
    // current at click time instead of the one captured when the lambda was built.
    val state = viewModel.state.collectAsState()

    // Set Tracking Page Name
    DCTrackingManager.ShoppingList.RenameListScreen.TrackPage()

    // Set the list, which should be edit (for duplicate check)
    viewModel.setActiveListId(shoppingListId = listId)

    // Handle activity edge to edge
    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()

    // State to control AlertDialog visibility
    val showDuplicateDialog =  remember { mutableStateOf(false) }

    // Scaffold view
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .padding(systemBarsPadding),
        topBar = {
            TopAppBarDefault(
                title = "Name ändern",
                onNavigateBack = {
                    onBackPressed()
                },
                actions = {
                    IconButton(onClick = { onDone(viewModel, onBackPressed, state, showDuplicateDialog) }) {
                        // This button and the keyboard Done action both run the same validation
                        // path, so saving behaves the same either way.
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = stringResource(R.string.general_lbl_save),
                        )
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DCTheme.colors.containerBackground)
                .padding(paddingValues)
                .padding(DCTheme.dimen.padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The field shows newListName from state, and each edit goes through
            // updateNewListName, so what is typed only appears once it comes back through the view
            // model state.
            TextFieldCreateList(
                modifier = Modifier.fillMaxWidth(),
                text = state.value.newListName,
                onTextChange = {
                    viewModel.updateNewListName(name = it)
                },
                onDone = {
                    onDone(viewModel, onBackPressed, state, showDuplicateDialog)
                }
            )
        }
    }
    // Both dismiss and confirm only reset the flag, so the entered name stays in the field for the
    // user to change.
    if (showDuplicateDialog.value) {
        DCAlertDialog(
            onDismissRequest = { showDuplicateDialog.value = false },
            onConfirmClick = { showDuplicateDialog.value = false },
            title = "Name existiert bereits",
            text = "Es existiert bereits eine Liste mit gleichem Namen, bitte vergib einen anderen Namen.",
            confirmButtonText = stringResource(R.string.general_lbl_ok),
        )
    }
}

/**
 * Validates the new name and either shows the duplicate dialog or renames the list and leaves the
 * screen. It depends on the state already holding shoppingLists, newListName and activeListId.
 */
private fun onDone(
    model: RenameListScreenViewModel,
    onDone: () -> Unit,
    state: State<RenameListScreenState>,
    showDialog: MutableState<Boolean>,
) {
    // Tracking happens before validation, so rejected attempts are counted as well.
    DCTrackingManager.ShoppingList.RenameListScreen.trackAction("buttonClick.sl.renameList")

    // Check if shopping list with same name already exists
    val listAlreadyExists = state.value.shoppingLists.find {
        // Both sides are trimmed but the comparison is case-sensitive: "Milch " matches "Milch",
        // while "milch" does not. find returns only the first matching list.
        it.parent.name.trim() == state.value.newListName.trim()
    }

    // A match whose id equals activeListId is the list being renamed, for example when the name is
    // unchanged, so the rename goes ahead.
    if ((listAlreadyExists != null) &&
        (listAlreadyExists.parent.id != state.value.activeListId)) {
        // Throw alert to user, that there is already a shopping list with this name
        showDialog.value = true

    } else {
        // Rename shopping list
        model.renameShoppingList()
        // onDone here is the lambda parameter (the screen passes onBackPressed), which shadows
        // this function's name, so the screen closes right after renameShoppingList.
        onDone()

    }
}

/**
 * Stateless name input card: the caller owns the text and receives every change and the Done
 * action.
 */
@Composable
internal fun TextFieldCreateList(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    onDone: () -> Unit
) {
    // Manage Focus
    val focusRequester = remember { FocusRequester() }
    // Used on Done to clear focus from the field before the caller's callback runs.
    val focusManager = LocalFocusManager.current

    // View Layout
    Column(
        modifier = modifier
            .background(
                color = DCTheme.colors.container,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius),
            )
            .padding(DCTheme.dimen.paddingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.sl_create_list_screen_name_text_field_header),
            style = DCTheme.typography.subline1.asTertiary(),
        )
        // BasicTextField does not limit length here, so onTextChange receives every value,
        // including ones of 100 characters or more.
        BasicTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DCTheme.dimen.paddingHalf)
                .focusRequester(focusRequester),
            value = text,
            onValueChange = onTextChange,
            textStyle = DCTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onDone()
                }
            )
        )
        HorizontalDivider()
        Spacer(modifier = Modifier.height(DCTheme.dimen.paddingHalf))
        Text(
            text = stringResource(R.string.sl_create_list_screen_name_text_field_info),
            style = if (text.length >= 100) {
                DCTheme.typography.body4.asCaution()
            } else {
                DCTheme.typography.body4.asSecondary()
            }
        )
    }
    // The Unit key makes this run once when the card enters composition, moving focus to the
    // field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Renders the card with fixed sample text and no-op callbacks, without a view model.
 */
@Preview
@Composable
private fun TextFieldCreateListPreview() {
    AppTheme {
        TextFieldCreateList(
            modifier = Modifier,
            text = "Test Liste",
            onTextChange = {},
            onDone = {}
        )
    }
}
