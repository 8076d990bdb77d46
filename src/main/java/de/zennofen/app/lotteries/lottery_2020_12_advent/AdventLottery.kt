/*
 * Configures the Advent calendar lottery as a singleton. It holds fixed campaign, form, deeplink
 * and tracking names, plus one December period that sets the menu, lottery, entry and info-dialog
 * windows. Per-user state is kept in preferences: the hidden-object list and the landing-page
 * instruction as JSON written with gson, and one participation flag per partner as a boolean.
 * refreshData starts background loads of the lottery status and the advent parameters. Reading
 * lotteryTermsDialogFragment also sets conditionsTrackingViewName, so read it before anything uses
 * that name.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent

import com.google.gson.reflect.TypeToken

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_2020_12_advent.network.getAdventParameters
import de.zennofen.app.lotteries.lottery_2020_12_advent.ui.AdventInitialInfoFragment
import de.zennofen.app.lotteries.lottery_2020_12_advent.ui.AdventOverviewFragment
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Date

object AdventLottery : Lottery() {

    /**
     * Joins the day numbers 1 to 24 and the five partner keys into one comma-separated string,
     * ending in "...,23,24,dcard,edeka,marktkauf,emp,baur". It can be const even though the
     * partner constants come later, because it refers only to other const vals.
     */
    const val KEYS = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,$KEY_LOTTERY_ZENNOFEN,$KEY_LOTTERY_EDEKA,$KEY_LOTTERY_MARKTKAUF,$KEY_LOTTERY_EMP,$KEY_LOTTERY_BAUR"

    /**
     * These values differ from the preference keys that store each partner's participation flag
     * further down.
     */
    const val KEY_LOTTERY_ZENNOFEN = "dcard"
    const val KEY_LOTTERY_EDEKA = "edeka"
    const val KEY_LOTTERY_MARKTKAUF = "marktkauf"
    const val KEY_LOTTERY_EMP = "emp"
    const val KEY_LOTTERY_BAUR = "baur"

    // Lottery period
    private const val startDate = "01-12-2020 00:00:00"
    /**
     * Ends on the last second of the 24th, so every window built from it includes the whole final
     * day.
     */
    private const val endDate = "24-12-2020 23:59:59"
    private const val endEndDate = "24-12-2020 23:59:59"

    /**
     * Fixed at false whatever the date windows below say.
     */
    override val isLotteryActive: Boolean = false

    override val pageName: String? = null

    // Campaign
    override val lotteryCampaignName: String
        get() = "Adventskalender_2020"

    override val formId: String
        get() = "202012-advent-nl-app"

    /**
     * Deeplink
     */
    override val deeplink: String
        get() = "advent2020"

    /**
     * General tracking name
     */
    override val trackingName: String
        get() = "202012-advent"

    // Menu
    override val menuIconResID: Int
        get() = R.drawable.menu_ic_lottery_lucky_clover

    override val menuTextResID: Int
        get() = R.string.menu_itm_lottery_advent

    override val menuTrackingParameter: String
        get() = "202012-advent"

    /**
     * Each window is parsed once, when the object is first used. All windows share startDate and
     * endDate.
     */
    override var menuDateStart: Date? = dateFormat.parse(startDate)

    override var menuDateEnd: Date? = dateFormat.parse(endDate)

    // Prizes
    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    /**
     * Created anew for every overview display.
     */
    override val overviewFragment: BaseFragment get() = AdventOverviewFragment()

    // Lottery term dates
    override var closingDateStart: Date? = null

    /**
     * No closing window is set, and closingInfoDialogFragment is null to match.
     */
    override var closingDateEnd: Date? = null

    override var lotteryDateStart: Date? = dateFormat.parse(startDate)

    override var lotteryDateEnd: Date? = dateFormat.parse(endDate)

    // Dialogs
    override var initialInfoDateStart: Date? = dateFormat.parse(startDate)

    override var initialInfoDateEnd: Date? = dateFormat.parse(endDate)

    override var statusInfoDateStart: Date? = dateFormat.parse(startDate)

    override var statusInfoDateEnd: Date? = dateFormat.parse(endDate)

    override var entryDateStart: Date? = dateFormat.parse(startDate)

    override var entryDateEnd: Date? = dateFormat.parse(endDate)

    /**
     * A new overlay is built on every read, like overviewFragment.
     */
    override val initialInfoDialogFragment: LotteryOverlay get() = AdventInitialInfoFragment()

    override val statusUpdateDialogFragment: LotteryOverlay?
        get() = null

    override val closingInfoDialogFragment: LotteryOverlay?
        get() = null

    // Specific
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            // The same dialog model is built on every read and passed to both branches. Only the
            // tracking names and the dialog type differ between them.
            val dialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                context,
                "\"Die zauberhafte Weihnachtsbäckerei\"",
                "https://www.zennofen.de/teilnahmebedingungen/adventskalender?asInline=1",
                R.string.general_lbl_conditions_lottery
            )

            // The branch depends on whether the current session card number has accepted the
            // newsletter terms. Users who have not accepted get the dialog type that makes the
            // newsletter mandatory.
            return if (AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.cardNumber)) {
                // This is a side effect of reading the property. Anything that opens the
                // conditions web view afterwards gets the tracking name that matches the branch
                // taken.
                conditionsTrackingViewName = "$trackingName.LegalWebView"
                LotteryTermsDialogFragment.newInstance(
                    "$trackingName.LegalDialog",
                    LotteryTermsDialogFragment.TYPE_NORMAL,
                    dialogModel
                )
            } else {
                conditionsTrackingViewName = "$trackingName.NewsletterLegalWebView"
                LotteryTermsDialogFragment.newInstance(
                    "$trackingName.LegalWebView.MandatoryNewsletter",
                    LotteryTermsDialogFragment.TYPE_NEWSLETTER_MANDATORY,
                    dialogModel
                )
            }
        }

    override val sharingSubjectResID: Int = R.string.lottery_advent_sharing_subject

    override val sharingTextResID: Int = R.string.lottery_advent_sharing_text

    override var sharingHeadlineString: String = ""

    override var sharingTextString: String = ""

    override var conditionsNameResId: String = ""

    override var conditionsUrlResId: String = ""

    /**
     * Keeps this default until lotteryTermsDialogFragment is first read.
     */
    override var conditionsTrackingViewName: String = "$trackingName.LegalWebView"

    /**
     * Json data for all items
     */
    private val listType: Type = object : TypeToken<List<AdventHiddenObject>>() {}.type

    /**
     * When nothing has been stored, the bundled raw JSON is read again on every access. Each read
     * deserializes a fresh list, so changes to its items persist only if the whole list is
     * assigned back through the setter.
     */
    var adventHiddenObjectList: List<AdventHiddenObject>
        get() {
            val hiddenObjectListString = preferences.getString("KEY_HIDDEN_OBJECT_LIST", null)
            return if (hiddenObjectListString == null) {
                val inputStream =
                    context.resources.openRawResource(R.raw.lottery_advent_hidden_objects)
                // use closes the reader, and with it the resource stream, even if parsing throws.
                InputStreamReader(inputStream).use { gson.fromJson<List<AdventHiddenObject>>(it, listType) }
            } else {
                gson.fromJson(hiddenObjectListString, listType)
            }
        }
        set(value) {
            // The setter replaces the whole stored list. apply writes asynchronously, but a
            // getString call made right after already sees the new value.
            preferences.edit().putString("KEY_HIDDEN_OBJECT_LIST", gson.toJson(value))
                .apply()
        }

    // Participated lotteries

    var participatedLotteryEdeka: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_EDEKA", false)
        set(value) {
            // Each participation flag defaults to false until it is set.
            preferences.edit().putBoolean("KEY_LOTTERY_EDEKA", value).apply()
        }

    var participatedLotteryMarktkauf: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_MARKTKAUF", false)
        set(value) {
            preferences.edit().putBoolean("KEY_LOTTERY_MARKTKAUF", value).apply()
        }

    var participatedLotteryEMP: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_EMP", false)
        set(value) {
            preferences.edit().putBoolean("KEY_LOTTERY_EMP", value).apply()
        }

    var participatedLotteryBaur: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_BAUR", false)
        set(value) {
            preferences.edit().putBoolean("KEY_LOTTERY_BAUR", value).apply()
        }

    var participatedLotteryZennoFen: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_DEUTSCHLAND_CARD", false)
        set(value) {
            // This flag is stored under its own literal key, not under KEY_LOTTERY_ZENNOFEN.
            preferences.edit().putBoolean("KEY_LOTTERY_DEUTSCHLAND_CARD", value).apply()
        }

    // Data refresh

    override fun refreshData() {
        // Both loads start without waiting for each other, so their order here says nothing about
        // which finishes first.
        LotteryRepository.getStatus(this).loadInBackground()
        LotteryRepository.getAdventParameters().loadInBackground()
    }

    /**
     * Instruction
     */
    var instruction: LandingPageInstruction
        get() {
            // With no stored value, gson returns null for the null string, and the getter falls
            // through to the default below.
            val jsonObject =
                gson.fromJson<LandingPageInstruction>(
                    preferences.getString(
                        "KEY_INSTRUCTION",
                        null
                    ), campaignInstructionType
                )
            // Callers never get null; a missing or unparseable-to-null value becomes a default
            // instance.
            return jsonObject ?: LandingPageInstruction()
        }
        set(newInstruction) {
            // If serialization throws, an empty string is stored instead of the JSON, leaving the
            // previous instruction overwritten.
            try {
                preferences.edit()
                    .putString("KEY_INSTRUCTION", gson.toJson(newInstruction)).apply()
            } catch (exception: Exception) {
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }
}
