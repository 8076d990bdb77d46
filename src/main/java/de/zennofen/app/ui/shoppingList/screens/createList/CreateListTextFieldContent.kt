/*
 * Shows TextFieldCreateList at full width with the fixed string "textinput" and two lambdas that
 * do nothing.
 */
package de.zennofen.app.ui.shoppingList.screens.createList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CreateListTextFieldContent() = TextFieldCreateList(
        Modifier
                .fillMaxWidth(),
        "textinput",
        { },
        { }
)
