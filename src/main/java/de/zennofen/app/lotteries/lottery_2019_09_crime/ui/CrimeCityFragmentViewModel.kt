/*
 * Supplies the data-bound labels and visibility for the crime city screen. It reads the shared
 * CrimeLottery state on every getter call and caches nothing. While the closing period is on, the
 * office button shows its closing label and the items are hidden.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.ui.BaseViewModel

class CrimeCityFragmentViewModel(
    private val context: Context
) : BaseViewModel() {

    @Bindable
    fun getButtonOfficeText(): String {
        return if(CrimeLottery.isTodayClosingTimePeriod()) {
            context.getString(R.string.lottery_crime_city_button_office_closing)
        }
        else{
            context.getString(R.string.lottery_crime_city_button_office)
        }
    }

    @Bindable
    fun getItemsVisible(): Boolean {
        // Items show only when at least one hidden object reports visible and it is not the
        // closing period. An empty list yields false.
        return CrimeLottery.hiddenObjectList.any { it.isVisible() } && !CrimeLottery.isTodayClosingTimePeriod()
    }

    @Bindable
    fun getItemsEmptyText(): String {
        // Branch order matters. The text is empty while items show, then comes the closing
        // message, then the all-found message. Because all over an empty list is true, having no
        // objects outside the closing period gives the all-found text.
        return when {
            getItemsVisible() -> {
                ""
            }
            CrimeLottery.isTodayClosingTimePeriod() -> {
                context.getString(R.string.lottery_crime_city_hidden_objects_found_closing)
            }
            CrimeLottery.hiddenObjectList.all { it.isFound } -> {
                context.getString(R.string.lottery_crime_city_hidden_objects_found_last_day)
            }
            else -> {
                context.getString(R.string.lottery_crime_city_hidden_objects_found)
            }
        }
    }

}
