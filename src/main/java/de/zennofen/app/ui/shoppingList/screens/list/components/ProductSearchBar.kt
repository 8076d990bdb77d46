/*
 * Renders the shopping-list product search field as a Material3 TextField whose label pairs a
 * fixed caption with hints taken from a string array. A flow emits each hint in turn with a
 * three-second pause and is collected as state, and AnimatedContent slides each new hint in and
 * the previous one out. One shared flag ends the rotation after one full pass or as soon as the
 * field gains focus, after which the last hint stays fixed. The caller owns the search text, focus
 * and confirm handling through callbacks, and both the clear button and the keyboard's search
 * action drop focus.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import de.zennofen.app.R
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The search text lives with the caller: searchTerm is shown as given, and every edit, including
 * clearing, goes through onSearchTermChanged. The string array must hold at least one entry, since
 * first() and last() throw on an empty array.
 */
@Composable
fun ProductSearchBar(
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (FocusState) -> Unit = {},
    searchTerm: String,
    onSearchTermChanged: (String) -> Unit,
    onSearchConfirm: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()
    val labelSuggestions = stringArrayResource(R.array.shopping_list_search_hint_list)
    // Kept across recompositions but never set back to true, so once hidden the hints do not
    // return while this composable stays in the composition.
    val isSuggestionsVisible = remember { mutableStateOf(true) }
    // Cycles through the hint suggestions every three seconds until they are hidden
    val suggestionFlow = remember(labelSuggestions) {
        flow {
            // The condition is only checked between passes, so the flag set below stops the loop
            // after exactly one pass. If focus arrives mid-pass, the animation hides at once, but
            // the flow still emits the remaining hints.
            while (isSuggestionsVisible.value) {
                labelSuggestions.forEach {
                    emit(it)
                    delay(3_000)
                }
                isSuggestionsVisible.value = false
            }
        }.flowOn(Dispatchers.Default)
    }
    // The initial value equals the first emission, so the first hint appears without an animation.
    // With three hints, the label changes at about 3 s and 6 s, and at about 9 s it switches to
    // the fixed last hint.
    val currentSuggestion = suggestionFlow.collectAsState(initial = labelSuggestions.first())

    TextField(
        modifier = modifier
            .focusRequester(requester)
            .onFocusChanged {
                // Only gaining focus matters; losing focus later does not restart the hints.
                if (it.hasFocus) {
                    isSuggestionsVisible.value = false
                }
                onFocusChanged(it)
            },
        label = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.sl_list_screen_product_search_bar_label),
                    textAlign = TextAlign.Start
                )

                // This reads the flag directly, so hiding switches to the static branch
                // immediately instead of waiting for the flow to finish.
                if (isSuggestionsVisible.value) {
                    AnimatedContent(
                        targetState = currentSuggestion.value,
                        transitionSpec = {
                            (fadeIn(animationSpec = tween(1_000, 90)) + slideInVertically(
                                animationSpec = tween(
                                    1_000,
                                )
                            ) {
                                // The incoming text starts one full height below and slides up
                                // while fading in after a 90 ms delay. The outgoing text moves up
                                // by its own height while fading out, and both run for 1000 ms.
                                it
                            }).togetherWith(fadeOut(animationSpec = tween(1_000)) + slideOutVertically(
                                animationSpec = tween(1_000)
                            ) {
                                -it
                            })
                        }, content = {
                            Text(text = it)
                        }
                    )
                } else {
                    // fillMaxWidth with a single line keeps the fixed hint from wrapping inside
                    // the label row.
                    Text(
                        text = labelSuggestions.last(),
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1
                    )
                }
            }
        },
        value = searchTerm, onValueChange = onSearchTermChanged,
        leadingIcon = {
            Icon(imageVector = Icons.Outlined.ShoppingCart, contentDescription = null)
        }, trailingIcon = {
            if (searchTerm.isNotEmpty()) {
                // Shown only while there is text. Clearing also drops focus, the same as the
                // keyboard's search action.
                IconButton(onClick = {
                    onSearchTermChanged("")
                    focusManager.clearFocus()
                }) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            onSearchConfirm()
            focusManager.clearFocus()
        }),
        singleLine = true,
        shape = RoundedCornerShape(DCTheme.dimen.defaultCornerRadius),
        colors = TextFieldDefaults.colors().copy(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = DCTheme.colors.textSecondary,
            unfocusedLabelColor = DCTheme.colors.textSecondary,
            focusedLeadingIconColor = DCTheme.colors.textSecondary,
            unfocusedLeadingIconColor = DCTheme.colors.textSecondary,
            focusedTrailingIconColor = DCTheme.colors.textSecondary,
            unfocusedTrailingIconColor = DCTheme.colors.textSecondary
        )
    )
}

/**
 * The preview passes a fixed non-empty term, so the clear button is visible.
 */
@Preview
@Composable
private fun ProductSearchBarPreview() {
    AppTheme {
        ProductSearchBar(
            searchTerm = "Search something",
            onSearchTermChanged = {},
            onSearchConfirm = {})
    }
}
