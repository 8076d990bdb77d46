/*
 * Configures the advent calendar campaign as a singleton Lottery: it fixes the campaign's date
 * windows, tracking and platform identifiers, and the overlays and fragments that the shared
 * lottery code shows. The init block builds each date from day-month-year strings and parses it
 * once through the inherited dateFormat. Per-user state lives in the inherited preferences: one
 * participation flag for each of five special days, and a JSON-encoded list of hidden objects that
 * falls back to a bundled raw resource. refreshData starts background loads, and
 * showNotificationDialog adds an offline check to the notification alert before handing consent
 * and email to the caller.
 */
package de.zennofen.app.lotteries.lottery_advent

import com.google.gson.reflect.TypeToken
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_advent.network.getAdventParameters
import de.zennofen.app.lotteries.lottery_advent.ui.AdventInitialInfoFragment
import de.zennofen.app.lotteries.lottery_advent.ui.AdventNotificationAlert
import de.zennofen.app.lotteries.lottery_advent.ui.AdventOverviewFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.dialogs.OfflineDialogFragment
import de.zennofen.app.utils.SessionManager
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.Date

object AdventLottery : Lottery() {
    /**
     * One comma-separated string holding the numbers 1 through 24, followed by the five values of
     * the KEY_LOTTERY_D constants below.
     */
    const val KEYS = "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,2706,2712,2717,2720,2723"

    const val KEY_LOTTERY_D7: String = "2706"
    const val KEY_LOTTERY_D13: String = "2712"
    const val KEY_LOTTERY_D18: String = "2717"
    const val KEY_LOTTERY_D21: String = "2720"
    const val KEY_LOTTERY_D24: String = "2723"

    const val KEY_LOTTERY_NOTIS_ENABLED: String = "R"

    override val lotteryPrizes: List<LotteryPrize> = emptyList()

    override val initialInfoDialogFragment: LotteryOverlay = AdventInitialInfoFragment()

    override val closingInfoDialogFragment: LotteryOverlay? = null
    override val statusUpdateDialogFragment: LotteryOverlay? = null

    override val pageName: String? = null

    /**
     * Returns true regardless of the date fields, so whether the lottery is active does not depend
     * on the windows set in init.
     */
    override val isLotteryActive: Boolean
        get() = true

    /**
     * Inside LotteryRepository's scope, starts two background loads: the status for this lottery
     * and the advent parameters. Neither result is awaited or returned here.
     */
    override fun refreshData() {
        LotteryRepository.apply {
            getStatus(this@AdventLottery).loadInBackground()
            getAdventParameters().loadInBackground()
        }
    }

    /* DATES */
    private const val startYear = "2025"
    private const val endYear = "2025"
    private const val startDev = "01-08"
    private const val startDay = "01-12"
    private const val endDay = "24-12"
    private const val endEndDay = "29-12"
    private const val startTime = "00:00:00"
    private const val endTime = "23:59:59"
    private const val startInfoDay = "01-12"
    private const val endInfoDay = "24-12"

    /**
     * Each date string is day-month-year plus a time, so startDate becomes "01-12-2025 00:00:00"
     * and endDate becomes "24-12-2025 23:59:59".
     */
    private val startDate: String get() = "$startDay-$startYear $startTime"
    private val startDateInfo: String get() = "$startInfoDay-$startYear $startTime"
    val endDate: String get() = "$endDay-$endYear $endTime"
    private val endDateInfo: String get() = "$endInfoDay-$endYear $endTime"
    private val endEndDate: String get() = "$endEndDay-$endYear $endTime"

    override var lotteryDateStart: Date? = null
    override var lotteryDateEnd: Date? = null
    override var menuDateStart: Date? = null
    override var menuDateEnd: Date? = null
    override var initialInfoDateStart: Date? = null
    override var initialInfoDateEnd: Date? = null
    override var statusInfoDateStart: Date? = null
    override var statusInfoDateEnd: Date? = null
    override var entryDateStart: Date? = null
    override var entryDateEnd: Date? = null
    override var closingDateStart: Date? = null
    override var closingDateEnd: Date? = null

    /**
     * Runs once, when the singleton is first initialized. The entry and status windows end with
     * endDate on the 24th. The closing window then runs from endDate to endEndDate on the 29th.
     * The lottery and menu windows span the whole range from the 1st to the 29th.
     */
    init {
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)

        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endEndDate)

        initialInfoDateStart = dateFormat.parse(startDateInfo)
        initialInfoDateEnd = dateFormat.parse(endDateInfo)

        statusInfoDateStart = dateFormat.parse(startDate)
        statusInfoDateEnd = dateFormat.parse(endDate)

        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endDate)

        closingDateStart = dateFormat.parse(endDate)
        closingDateEnd = dateFormat.parse(endEndDate)
    }

    /* LOTTERY PLATFORM INFO */
    override val lotteryCampaignName: String = "2025_Adventskalender"
    override val formId: String = "202512-advent-ewe-app"
    override val deeplink: String = "advent2025"
    override val trackingName: String = "202512-advent"
    override val menuTrackingParameter: String = "202512-advent"

    override val sharingSubjectResID: Int = R.string.lottery_advent_sharing_subject

    override val sharingTextResID: Int = R.string.lottery_advent_sharing_text

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""

    override val menuIconResID: Int = R.drawable.svg_campaign_bg

    override val menuTextResID: Int = R.string.menu_itm_lottery_advent

    override val overviewFragment: BaseFragment
        get() = AdventOverviewFragment()

    /**
     * Builds a new dialog on every access. As a side effect, it sets conditionsTrackingViewName
     * depending on whether the current user card number has online marketing consent. Both
     * branches pass the same flags, so only the tracking view name differs.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment
        get() {
            return if (AppRepositories.dataProtectionRepository.userOnlineMarketingConsent(SessionManager.getUserCardNumber())) {
                conditionsTrackingViewName = "202512-advent.LegalWebView"
                LotteryTermsDialogFragment.newInstance(
                    this@AdventLottery,
                    conditionsTrackingViewName,
                    showCampaignConditions = true,
                    showNewText = true
                )
            } else {
                conditionsTrackingViewName = "202512-advent.NewsletterLegalWebView"
                LotteryTermsDialogFragment.newInstance(
                    this@AdventLottery,
                    conditionsTrackingViewName,
                    showCampaignConditions = true,
                    showNewText = true
                )
            }
        }

    /**
     * The value holds the quote characters themselves around the name.
     */
    override var conditionsNameResId: String = "\"ExampleCard Adventskalender\""

    override var conditionsUrlResId: String = "https://www.examplecard.example/aktionsbedingungen/adventskalender2025?asInline=1"
    override var conditionsTrackingViewName: String = "202512-advent.LegalWebView"

    /**
     * Each flag reads false until it is first set. The setters write with apply, so the disk write
     * happens asynchronously, but later reads of the preferences see the new value at once. The
     * key names carry the year, so flags stored under other years' keys are not read.
     */
    var participatedLotteryDay07: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_07_2025", false)
        set(value) = preferences.edit().putBoolean("KEY_LOTTERY_07_2025", value).apply()

    var participatedLotteryDay13: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_13_2025", false)
        set(value) = preferences.edit().putBoolean("KEY_LOTTERY_13_2025", value).apply()

    var participatedLotteryDay18: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_18_2025", false)
        set(value) = preferences.edit().putBoolean("KEY_LOTTERY_18_2025", value).apply()

    var participatedLotteryDay21: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_21_2025", false)
        set(value) = preferences.edit().putBoolean("KEY_LOTTERY_21_2025", value).apply()

    var participatedLotteryDay24: Boolean
        get() = preferences.getBoolean("KEY_LOTTERY_24_2025", false)
        set(value) = preferences.edit().putBoolean("KEY_LOTTERY_24_2025", value).apply()

    // stored as JSON in the preferences
    var adventHiddenObjectList: List<AdventHiddenObject>
        get() {
            // Every read parses the JSON again, and a stored string takes precedence over the
            // bundled default.
            val json = preferences.getString("KEY_HIDDEN_OBJECT_LIST_2025", null)
            return if (json != null) {
                gson.fromJson(json, listType)
            } else {
                // nothing stored yet: read the bundled default list
                val inputStream = context.resources.openRawResource(R.raw.lottery_advent_hidden_objects_2025)
                InputStreamReader(inputStream).use { reader ->
                    gson.fromJson<List<AdventHiddenObject>>(reader, listType)
                }
            }
        }
        set(value) {
            // Replaces the whole stored list, so changing one entry means reading the list,
            // building a modified copy and assigning it back.
            preferences.edit().putString("KEY_HIDDEN_OBJECT_LIST_2025", gson.toJson(value)).apply()
        }

    /**
     * The TypeToken keeps the generic element type that erasure would otherwise lose, so Gson
     * builds AdventHiddenObject elements instead of generic maps.
     */
    private val listType: Type = object : TypeToken<List<AdventHiddenObject>>() {}.type

    /**
     * Builds the notification alert, wires its listener and shows it. The caller's callbacks run
     * only from that listener.
     */
    fun showNotificationDialog(
        baseActivity: BaseActivity,
        onAccept: (acceptedNewsletter: Boolean, email: String) -> Unit,
        onClose: () -> Unit = {},
        onNotificationEnabledStateChanged: (isEnabled: Boolean) -> Unit = {},
    ) {
        val adventNotificationDialog = AdventNotificationAlert(
            onNotificationEnabledStateChanged = onNotificationEnabledStateChanged
        )
        adventNotificationDialog.listener = object : LotteryOverlay.LotteryOverlayListener {
            override fun onAccept(acceptedNewsletter: Boolean, email: String?) {
                // Without a network, the offline dialog is shown and the method returns, so the
                // caller's onAccept does not run for that attempt.
                if (!context.isNetworkConnected()) {
                    OfflineDialogFragment.newInstance()
                        .show(baseActivity.supportFragmentManager, OfflineDialogFragment.TAG)
                    return
                }

                // A null email reaches the caller as an empty string, because the caller's
                // callback takes a non-null String.
                onAccept(acceptedNewsletter, email ?: "")
            }

            override fun onClose() {
                // Runs the overlay's default close handling first, then the caller's onClose,
                // which by default does nothing.
                super.onClose()
                onClose()
            }
        }

        adventNotificationDialog.show(baseActivity.supportFragmentManager, LotteryTermsDialogFragment.TAG)
    }
}
