package de.zennofen.app.extensions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Describes one toolbar action: its menu group, icon, label text and the callback its view
 * invokes.
 */
class ToolbarItem(val groupId: Int = 0,
                  @DrawableRes val drawableResId: Int,
                  @StringRes val textResId: Int,
                  val onClick: () -> Unit)
