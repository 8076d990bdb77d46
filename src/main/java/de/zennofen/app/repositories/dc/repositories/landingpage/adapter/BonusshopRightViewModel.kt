/*
 * Exposes a BonusRight's headline, copy and button text to a data-bound tile, and reports taps
 * with the item position, tile position and tile headline.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

import android.view.View
import de.zennofen.app.ui.BaseViewModel

class BonusshopRightViewModel(
    right: BonusRight,
    position: Int,
    tilePosition: Int,
    tileHeadline: String,
    private val onRightListener: (BonusRight, Int, Int, String) -> Unit
) : BaseViewModel() {

    private val bonusRight = right
    private val itemPosition = position
    private val positionTile = tilePosition
    private val headlineTile = tileHeadline

    val headline = bonusRight.headline
    val copy = bonusRight.copy
    val buttonText = bonusRight.buttonText


    /**
     * linkUrl is not exposed as a property; the listener receives the whole BonusRight and can
     * read it there.
     */
    fun onClickBonusRightItem(view: View) {
        onRightListener(bonusRight, itemPosition, positionTile, headlineTile)
    }

}
