/*
 * Feeds data binding with one hidden object's image, text and participation flag. Each getter
 * recomputes its value on every read, so a notifyPropertyChanged call picks up new AdventLottery
 * flags.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.ui.BaseViewModel

class AdventPrizeChanceFragmentViewModel(
    private val context: Context,
    val adventHiddenObject: AdventHiddenObject
): BaseViewModel() {

    @get:Bindable
    val imageResId: Int
    get() {
        // A null layerImage is replaced by an empty name before the lookup.
        return context.getImageResource(adventHiddenObject.layerImage ?: "")
    }

    @get:Bindable
    val participated: Boolean
        get() {
            // Maps the lottery key to the matching global participation flag. For example, "emp"
            // reads participatedLotteryEMP, and an unknown or null key falls through to false.
            when (adventHiddenObject.lotteryKey) {
                "marktkauf" -> { return AdventLottery.participatedLotteryMarktkauf }
                "emp" -> { return AdventLottery.participatedLotteryEMP }
                "baur" -> { return AdventLottery.participatedLotteryBaur }
                "dcard" -> { return AdventLottery.participatedLotteryZennoFen }
                "edeka" -> { return AdventLottery.participatedLotteryEdeka }
            }

            return false
        }

    @get:Bindable
    val text: String
    get() {
        // A null layerText binds as an empty string.
        return adventHiddenObject.layerText ?: ""
    }

}
