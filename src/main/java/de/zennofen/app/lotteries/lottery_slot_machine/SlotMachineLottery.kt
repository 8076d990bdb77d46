/*
 * Sets up one slot-machine lottery campaign as a singleton on top of the Lottery base. It builds
 * the campaign's date windows from string pieces once, at initialization, and supplies tracking
 * names, resources and fragments. Dates flow from the private string parts into the composed date
 * strings, then are parsed in init into the inherited window fields that the menu check reads. Two
 * dialog getters have side effects: the status dialog records the count it shows, and the terms
 * dialog rewrites the conditions tracking name. The per-user properties at the end write straight
 * through to preferences with apply, serializing lists and instructions with gson.
 */
package de.zennofen.app.lotteries.lottery_slot_machine

import de.zennofen.app.R
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachineOverviewFragment
import de.zennofen.app.lotteries.lottery_slot_machine.ui.SlotMachineStatusFragment
import de.zennofen.app.lotteries.models.LotteryPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager

import java.util.Date

object SlotMachineLottery : Lottery() {
    private val startYear = "2022"
    private val endYear = "2022"
    private val startDay = "01-04"
    private val endDay = "30-06"
    private val startDev = "01-03"
    private val endEndDay = "30-06"

    private val startTime = "00:00:00"
    private val endTime = "23:59:59"

    /**
     * Each composed string joins a day part, the year and a time as "<day>-<year> <time>". Start
     * strings use startTime and end strings use endTime, so an end point covers its whole last
     * day.
     */
    private val startDate: String get() = "$startDay-$startYear $startTime"
    val endDate: String get() = "$endDay-$endYear $endTime"
    private val endEndDate: String get() = "$endEndDay-$endYear $endTime"

    private val startDateInfo: String get() = "$startDay-$startYear $startTime"
    private val endDateInfo: String get() = "$endEndDay-$endYear $endTime"

    /**
     * Fixed to false, which makes isTodayMenuTimePeriod return false whatever the date windows
     * hold.
     */
    override val isLotteryActive: Boolean = false

    override var lotteryDateStart: Date?
    override var lotteryDateEnd: Date?
    override var menuDateStart: Date?
    override var menuDateEnd: Date?
    override var initialInfoDateStart: Date?
    override var initialInfoDateEnd: Date?
    override var statusInfoDateStart: Date?
    override var statusInfoDateEnd: Date?
    override var entryDateStart: Date?
    override var entryDateEnd: Date?
    override var closingDateStart: Date?
    override var closingDateEnd: Date?

    init {
        // The parsed dates use two end points. The lottery, menu, entry and initial-info windows
        // end at the endEndDay-based string, while the status window ends at endDate, which is
        // also where the closing window starts.
        lotteryDateStart = dateFormat.parse(startDate)
        lotteryDateEnd = dateFormat.parse(endEndDate)
        menuDateStart = dateFormat.parse(startDate)
        menuDateEnd = dateFormat.parse(endEndDate)
        initialInfoDateStart = dateFormat.parse(startDateInfo)
        initialInfoDateEnd = dateFormat.parse(endDateInfo)
        statusInfoDateStart = dateFormat.parse(startDate)
        statusInfoDateEnd = dateFormat.parse(endDate)

        entryDateStart = dateFormat.parse(startDate)
        entryDateEnd = dateFormat.parse(endEndDate)
        closingDateStart = dateFormat.parse(endDate)
        closingDateEnd = dateFormat.parse(endEndDate)

    }

    override val trackingName = "202204-esso-slotmachine"

    override val pageName = DCTrackingManager.getPtpSlotMachine2022().pageName
    override val menuTrackingParameter = DCTrackingManager.getPtpSlotMachine2022().pageName
    override var conditionsTrackingViewName = DCTrackingManager.getPtpSlotMachine2022LegalWebView().pageName

    override val overviewFragment: BaseFragment = SlotMachineOverviewFragment()

    override val initialInfoDialogFragment: LotteryOverlay? = null
    override val shouldShowStatusUpdateDialog: Boolean = true

    /**
     * Reading this property changes state: when it returns a fragment it also stores the current
     * count as displayed, so callers should read it only when they will show the result. Example:
     * with the conditions accepted, a count of 3 and a displayed count of 2, it returns a fragment
     * and sets the displayed count to 3; a second read returns null until the count changes. A
     * count of 0 never returns a dialog.
     */
    override val statusUpdateDialogFragment: LotteryOverlay? get() {
        val curDisplayed = displayedStatusCount
        val curCount = currentStatusCount
        // show the status dialog only once for each new status count
        return if (curCount > 0 && curCount != curDisplayed && userAcceptedLotteryConditions) {
            displayedStatusCount = curCount
            SlotMachineStatusFragment.newInstance()
        } else {
            null
        }
    }

    override val closingInfoDialogFragment: LotteryOverlay? = null

    override val formId = "202204-esso-slotmachine-nl-app"
    override val deeplink = "esso-glueckomat"

    override val lotteryCampaignName = "2022_Esso_Glueckomat"

    override val menuIconResID = R.drawable.ic_slotmaschine
    override val menuTextResID = R.string.menu_itm_lottery_slotmachine
    override val sharingSubjectResID: Int? = null
    override val sharingTextResID: Int? = null

    override var sharingHeadlineString: String = ""
    override var sharingTextString: String = ""
    override var conditionsNameResId: String = "\"Wir wünschen viel Glückomat\""
    override var conditionsUrlResId: String = "https://www.bonuscard.example/teilnahmebedingungen/glueckomat?asInline=1"
    /**
     * Both branches build the same dialog and differ only in the tracking view name, which depends
     * on whether the current card number has accepted the newsletter terms. The name is written to
     * conditionsTrackingViewName before the fragment is created, so the fragment and later readers
     * of that property see the same value.
     */
    override val lotteryTermsDialogFragment: LotteryTermsDialogFragment get() {
        return if (AppRepositories.getDataProtectionRepository().userAcceptedNewsletterTerms(SessionManager.getCardNumber())) {
            conditionsTrackingViewName = DCTrackingManager.getPtpSlotMachine2022LegalWebView().pageName
            LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName,
                showCampaignConditions = true,
                showNewText = false
            )
        } else {
            conditionsTrackingViewName = DCTrackingManager.getPtpSlotMachine2022LegalWebViewNL().pageName
            LotteryTermsDialogFragment.newInstance(
                this,
                conditionsTrackingViewName,
                showCampaignConditions = true,
                showNewText = false
            )
        }
    }

    override val lotteryPrizes: List<LotteryPrize> = listOf()


    // lottery campaign is currently inactive
    override fun isTodayMenuTimePeriod(): Boolean {
        // The server date is preferred, and the device clock is used when no server date is
        // available. Both window bounds are exclusive because after and before are strict
        // comparisons.
        val cDate = LotteryRepository.getServerDate() ?: Date()
        return isLotteryActive && menuDateStart != null && menuDateEnd != null && cDate.after(
            menuDateStart
        ) && cDate.before(menuDateEnd)
    }

    /**
     * Starts the status load and the prize-chance load in the background and returns at once;
     * nothing here waits for them or orders their results.
     */
    override fun refreshData() {
        LotteryRepository.getStatus(this).loadInBackground()
        refreshPrizeChances()
    }

    private fun refreshPrizeChances() {
        LotteryRepository.getPrizeChances(this).loadInBackground()
    }

    /**
     * Defaults to true, so a user for whom setEnabled was never called counts as enabled.
     */
    fun isEnabled() =
        preferences.getBoolean("KEY_IS_ENABLED", true)

    fun setEnabled(value: Boolean) {
        preferences.edit().putBoolean("KEY_IS_ENABLED", value).apply()
    }

    /**
     * When the key is missing, gson parses null and returns null, which the elvis operator turns
     * into a fresh default LandingPageInstruction instead of null.
     */
    var instruction: LandingPageInstruction
        get() = gson.fromJson<LandingPageInstruction>(
            preferences.getString("KEY_INSTRUCTION", null),
            campaignInstructionType
        ) ?: LandingPageInstruction()
        set(value) {
            try {
                preferences.edit().putString("KEY_INSTRUCTION", gson.toJson(value)).apply()
            } catch (e: Exception) {
                // If serializing fails, an empty string is stored instead, which gson reads back
                // as null, so the getter again returns the default instruction.
                preferences.edit().putString("KEY_INSTRUCTION", "").apply()
            }
        }

    var instructionShown: Boolean
        get() = preferences.getBoolean("KEY_INSTRUCTION_SHOWN", false)
        set(value) {
            preferences.edit().putBoolean("KEY_INSTRUCTION_SHOWN", value).apply()
        }

    /**
     * Stored as one JSON string under its own key, and a missing key reads as an empty list. Each
     * write replaces the whole list, so adding a win means reading the list, copying it with the
     * new entry and writing it back.
     */
    var lotteryWinList: List<LotteryWin>
        get() = gson.fromJson<List<LotteryWin>>(
            preferences.getString("KEY_WIN_LIST", null),
            lotteryWinListType
        ) ?: emptyList()
        set(value) {
            preferences.edit().putString("KEY_WIN_LIST", gson.toJson(value)).apply()
        }

    /**
     * Defaults to false until a caller sets it.
     */
    var lotteryWinListOverlayShowed: Boolean
        get() = preferences.getBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", false)
        set(value) {
            preferences.edit().putBoolean("KEY_WIN_LIST_OVERLAY_SHOWN", value).apply()
        }

    /**
     * Stored separately and never derived from lotteryWinList here, so it changes only when a
     * caller sets it and can differ from the stored list's actual length.
     */
    var lotteryWinListSize: Int
        get() = preferences.getInt("KEY_WIN_LIST_SIZE", 0)
        set(value) {
            preferences.edit().putInt("KEY_WIN_LIST_SIZE", value).apply()
        }

}
