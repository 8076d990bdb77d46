/*
 * Primary action button: a Material 3 Button recoloured from the DCTheme palette, with a padded
 * label as its content; the preview renders it inside AppTheme.
 */
package de.zennofen.app.views.compose.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import de.zennofen.app.ui.theme.AppTheme
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.ui.theme.asTertiary

/**
 * The background stays the theme's secondary colour whether enabled or not, because the disabled
 * container colour is set to the same value; other colours keep the buttonColors() defaults.
 */
@Composable
fun ButtonPrimary(
  modifier: Modifier = Modifier,
  text: String,
  enabled: Boolean = true,
  onClick: () -> Unit
) = Button(
  onClick = onClick,
  modifier = modifier,
  enabled = enabled,
  colors = ButtonDefaults.buttonColors().copy(
    containerColor = DCTheme.colors.secondary,
    disabledContainerColor = DCTheme.colors.secondary
  )
) {
  Text(
    text = text,
    modifier = Modifier.padding(horizontal = DCTheme.dimen.padding),
    minLines = 1,
    style = DCTheme.typography.button.asTertiary()
  )
}


@Preview
@Composable
private fun ButtonPrimaryPreview() {
  AppTheme {
    ButtonPrimary(
      text = "Push me!",
      onClick = {}
    )
  }
}
