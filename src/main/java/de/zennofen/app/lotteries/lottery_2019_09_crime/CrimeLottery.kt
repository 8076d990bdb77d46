/*
 * Sets up the crime-puzzle lottery as a singleton Lottery, with its fixed settings such as
 * deeplink, tracking names, dialogs and date windows, plus the puzzle's own state. refreshData
 * starts background loads of the lottery status and the crime parameters. Puzzle progress lives in
 * preferences. The hidden-object list is stored as Gson JSON and comes from a bundled raw resource
 * until it is first written, and the chosen suspect is kept as a plain string. Each read of the
 * list deserializes a new copy, so a change persists only once the list is assigned back, as
 * updateHiddenObject does.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.HiddenObject
import de.zennofen.app.lotteries.lottery_2019_09_crime.network.getCrimeParameters
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2019_09_crime.ui.CrimeOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.io.InputStreamReader
import java.util.Date

object CrimeLottery : Lottery() {

    override val pageName: String? = null
    override val deeplink: String = "crime2019"
    override val trackingName: String = "201909-krimi"
    override val menuIconResID: Int = R.drawable.menu_ic_lottery_crime
    override val menuTextResID: Int = R.string.menu_itm_lottery_crime


    override val lotteryPrizes: List<LotteryPrize> = listOf()



    // Main overview fragment for this lottery
    override val overviewFragment: BaseFragment? = CrimeOverviewFragment()



    // Optional overlay dialogs for this lottery
    override val initialInfoDialogFragment: LotteryOverlay? = CrimeInitialInfoFragment()
    override val statusUpdateDialogFragment: LotteryOverlay? = null
    override val closingInfoDialogFragment: LotteryOverlay? = null

    /**
     * Built anew on each access. The type is TYPE_NORMAL when the session's card number has
     * accepted the newsletter terms, otherwise TYPE_NEWSLETTER_MANDATORY, so consent given since
     * the last access is reflected.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment? get() {
        val dialog = LotteryConditionsDialog.createDefaultLotteryDialogModel(context, conditionsNameResId, conditionsUrlResId)
        val userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(
            SessionManager.cardNumber
        )
        return LotteryTermsDialogFragment.newInstance("",
            if (userAcceptedNewsletterTerms) LotteryTermsDialogFragment.TYPE_NORMAL
            else LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
            dialog)
    }


    // Common information for all lotteries
    override var lotteryDateStart: Date? = dateFormat.parse("09-09-2019 00:00:00")
    override var lotteryDateEnd: Date? = dateFormat.parse("02-10-2019 23:59:59")
    override val sharingSubjectResID: Int? = R.string.lottery_crime_sharing_subject
    override val sharingTextResID: Int? = R.string.lottery_crime_sharing_text
    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override val menuTrackingParameter: String = ""
    override var conditionsNameResId: String = context.getString(R.string.lottery_crime_conditions_name)
    override var conditionsUrlResId: String = context.getString(R.string.lottery_crime_conditions_url)
    override val conditionsTrackingViewName: String = ""
    override val lotteryCampaignName: String = "Krimi_Challenge_2019"
    override val formId: String = "201909-krimi-nl-app"
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var menuDateStart: Date? = dateFormat.parse("09-09-2019 00:00:00")
    override var menuDateEnd: Date? = dateFormat.parse("02-10-2019 23:59:59")
    override var initialInfoDateStart: Date? = dateFormat.parse("09-09-2019 00:00:00")
    override var initialInfoDateEnd: Date? = dateFormat.parse("28-09-2019 23:59:59")
    /**
     * The entry and initial-info windows share the same bounds. The closing window starts one
     * second after entry ends and ends together with the lottery and menu windows.
     */
    override var entryDateStart: Date? = dateFormat.parse("09-09-2019 00:00:00")
    override var entryDateEnd: Date? = dateFormat.parse("28-09-2019 23:59:59")
    override var closingDateStart: Date? = dateFormat.parse("29-09-2019 00:00:00")
    override var closingDateEnd: Date? = dateFormat.parse("02-10-2019 23:59:59")
    override val isLotteryActive: Boolean = false



    /**
     * Starts both loads and returns without waiting for either. The status request is tied to this
     * lottery, and the parameter request is the crime-specific extension on LotteryRepository.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this).run {
            loadInBackground()
        }
        LotteryRepository.getCrimeParameters().run {
            loadInBackground()
        }
    }

    /*
     * Lottery specific content: Crime Puzzle
     */
    private val listType = object : TypeToken<List<HiddenObject>>() {}.type

    /**
     * listType wraps List<HiddenObject> in a TypeToken so that Gson builds HiddenObject elements
     * despite type erasure.
     */
    var hiddenObjectList: List<HiddenObject>
        get() {
            val content = preferences.getString("KEY_HIDDEN_OBJECT_LIST", null)
            // With nothing stored, the bundled raw resource is parsed and the reader is closed by
            // use. It is not saved here, so it is reread on every access until the setter runs.
            return if (content == null) {
                InputStreamReader(context.resources.openRawResource(R.raw.lottery_crime_hidden_objects)).use {
                    gson.fromJson<List<HiddenObject>>(it, listType)
                }
            } else {
                gson.fromJson(content, listType)
            }
        }
        set(value) {
            // Replaces the whole stored list rather than merging, and apply() writes it in the
            // background.
            preferences.edit().putString("KEY_HIDDEN_OBJECT_LIST", gson.toJson(value)).apply()
        }

    fun updateHiddenObject(hiddenObject: HiddenObject) {
        // Only the first element whose key matches is marked found. The list is written back even
        // when nothing matches, which also saves the bundled default. The final assignment is
        // required because the getter returns a detached copy.
        var hiddenObjectList = this.hiddenObjectList
        hiddenObjectList.find { it.key == hiddenObject.key }?.let {
            it.isFound = true
        }
        this.hiddenObjectList = hiddenObjectList
    }

    /**
     * The getter yields null until a value has been stored under this key.
     */
    var selectedSuspect: String?
        get() = preferences.getString("KEY_SELECTED_SUSPECT", null)
        set(value) {
            preferences.edit().putString("KEY_SELECTED_SUSPECT", value).apply()
        }

    const val SUSPECT_BIRD = "bird"
    const val SUSPECT_BOY = "boy"
    const val SUSPECT_WORKER = "worker"

    /**
     * Holds twenty-one comma-separated entries, o1 to o20 followed by v, as a single string rather
     * than a list.
     */
    val KEYS = "o1,o2,o3,o4,o5,o6,o7,o8,o9,o10,o11,o12,o13,o14,o15,o16,o17,o18,o19,o20,v"
}
