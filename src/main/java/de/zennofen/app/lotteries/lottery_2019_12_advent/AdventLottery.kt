/*
 * Configures one seasonal lottery as a singleton on the shared Lottery base, supplying its fixed
 * date windows, tracking strings, resource ids and fragments. Beyond that configuration it keeps
 * per-user state in the preferences store: a JSON-serialized list of hidden objects and two
 * participation flags. The hidden-object list comes from a bundled raw resource until a list has
 * been saved, after which the stored JSON is used instead. refreshData asks the repository for
 * both the shared lottery status and this lottery's own parameters.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_2019_12_advent.network.getAdventParameters
import de.zennofen.app.lotteries.lottery_advent.ui.AdventInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2019_12_advent.ui.AdventOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.ui.BaseFragment

import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Date

object AdventLottery : Lottery() {
    const val KEY_LOTTERY_EDEKA = "edeka"
    const val KEY_LOTTERY_MARKTKAUF = "marktkauf"
    /**
     * Joins the numbers 1 through 24 with the two key constants into one comma-separated string,
     * giving 26 entries in all.
     */
    const val KEYS = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24," + KEY_LOTTERY_EDEKA + "," + KEY_LOTTERY_MARKTKAUF


    // CONFIGURATION //

    override var closingDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null
    /**
     * These call getString, so despite the ResId names they hold resolved strings, and context
     * must be usable when this object is first initialized.
     */
    override var conditionsNameResId = context.getString(R.string.lottery_advent_conditions_name)
    override var conditionsUrlResId = context.getString(R.string.lottery_advent_conditions_url)
    override val conditionsTrackingViewName = ""
    override val deeplink = "advent2019"
    override var entryDateEnd = dateFormat.parse("24-12-2019 23:59:59")
    override var entryDateStart = dateFormat.parse("01-12-2019 00:00:00")
    override val formId = "201912-advent-nl-app"
    override var initialInfoDateEnd = dateFormat.parse("24-12-2019 23:59:59")
    override var initialInfoDateStart = dateFormat.parse("01-12-2019 00:00:00")
    override val initialInfoDialogFragment: LotteryOverlay? = AdventInitialInfoFragment()
    /**
     * A constant false, not computed from any of the date windows.
     */
    override val isLotteryActive: Boolean = false

    override val lotteryCampaignName = "Adventskalender_2019"
    override var lotteryDateEnd = dateFormat.parse("24-12-2019 23:59:59")
    override var lotteryDateStart = dateFormat.parse("01-12-2019 00:00:00")
    override val lotteryPrizes = emptyList<LotteryPrize>()
    /**
     * The getter builds a new dialog instance on every access instead of keeping one.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment?
        get() = LotteryTermsDialogFragment.newInstance(this, "")
    override var menuDateEnd = dateFormat.parse("24-12-2019 23:59:59")
    override var menuDateStart = dateFormat.parse("01-12-2019 00:00:00")
    override val menuIconResID = R.drawable.clear
    override val menuTextResID = R.string.menu_itm_lottery_advent
    override val menuTrackingParameter = ""
    override val pageName: String? = null
    override val overviewFragment: BaseFragment? = AdventOverviewFragment()
    override var sharingHeadlineString = ""
    override val sharingSubjectResID: Int? = R.string.lottery_advent_sharing_subject
    override val sharingTextResID: Int? = R.string.lottery_advent_sharing_text
    override var sharingTextString = ""
    override var statusInfoDateEnd = dateFormat.parse("24-12-2019 23:59:59")
    override var statusInfoDateStart = dateFormat.parse("01-12-2019 00:00:00")
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val trackingName = "201912-advent"

    /**
     * Gson cannot see generic element types through a plain class token, so this anonymous
     * TypeToken subclass captures List<AdventHiddenObject> and elements deserialize as that type.
     */
    private val listType: Type = object : TypeToken<List<AdventHiddenObject>>() {}.type

    fun getAdventHiddenObjectList(): List<AdventHiddenObject> {
        // Null means no list has been stored yet, and setAdventHiddenObjectList is the only writer
        // of this key here.
        val json = preferences.getString("KEY_HIDDEN_OBJECT_LIST", null)
        return if (json == null) {
            // use raw resource on first accessing initial list

            val reader = InputStreamReader(context.resources.openRawResource(R.raw.lottery_advent_hidden_objects))
            // use closes the reader even if parsing throws. The parsed list is not saved back, so
            // every call re-reads the raw resource until a list is stored.
            reader.use { gson.fromJson<List<AdventHiddenObject>>(it, listType) }
        }
        else
            gson.fromJson<List<AdventHiddenObject>>(json, listType)
    }

    fun getParticipatedLotteryEdeka(): Boolean {
        // Returns false when the flag has never been set; the same default applies to the other
        // flag.
        return preferences.getBoolean("KEY_LOTTERY_EDEKA", false)
    }

    fun getParticipatedLotteryMarktkauf(): Boolean {
        return preferences.getBoolean("KEY_LOTTERY_MARKTKAUF", false)
    }

    fun setAdventHiddenObjectList(value: List<AdventHiddenObject>) {
        // The stored JSON is replaced as a whole, so any entry left out of value is lost on the
        // next read.
        preferences.edit().putString("KEY_HIDDEN_OBJECT_LIST", gson.toJson(value)).apply()
    }

    fun setParticipatedLotteryEdeka(value: Boolean) {
        preferences.edit().putBoolean("KEY_LOTTERY_EDEKA", value).apply()
    }

    fun setParticipatedLotteryMarktkauf(value: Boolean) {
        preferences.edit().putBoolean("KEY_LOTTERY_MARKTKAUF", value).apply()
    }

    override fun refreshData() {
        // Status is requested for this lottery object, and the lottery-specific parameters through
        // a separate repository call.
        LotteryRepository.getStatus(this).loadInBackground()
        LotteryRepository.getAdventParameters().loadInBackground()
    }
}
