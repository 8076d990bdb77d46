/*
 * Renders the details page for one shopping-list entry: a summary card with image, name and
 * description, a priority picker, a description editor and a delete button. EntryDetailsScreen
 * reads its state from EntryDetailsScreenViewModel, asks it to select the entry whenever the
 * active list changes, and sends priority and description edits straight back to it. Page tracking
 * is built only after the loaded entry's name is known and is kept in `tracked`. The priority and
 * delete handlers send action tracking only once `tracked` is set. The smaller composables get
 * their data from parameters and keep only local UI state such as menu expansion or the label
 * animation.
 */
package de.zennofen.app.ui.shoppingList.screens.entryDetails

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntryPriority
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.shoppingList.common.util.getIconResShoppingListEntryPlaceholder
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asCaution
import de.zennofen.app.ui.theme.asPrimary
import de.zennofen.app.ui.theme.asSecondary
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.views.compose.TopAppBarDefault
import de.zennofen.app.views.compose.buttons.ButtonSecondary

@Composable
fun EntryDetailsScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    listId: Long,
    entryId: Long
){
    // The view model comes from the nearest ViewModelStoreOwner, so it outlives recomposition;
    // collecting its state flow as Compose state makes every new state recompose this screen.
    val viewModel = viewModel<EntryDetailsScreenViewModel>()
    val state by viewModel.state.collectAsState()

    // Tracking
    var tracked by remember { mutableStateOf<DCTrackingManager.PageTrackingParameter?>(null) }
    // Keyed on the entry's name, so this reruns when a different or renamed entry loads; while
    // entryOriginal is null it does nothing and `tracked` stays null. The page name is the fixed
    // prefix followed by the raw entry name.
    LaunchedEffect(state.entryOriginal?.name) {
        state.entryOriginal?.let { entry ->
            val page = DCTrackingManager.ShoppingList.EntryDetailsScreen.page
            tracked = DCTrackingManager.PageTrackingParameter(
                pageName = "einkaufsliste.artikeldetail." + entry.name,
                mainArea = page.mainArea,
                pageType = page.pageType
            )
        }
    }
    // The key is a Boolean, so this runs on first composition (false, nothing happens) and once
    // more when `tracked` first becomes non-null. A later change to `tracked` keeps the key true
    // and does not send the page again.
    LaunchedEffect(tracked != null) {
        tracked?.let { parameter ->
            DCTrackingManager.ShoppingList.EntryDetailsScreen.trackPage { parameter }
        }
    }

    // Remember last used list
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition, not on every recomposition;
        // the session value is written only when it differs from listId.
        if (SessionManager.shoppingListLastUsed == null || listId != SessionManager.shoppingListLastUsed) {
            SessionManager.shoppingListLastUsed = listId
        }
    }

    // Runs setActiveEntry on first composition and again each time state.activeList changes, so
    // the entry is selected again after the active list is replaced.
    LaunchedEffect(state.activeList) {
        viewModel.setActiveEntry(entryId)
    }

    // The nested-scroll interop connection lets this Compose scroll take part in nested scrolling
    // with a hosting Android View.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        topBar = {
            TopAppBarDefault(title = "Details", onNavigateBack = onBackPressed)
        },
    ) {
            // Modifier order matters: the Scaffold and keyboard insets are applied outside the
            // scroll, while the last padding sits inside it and so scrolls with the content.
            padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(DCTheme.colors.background)
                .padding(padding)
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(DCTheme.dimen.padding),
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // entryOriginal is null until the view model has loaded the entry; EntrySummary then
            // shows the placeholder icon and empty texts.
            EntrySummary(
                state.entryOriginal,
            )

            // A missing priority is shown as DEFAULT. Picking SALE, for example, sends
            // "buttonClick.sl.priority.sale" if `tracked` is set. setPriority runs whether or not
            // tracking happened.
            EntryPriority(priority = state.entryPriority?: ShoppingListEntryPriority.DEFAULT, { priority ->
                tracked?.let { parameter ->
                    DCTrackingManager.ShoppingList.EntryDetailsScreen.trackAction(
                        actionName = when (priority) {
                            ShoppingListEntryPriority.OPTIONAL -> "buttonClick.sl.priority.optional"
                            ShoppingListEntryPriority.DEFAULT -> "buttonClick.sl.priority.default"
                            ShoppingListEntryPriority.SALE -> "buttonClick.sl.priority.sale"
                            ShoppingListEntryPriority.URGENT -> "buttonClick.sl.priority.urgent"
                        },
                        transformPtp = { parameter }
                    )
                }
                viewModel.setPriority(priority)
            })

            // Each keystroke goes straight to the view model, and the field shows whatever
            // description the state gives back. The Done key only clears focus inside the field.
            TextFieldEditDescription(
                modifier = Modifier
                    .fillMaxWidth(),
                description = state.entryDescription,
                onDescriptionChange = { viewModel.setDescription(it) },
                onDone = { },
            )

            // Delete does nothing until entryOriginal is loaded. The tracking call sends the entry
            // name as "ba" and "del-wl" as "st".
            ButtonSecondary(
                text = "Von der Liste löschen",
                onClick = {
                    state.entryOriginal?.let { entry ->
                        tracked?.let { parameter ->
                            DCTrackingManager.ShoppingList.EntryDetailsScreen.trackAction(
                                actionName = "buttonClick.sl.deleteItem",
                                transformPtp = { parameter },
                                params = hashMapOf<String, String>(
                                    "ba" to entry.name,
                                    "st" to "del-wl"
                                ).also { data ->
                                    if (entry.categoryId.takeIf { it != 0 } != null) {
                                        // "ca5" is added only when categoryId is not 0: categoryId
                                        // 12 adds "ca5" = "12", and 0 leaves the key out.
                                        data["ca5"] = entry.categoryId.toString()
                                    }
                                }
                            )
                        }

                        // The toggle is issued before navigating back, so it starts while this
                        // screen's view model is still in use.
                        viewModel.common.toggleShoppingListEntriesAddRemove(entry)
                        onBackPressed()
                    }
                },
                enabled = true,
            )
        }
    }
}

/**
 * Shows a bordered card with an icon, a label and a pill holding the current priority, which opens
 * a dropdown. The displayed priority always comes from the caller, so the pill only changes once
 * the caller passes the new value back.
 */
@Composable
internal fun EntryPriority(
    priority: ShoppingListEntryPriority,
    onPriorityChange: (priority: ShoppingListEntryPriority) -> Unit
){
    // Menu expansion is local and remembered, so it resets to closed when this composable leaves
    // composition.
    val expanded = remember { mutableStateOf(false) }

    // Clipping comes before border and background so the white fill follows the rounded corners.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    DCTheme.dimen.defaultCornerRadius
                )
            )
            .border(
                width = 1.dp,
                color = DCTheme.colors.outline,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
            )
            .background(
                color = Color.White
            )
            .padding(DCTheme.dimen.padding),
        horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.svg_sl_priority), contentDescription = null)

        Text(
            text = "Anmerkung",
            style= DCTheme.typography.button.asPrimary()
        )

        // The weighted spacer takes all free width and pushes the priority pill to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))

        // Wrapping the pill and the menu in one Box anchors the DropdownMenu to the pill's
        // position.
        Box(contentAlignment = Alignment.TopStart) {
            // The clip comes before clickable so the ripple stays inside the circle. The padding
            // comes after it, so the padded area is tappable too.
            Row(
                modifier = Modifier
                    .background(
                        color = DCTheme.colors.container,
                        shape = CircleShape
                    )
                    .clip(CircleShape)
                    .clickable { expanded.value = true }
                    .padding(DCTheme.dimen.paddingHalf),
                horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
                verticalAlignment = Alignment.CenterVertically
            ) {
                EntryPriorityItem(priority)
                Icon(
                    painter = painterResource(R.drawable.svg_popup_menu_indicator),
                    contentDescription = null
                )
            }

            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
                modifier = Modifier.background(
                    color = DCTheme.colors.container,
                    shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
                ),
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius),
                tonalElevation = 0.dp
            ) {
                // The menu order is DEFAULT, a divider, then URGENT, SALE and OPTIONAL. Each item
                // gets a setter for `expanded` so it can close the menu after a pick.
                PriorityMenuItem(priority,ShoppingListEntryPriority.DEFAULT, onPriorityChange,{ expanded.value = it })
                HorizontalDivider(color = DCTheme.colors.outline)
                PriorityMenuItem(priority,ShoppingListEntryPriority.URGENT, onPriorityChange,{ expanded.value = it })
                PriorityMenuItem(priority,ShoppingListEntryPriority.SALE, onPriorityChange,{ expanded.value = it })
                PriorityMenuItem(priority,ShoppingListEntryPriority.OPTIONAL, onPriorityChange,{ expanded.value = it })
            }
        }
    }
}

/**
 * Shows an icon only when getDrawableRes returns a resource for the priority; the label from
 * getStringRes is always shown.
 */
@Composable
private fun EntryPriorityItem(priority: ShoppingListEntryPriority) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ShoppingListEntryPriority.getDrawableRes(priority)?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null
            )
        }
        Text(
            text = stringResource(ShoppingListEntryPriority.getStringRes(priority)),
            style= DCTheme.typography.body1
        )
    }
}

/**
 * The placeholder icon is chosen from the entry name, which is null when no entry is given. The
 * remembered size of 90.dp is never changed here. The image and the placeholder both use it, so
 * the image area keeps the same size while loading or after a failure.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun EntrySummary(
    entry: ShoppingListEntry?
){
    val placeholderRes = getIconResShoppingListEntryPlaceholder(entry?.name)
    val size = remember {
        mutableStateOf( 90.dp )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    DCTheme.dimen.defaultCornerRadius
                )
            )
            .border(
                width = 1.dp,
                color = DCTheme.colors.outline,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
            )
            .background(
                color = Color.White
            )
            .padding(DCTheme.dimen.paddingL),
        verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // One placeholder serves both loading and failure, so a missing or unloadable imageUrl
        // shows the same icon.
        val iconPlaceholder = placeholder {
            Icon(
                painter = painterResource(placeholderRes) ,
                contentDescription = null ,
                modifier = Modifier.size(size.value) ,
                tint = Color.Unspecified ,
            )
        }

        // With an imageUrl, the request caches to disk with DiskCacheStrategy.ALL and is signed
        // with ObjectKey(imageUrl), so its cache entries are tied to that URL string. Without one,
        // the request builder is returned unchanged.
        GlideImage(
            model = entry?.imageUrl,
            contentDescription = null,
            modifier = Modifier.size(size.value),
            loading = iconPlaceholder,
            failure = iconPlaceholder,
            requestBuilderTransform = { requestBuilder ->
                entry?.imageUrl?.let { imageUrl ->
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
                        .signature(ObjectKey(imageUrl))
                } ?: requestBuilder
            }
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(DCTheme.dimen.paddingHalf),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Name and description are each cut to one line with an ellipsis; a null entry or null
            // field shows an empty string.
            Text(
                text = entry?.name?: "",
                style=DCTheme.typography.title4,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                )
            Text(
                text = entry?.description?: "",
                style = DCTheme.typography.body3.asSecondary(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                )
        }
    }
}

// Private Composables
@Composable
private fun PriorityMenuItem(
    priority: ShoppingListEntryPriority,
    itemPriority: ShoppingListEntryPriority,
    onPriorityChange: (ShoppingListEntryPriority) -> Unit,
    onExpandedChange: (expanded: Boolean) -> Unit
){
    // The check mark appears only on the item equal to the current priority. A click first reports
    // the item's priority, then closes the menu.
    DropdownMenuItem(
        text = {
            EntryPriorityItem(itemPriority)
        },
        onClick = { 
            onPriorityChange(itemPriority)
            onExpandedChange(false)
        }, leadingIcon = {
            if (priority == itemPriority) Icon(painterResource(R.drawable.svg_arrow_check), contentDescription = null)
        }
    )
}

@Composable
@Preview
private fun EntryPriorityPreview(){
    AppTheme {
        // The preview passes an empty callback, so picking a priority closes the menu but the pill
        // keeps showing DEFAULT.
        EntryPriority(priority = ShoppingListEntryPriority.DEFAULT, {})
    }
}

/**
 * A controlled field: it shows the `description` parameter and forwards each edit, so typing only
 * appears if the caller passes the new text back.
 */
@Composable
internal fun TextFieldEditDescription(
    modifier: Modifier = Modifier,
    description: String,
    onDescriptionChange: (String) -> Unit,
    onDone: () -> Unit,
) {
    // The BasicTextField and its DecorationBox share this interaction source, so `isFocused` sees
    // the same focus events the decoration uses.
    val interactionSource = remember { MutableInteractionSource() }

    val focusManager = LocalFocusManager.current

    // 8.dp converted to pixels; at a density of 2.0 it is 16f.
    val labelOffset = LocalDensity.current.run { 8.dp.toPx() }

    val isFocused by interactionSource.collectIsFocusedAsState()
    // The target is 0 while the field has focus or holds text; otherwise it is the pixel offset,
    // so the value drops to 0 as soon as the user focuses or types.
    val moveLabel: Float = if(isFocused || description.isNotEmpty()) 0f else labelOffset
    // Animates toward moveLabel over 200 ms whenever focus or emptiness changes.
    val move: Float by animateFloatAsState(
        targetValue = moveLabel,
        animationSpec = tween(durationMillis = 200),
        label = "button_icon_label_alpha",
    )

    Column(
        modifier = modifier
            .background(
                color = DCTheme.colors.container,
                shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius)
            )
            .padding(DCTheme.dimen.paddingM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Pressing the Done IME action clears focus before calling onDone, so the keyboard closes
        // even when onDone is empty.
        BasicTextField(
            value = description,
            onValueChange = {
                onDescriptionChange(it)
            },
            modifier = Modifier
                .fillMaxWidth(),
            textStyle = DCTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Unspecified,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                    onDone()
                }
            ),
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = description,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    contentPadding = PaddingValues.Zero,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                    label = { },
                )
            },
        )
        HorizontalDivider()
        Spacer(modifier = Modifier.height(DCTheme.dimen.paddingHalf))
        // The info line switches to the caution style at 200 characters: 199 characters stay
        // secondary, 200 turn caution. The field itself does not stop input at that length.
        Text(
            text = stringResource(R.string.sl_priority_screen_description_text_field_info),
            style = if (description.length>=200) DCTheme.typography.body4.asCaution() else DCTheme.typography.body4.asSecondary(),
        )
    }
}

@Composable
@Preview
private fun TextFieldEditDescriptionPreview() {
    AppTheme {
        // The preview passes a non-empty description, so the label target starts at 0 and the info
        // line uses the secondary style.
        TextFieldEditDescription(
            description = "Beispieltext",
            onDescriptionChange = {  },
            onDone = {  },
        )
    }
}


@Composable
@Preview
private fun EntrySummaryPreview(){
    AppTheme {
        // With a null entry the preview shows the placeholder icon and two empty text lines.
        EntrySummary(entry = null)
    }
}
