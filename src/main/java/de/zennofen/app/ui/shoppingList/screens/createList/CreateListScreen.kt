/*
 * Builds the screen where the user names and creates a new shopping list. CreateListScreen
 * collects the view model's state, and both the top bar check button and the keyboard Done action
 * call saveNewList. saveNewList rejects blank names, opens a warning dialog when the trimmed name
 * matches an existing list, and otherwise asks the view model to create the list. The outcome of
 * that request arrives as createShoppingListRes and is handled in a LaunchedEffect that drives the
 * loading dialog, goes back on success and clears the result. TextFieldCreateList is the input
 * card; it takes focus when first shown.
 */
package de.zennofen.app.ui.shoppingList.screens.createList

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.shoppingList.common.composables.DCAlertDialog
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asCaution
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.ui.theme.asTertiary
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.compose.TopAppBarDefault
import de.zennofen.app.views.compose.buttons.IconButtonAnimated

@Composable
fun CreateListScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    // The safe cast yields null when the host is not a BaseActivity. In that case the loading
    // dialog is never started, while the stop calls below still run.
    val activity = LocalActivity.current as? BaseActivity
    val model: CreateListScreenViewModel = viewModel()
    // saveNewList receives this State object rather than a copied value, so it reads the name and
    // the lists current at the moment of the click.
    val state = model.state.collectAsState()

    DCTrackingManager.ShoppingList.CreateListScreen.TrackPage()

    // Remembered across recompositions. Only saveNewList sets it to true, and both dialog
    // callbacks set it back to false.
    val showDialog = remember { mutableStateOf(false) }

    // create list result
    LaunchedEffect(state.value.createShoppingListRes) {
        // The effect restarts each time the result changes. A null result means there is nothing
        // to handle.
        state.value.createShoppingListRes?.let {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Navigation happens before the result is cleared. LOADING leaves the result
                    // in place, so the later change to SUCCESS or ERROR restarts this effect.
                    onBackPressed.invoke()
                    model.clearCreateShoppingListRes()
                }

                DataResource.Status.LOADING -> {
                    activity?.let { LoadingDialogViewer.getInstance().startLoadingDialog(it) }
                }

                DataResource.Status.ERROR -> {
                    // An error only hides the loading dialog and clears the result. No message is
                    // shown here, and the user stays on the screen.
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    model.clearCreateShoppingListRes()
                }
            }
        }
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            TopAppBarDefault(
                title = stringResource(R.string.sl_create_list_screen_title),
                onNavigateBack = onBackPressed,
                actions = {
                    IconButtonAnimated(
                        icon = R.drawable.svg_check,
                        color = DCTheme.colors.textPrimary,
                        contentDescription = stringResource(R.string.sl_create_list_screen_top_bar_action_confirm_content_desc),
                        enabled = state.value.newListName.listNameValid(),
                        onClick = {
                            saveNewList(
                                model = model,
                                state = state,
                                showDialog = showDialog
                            )
                        }
                    )
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DCTheme.colors.containerBackground)
                    .padding(innerPadding)
                    .padding(DCTheme.dimen.padding)
            ) {

                // The displayed text always comes from the view model's state, and each edit goes
                // back through updateNewListName.
                TextFieldCreateList(
                    modifier = Modifier.fillMaxWidth(),
                    text = state.value.newListName,
                    onValueChange = model::updateNewListName,
                    onDone = {
                        saveNewList(
                            model = model,
                            state = state,
                            showDialog = showDialog
                        )
                    }
                )
            }
        }
    )

    if (showDialog.value == true) {
        DCAlertDialog(
            onDismissRequest = {
                showDialog.value = false
            },
            onConfirmClick = {
                showDialog.value = false
            },
            title = stringResource(R.string.sl_create_list_screen_dialog_warning_name_already_exists_title),
            text = stringResource(R.string.sl_create_list_screen_dialog_warning_name_already_exists_text),
            confirmButtonText = stringResource(R.string.sl_create_list_screen_dialog_warning_name_already_exists_confirm),
        )
    }
}

private fun saveNewList(
    model: CreateListScreenViewModel,
    state: State<CreateListScreenState>,
    showDialog: MutableState<Boolean>,
) {
    // The Done key action is not gated by the button's enabled flag, so blank names are rejected
    // here as well.
    if (!state.value.newListName.listNameValid()) {
        return
    }

    DCTrackingManager.ShoppingList.CreateListScreen.trackAction(
        actionName = "buttonClick.sl.saveNewList"
    )

    // check if list name already exists in the user's shopping lists
    state.value.shoppingLists.forEach { shoppingList ->
        if (shoppingList.parent.name.trim() == state.value.newListName.trim()) {
            showDialog.value = true
            return
        }
    }

    // create new shopping list
    model.createShoppingList(state.value.newListName)
}

@Composable
internal fun TextFieldCreateList(
    modifier: Modifier = Modifier,
    text: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // The same remembered instance is attached to the field and then requested in the effect at
    // the end of this function.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .background(
                color = DCTheme.colors.container,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
            )
            .padding(DCTheme.dimen.paddingM)
    ) {
        Text(
            text = stringResource(R.string.sl_create_list_screen_name_text_field_header),
            style = DCTheme.typography.subline1.asTertiary()
        )

        BasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = DCTheme.dimen.paddingHalf)
                .focusRequester(focusRequester),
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

            ),
            textStyle = DCTheme.typography.body1
        )

        HorizontalDivider()

        Spacer(Modifier.height(DCTheme.dimen.paddingHalf))

        Text(
            text = stringResource(R.string.sl_create_list_screen_name_text_field_info),
            style = if (text.length < 100) {
                DCTheme.typography.body4.asSecondary()
            } else {
                DCTheme.typography.body4.asCaution()
            }
        )
    }

    // Keyed on Unit, so this runs once when the composable enters composition, giving the field
    // focus when the screen opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Preview
@Composable
private fun TextFieldCreateListPreview() {
    // AppTheme wraps the preview so that the DCTheme values used by the field are available.
    AppTheme {
        TextFieldCreateList(
            text = "New List",
            onValueChange = {},
            onDone = {}
        )
    }
}

/**
 * Whitespace-only names count as invalid. For example, "   " gives false, while " a " gives true.
 */
internal fun String.listNameValid(): Boolean {
    return this.trim().isNotEmpty()
}
