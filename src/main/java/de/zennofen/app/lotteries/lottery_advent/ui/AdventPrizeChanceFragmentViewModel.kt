/*
 * Turns an advent hidden object into bindable values for the prize overlay: an image resource, a
 * participation flag and HTML text. Each getter computes its value on every read, so when the
 * fragment calls notifyPropertyChanged the layout picks up the current AdventLottery state. The
 * view model keeps the application context it was given.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import androidx.databinding.Bindable
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils

@SuppressLint("StaticFieldLeak")
class AdventPrizeChanceFragmentViewModel(private val context: Context, val adventHiddenObject: AdventHiddenObject): BaseViewModel() {

    @get:Bindable
    val imageResId: Int
        get() = context.getImageResource(adventHiddenObject.layerImage ?: "")

    /**
     * The prize id is compared as a string against five fixed ids, each tied to one AdventLottery
     * participation flag; any other id gives false.
     */
    @get:Bindable
    val participated: Boolean
        get() = when (adventHiddenObject.prizeId.toString()) {
            "2706" -> AdventLottery.participatedLotteryDay07
            "2712" -> AdventLottery.participatedLotteryDay13
            "2717" -> AdventLottery.participatedLotteryDay18
            "2720" -> AdventLottery.participatedLotteryDay21
            "2723" -> AdventLottery.participatedLotteryDay24
            else -> false
        }

    @get:Bindable
    val text: Spanned
        get() {
            participated
            // A null layerText is rendered as an empty string rather than failing.
            return Utils.fromHtml(adventHiddenObject.layerText ?: "")
        }

}
