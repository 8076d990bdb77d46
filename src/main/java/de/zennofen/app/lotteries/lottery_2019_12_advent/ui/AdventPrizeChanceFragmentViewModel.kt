/*
 * Supplies the prize image, the text and the participation state of one hidden object to the prize
 * chance overlay. Each getter reads the object passed at construction, and the participation state
 * also reads AdventLottery.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2019_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.ui.BaseViewModel

class AdventPrizeChanceFragmentViewModel(
    private val context: Context,
    val adventHiddenObject: AdventHiddenObject
) : BaseViewModel() {


    @Bindable
    fun getImageResId(): Int {
        // A null layerImage becomes an empty name before the resource lookup.
        return context.getImageResource(adventHiddenObject.layerImage ?: "")
    }

    @Bindable
    fun getParticipated(): Boolean {
        // Only the two listed lottery keys lead to a participation check; any other key, null
        // included, counts as not participated.
        return when(adventHiddenObject.lotteryKey){
            "edeka" -> AdventLottery.getParticipatedLotteryEdeka()
            "marktkauf" -> AdventLottery.getParticipatedLotteryMarktkauf()
            else -> false
        }
    }

    @Bindable
    fun getText(): String {
        return adventHiddenObject.layerText ?: ""
    }

}
