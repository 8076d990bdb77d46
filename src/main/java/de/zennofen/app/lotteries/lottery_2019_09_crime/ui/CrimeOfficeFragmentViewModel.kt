/*
 * Derives what the office screen shows from the shared CrimeLottery state: a found-objects
 * counter, the suspect headline and text for the current lottery period, and which suspect is
 * marked as chosen. Each getter reads CrimeLottery again on every call and stores nothing, so the
 * values follow the lottery state at the moment the binding reads them.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned

import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.ui.BaseViewModel

class CrimeOfficeFragmentViewModel(private val context: Context) : BaseViewModel() {
    @Bindable
    fun getCollectedHintsCounterText(): String {
        val hiddenObjectList = CrimeLottery.hiddenObjectList
        val foundList = hiddenObjectList.filter { it.isFound }
        return "${foundList.size} von ${hiddenObjectList.size}"
    }

    @get:Bindable
    val suspectHeadline: String
        get() = when {
            CrimeLottery.isTodayEntryTimePeriod() -> context.getString(R.string.lottery_crime_office_suspect_hdl)
            CrimeLottery.isTodayClosingTimePeriod() && CrimeLottery.selectedSuspect == null -> context.getString(R.string.lottery_crime_office_suspect_hdl_result_empty)
            CrimeLottery.isTodayClosingTimePeriod() && CrimeLottery.selectedSuspect == "bird" -> context.getString(R.string.lottery_crime_office_suspect_hdl_result_success)
            CrimeLottery.isTodayClosingTimePeriod() && CrimeLottery.selectedSuspect != "bird" -> context.getString(R.string.lottery_crime_office_suspect_hdl_result_failure)
            else -> ""
        }

    @get:Bindable
    val suspectText: Spanned
        get() = when {
            // Uses the same branch order as suspectHeadline; the entry text is wrapped with no
            // formatting, while the three result texts go through getHtmlString.
            CrimeLottery.isTodayEntryTimePeriod() -> SpannableString(context.getString(R.string.lottery_crime_office_suspect_txt))
            CrimeLottery.isTodayClosingTimePeriod() && CrimeLottery.selectedSuspect == null -> context.getHtmlString(R.string.lottery_crime_office_suspect_txt_result_empty)
            CrimeLottery.isTodayClosingTimePeriod() && CrimeLottery.selectedSuspect == "bird" -> context.getHtmlString(R.string.lottery_crime_office_suspect_txt_result_success)
            CrimeLottery.isTodayClosingTimePeriod() && CrimeLottery.selectedSuspect != "bird" -> context.getHtmlString(R.string.lottery_crime_office_suspect_txt_result_failure)
            else -> SpannableString("")
        }

    @get:Bindable
    val isClosingTime: Boolean
        get() = CrimeLottery.isTodayClosingTimePeriod()

    /**
     * At most one of the three selection flags is true, and all three are false while no suspect
     * is chosen.
     */
    @get:Bindable
    val boySelected: Boolean
        get() = CrimeLottery.selectedSuspect == "boy"

    @get:Bindable
    val workerSelected: Boolean
        get() = CrimeLottery.selectedSuspect == "worker"

    @get:Bindable
    val birdSelected: Boolean
        get() = CrimeLottery.selectedSuspect == "bird"
}
