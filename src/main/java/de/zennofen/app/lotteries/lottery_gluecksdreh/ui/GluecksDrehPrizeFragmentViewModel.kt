/*
 * Presents one won prize for data binding, with every value derived from the given LotteryWin
 * except the coupon header, which depends on the lottery's type. The header drawable is fixed once
 * at construction. The bindable getters are recomputed on each read, so they always reflect the
 * current state of lotteryWin.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import android.content.Context
import android.text.Spanned
import android.text.SpannedString

import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.winType

class GluecksDrehPrizeFragmentViewModel(
    lottery: Lottery,
    private val context: Context,
    val lotteryWin: LotteryWin,
    val rotationCount: Int,
    @field:Bindable
    val rotationButtonEnabled: Boolean = false
) : BaseObservable() {

    /**
     * Chosen once from the lottery's runtime type; the lottery itself is not kept, so a slot
     * machine lottery gets the 2024 banner and every other lottery gets the 2023 header.
     */
    @DrawableRes
    val couponHeaderResId =
        when (lottery) {
            is SlotMachineLottery -> R.drawable.dc_2024_coupon_banner
            else -> R.drawable.dc_2023_09_psm_coupon_header
        }

    /**
     * True for both coupon win types, false for every other type.
     */
    @get:Bindable
    val couponVisible: Boolean
        get() =
            when (lotteryWin.winType) {
                WinType.COUPON, WinType.COUPON_ONLINE -> true
                else -> false
            }

    @get:Bindable
    val hdl: String
        get() =
            when (lotteryWin.winType) {
                // A COUPON_ONLINE win matches no branch here and therefore gets the chance
                // headline.
                WinType.CHANCE -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_chance)
                WinType.POINTS, WinType.CREDIT, WinType.PKT_2, WinType.PKT_3, WinType.PKT_5, WinType.PKT_10 -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_points)
                WinType.BONUSSHOP, WinType.RABATT -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_bonusshop)
                WinType.COUPON -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_coupon)
                else -> context.getString(R.string.lottery_gluecksdreh_prize_hdl_chance) // fallback
            }

    /**
     * A null image URL is turned into an empty string, so the binding always receives a non-null
     * value.
     */
    @get:Bindable
    val imageUrl: String
        get() =
            lotteryWin.imageUrl ?: ""

    /**
     * Wraps the plain description as an unstyled Spanned.
     */
    @get:Bindable
    val txt: Spanned
        get() = SpannedString(lotteryWin.description)
}
