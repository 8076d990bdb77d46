/*
 * Holds two composable lambdas as object fields so the same instances are reused: a check-mark
 * icon described as "Bestätigen", and a full-width TextFieldCreateList given the string
 * "textinput" and two empty lambdas.
 */
package de.zennofen.app.ui.shoppingList.screens.renameList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.zennofen.app.R

/**
 * The suppression stops the lint class-naming rule from flagging this object's name.
 */
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsRenameListScreenKt {
    // confirm icon
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.svg_check),
            contentDescription = "Bestätigen",
        )
    }

    // text field with no-op callbacks
    internal val lambda2: @Composable () -> Unit = {
        TextFieldCreateList(
            Modifier.fillMaxWidth(),
            "textinput",
            { },
            { },
        )
    }
}
