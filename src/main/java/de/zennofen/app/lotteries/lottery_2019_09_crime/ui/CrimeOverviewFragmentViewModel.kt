/*
 * Supplies the office button label for the overview screen, switching to the closing-time text
 * whenever CrimeLottery reports today's closing period; the check runs on every read and nothing
 * is stored.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.content.Context

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.ui.BaseViewModel

class CrimeOverviewFragmentViewModel(private val context: Context) : BaseViewModel() {
    @get:Bindable
    val buttonOfficeText: String
        get() = when {
            CrimeLottery.isTodayClosingTimePeriod() -> context.getString(R.string.lottery_crime_overview_btn_office_closing)
            else -> context.getString(R.string.lottery_crime_overview_btn_office)
        }
}
