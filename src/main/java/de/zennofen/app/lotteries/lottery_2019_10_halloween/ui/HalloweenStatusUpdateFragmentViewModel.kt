/*
 * Gives the status-update overlay a status message and the same two-digit counter images as the
 * overview. The purchase count is read from HalloweenLottery on every access, while the status
 * stays fixed from construction.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.ui

import android.content.Context

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2019_10_halloween.HalloweenLottery
import de.zennofen.app.ui.BaseViewModel

class HalloweenStatusUpdateFragmentViewModel(
    private val context: Context,
    val status: Int
) : BaseViewModel() {

    /**
     * The status serves as both the plural quantity and the format argument, so status 3 picks the
     * form for 3 and inserts 3.
     */
    @get:Bindable
    val statusUpdateText: String
        get() = context.resources.getQuantityString(
            R.plurals.lottery_halloween_status_update_txt,
            status,
            status
        )


    /**
     * A count of 37 gives the tens image lottery_halloween_3_off, and the units getters use 37 %
     * 10 = 7.
     */
    @get:Bindable
    val counterLeftOffResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount / 10}_off" // image for the tens digit
        )

    @get:Bindable
    val counterLeftOnResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount / 10}_on" // image for the tens digit
        )

    @get:Bindable
    val counterRightOffResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount % 10}_off" // image for the units digit
        )

    @get:Bindable
    val counterRightOnResId: Int
        get() = getImageResource(
            context = context,
            imageName = "lottery_halloween_${HalloweenLottery.onlinePurchaseCount % 10}_on" // image for the units digit
        )
}
