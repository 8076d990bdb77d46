package de.zennofen.app.ui.shoppingList.common.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Alert of the shopping-list screens: a title, a text, a confirm button and, when a dismiss text is
 * given, a dismiss button. The dismiss button falls back to onDismissRequest when it has no own action.
 */
@Composable
fun DCAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit,
    title: String,
    text: String,
    confirmButtonText: String,
    dismissButtonText: String? = null,
    onDismissButtonClick: (() -> Unit)? = null,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmClick) { Text(text = confirmButtonText) }
        },
        dismissButton = dismissButtonText?.let { label ->
            {
                TextButton(onClick = onDismissButtonClick ?: onDismissRequest) { Text(text = label) }
            }
        },
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}
