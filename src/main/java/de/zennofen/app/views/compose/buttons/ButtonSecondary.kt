/*
 * Secondary action button: an outlined Material 3 button with a circular shape, whose border and
 * label share one colour chosen from the enabled flag; the preview renders it inside AppTheme.
 */
package de.zennofen.app.views.compose.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme

@Composable
fun ButtonSecondary(
  modifier: Modifier = Modifier,
  text: String,
  enabled: Boolean = true,
  onClick: () -> Unit
) {
  // The label and border use primary when enabled and textSecondary when disabled, so both change
  // together.
  val textColor = if (enabled) {
    DCTheme.colors.primary
  } else {
    DCTheme.colors.textSecondary
  }
  OutlinedButton(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = CircleShape,
    border = BorderStroke(1.dp, textColor)
  ) {
    // The label's colour is set in its style, so it follows textColor and matches the border.
    Text(
      text = text,
      modifier = Modifier.padding(horizontal = DCTheme.dimen.padding),
      minLines = 1,
      style = DCTheme.typography.button.copy(color = textColor)
    )
  }
}


@Preview
@Composable
private fun ButtonSecondaryPreview() {
  AppTheme {
    ButtonSecondary(
      text = "Push me!",
      onClick = {}
    )
  }
}
