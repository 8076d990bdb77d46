/*
 * Exposes data-bound values for the hint overlay, drawn from the hidden object and optional prize
 * passed in plus the shared CrimeLottery list. Whether a prize exists decides between the coupon
 * and office variants of both the text and the button label.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.HiddenObject
import de.zennofen.app.ui.BaseViewModel

class CrimeHintFragmentViewModel(private val context: Context, val hiddenObject: HiddenObject, val crimePrize: CrimePrize?) : BaseViewModel() {

    @Bindable
    fun getImageResId(): Int {
        return context.getImageResource(hiddenObject.imageNameList)
    }

    @Bindable
    fun getHeadline(): String {
        val hiddenObjectList = CrimeLottery.hiddenObjectList
        // Counts the found objects over the whole shared list on every call. For example, 3 found
        // out of 10 gives "3 von 10".
        return "${hiddenObjectList.filter { it.isFound }.size} von ${hiddenObjectList.size}"
    }

    @Bindable
    fun getCouponVisible(): Boolean {
        // The prize being non-null is the only switch for coupon mode. It is used by getText,
        // getBtnText, and the fragment's button and refresh logic.
        return crimePrize != null
    }

    @Bindable
    fun getText(): String {
        return context.getString(
            if(getCouponVisible()){
                R.string.lottery_crime_hint_txt_coupon
            }
            else{
                R.string.lottery_crime_hint_txt
            }
        )
    }
    @Bindable
    fun getBtnText(): String {
        return context.getString(
            if(getCouponVisible()){
                R.string.lottery_crime_hint_btn_couponcenter
            }
            else{
                R.string.lottery_crime_hint_btn_office
            }
        )
    }

}
