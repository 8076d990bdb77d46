/*
 * Turns one Bonus into display strings and visibility flags for a data-bound bonus tile, and
 * forwards taps along with the item position, tile position and tile headline. All values are
 * computed once at construction, so later changes to the Bonus are not shown.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.adapter

import android.view.View
import de.zennofen.app.ui.BaseViewModel
import java.text.NumberFormat
import java.util.Locale

class BonusshopAdapterViewModel(
    bonus: Bonus,
    position: Int,
    tilePosition: Int,
    tileHeadline: String,
    private val onBonusListener: (Bonus, Int, Int, String, Boolean) -> Unit
) : BaseViewModel() {

    private val bonusItem = bonus
    private val itemPosition = position
    private val positionTile = tilePosition
    private val headlineTile = tileHeadline

    val imageUrl = bonusItem.imageUrl
    /**
     * A discountInPercent of 20 yields "-20%"; discountVisible is true only for values above zero.
     */
    val discountInPercent = "-" + bonusItem.discountInPercent + "%"
    val discountVisible = bonusItem.discountInPercent > 0
    val productName = bonusItem.productName
    /**
     * Formats with German digit grouping, so 1500 becomes "1.500 Punkte".
     */
    val actualNeededPoints = if(bonusItem.originalNeededPoints == 0) {
        NumberFormat.getInstance(Locale.GERMAN).format(bonusItem.actualNeededPoints).toString() + " Punkte"
    } else NumberFormat.getInstance(Locale.GERMAN).format(bonusItem.actualNeededPoints).toString() + " Punkte"
    val originalNeededPoints = NumberFormat.getInstance(Locale.GERMAN).format(bonusItem.originalNeededPoints).toString()
    val originalNeededPointsVisible = bonusItem.originalNeededPoints > 0
    val pointsRedeem = bonusItem.extraPayment

    fun onClickBonusItem(view: View) {
        onBonusListener(bonusItem, itemPosition, positionTile, headlineTile, true)
    }

}
