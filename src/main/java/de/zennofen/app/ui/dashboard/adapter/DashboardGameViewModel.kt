/*
 * Turns a DashboardGame into display values, parsing each color string once at construction and
 * falling back to app colors when a string is empty. The layout's click calls the supplied
 * callback.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.graphics.Color
import android.view.View
import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils

class DashboardGameViewModel(
    game: DashboardGame,
    val position: Int,
    val onClickListener: () -> Unit
) : BaseViewModel() {

    val headline = game.headline
    /**
     * A "0x" prefix becomes "#", so "0xFF0000" parses as "#FF0000"; Color.parseColor throws on any
     * other unparseable text.
     */
    val headlineColor = if (game.headlineColor.isNotEmpty()) Color.parseColor(game.headlineColor.replace("0x", "#")) else Utils.getColor(R.color.text_default)
    val buttonText = game.buttonText
    val buttonColor = if (game.buttonColor.isNotEmpty()) Color.parseColor(game.buttonColor.replace("0x", "#")) else Utils.getColor(R.color.dc_primary)
    val backgroundColor = if (game.backgroundColor.isNotEmpty()) Color.parseColor(game.backgroundColor.replace("0x", "#")) else Utils.getColor(R.color.real_white)
    val imageURL = game.imageURL

    fun onClickGame(@Suppress("UNUSED_PARAMETER") view: View) {
        onClickListener()
    }

}
