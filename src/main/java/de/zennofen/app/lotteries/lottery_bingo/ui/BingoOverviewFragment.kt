/*
 * Shows the overview screen of the bingo lottery and opens its sub-screens (code entry, scratch
 * card, tickets, prize list, info pages) as fragments added on top of it. Each resume asks
 * BingoLottery to refresh its data when needed, then polls every 500 ms until the shared update
 * counter reaches the expected count or ten re-polls have passed. After data is ready, the win
 * list decides the toolbar prize icon and a one-time win overlay, and any deeplink passed in the
 * arguments is opened. Most state lives in BingoLottery's shared fields, not in the fragment.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.Calendar

class BingoOverviewFragment : BaseFragment(), IOnBackPressed {

    companion object {
        val TAG: String = BingoOverviewFragment::class.java.name
        /**
         * Argument key whose value picks the sub-screen to open after loading, for example "code",
         * "lose3" or "rubbellos".
         */
        const val KEY_NAVIGATE_TO_IDENTIFIER = "KEY_NAVIGATE_TO_IDENTIFIER"
        /**
         * Argument key for a code that is passed on to the code or scratch screen.
         */
        const val KEY_BINGO_CODE = "KEY_BINGO_CODE"
    }

    private var viewBinding: FragmentBingoOverviewBinding? = null
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingo

    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Runs the delayed polls and the deeplink opening on the UI thread, so view updates in those
     * callbacks happen on the main thread.
     */
    private val mainHandler = Handler(mainLooper)

    /**
     * Parsed with BingoLottery.dateFormat. Code entry is only offered while the current time is
     * before this moment.
     */
    private val activeEndDate = "01-12-2022 00:00:00"
    /**
     * Reset to 0 in each onResume so every resume gets its own ten re-polls.
     */
    private var updateCheckCount = 0

    /**
     * Polls until BingoLottery reports that all expected updates have arrived. Trace: onResume
     * posts the first call at 500 ms, and calls with counts 0 to 9 each post another call. The
     * call with count 10 gives up, about 5.5 s after resume. Giving up hides the loader and
     * re-enables tickets, but it does not open the deeplink. The deeplink only opens on the
     * success path.
     */
    private fun checkLoadedData() {

        if (BingoLottery.updateDataCounter < BingoLottery.updateDataCount) {

            // Ticket entry stays disabled while data is incomplete, matching the guard in
            // showTickets.
            viewBinding?.llTickets?.isClickable = false
            viewBinding?.btnTickets?.isEnabled = false

            if (updateCheckCount < 10) {
                mainHandler.postDelayed({ checkLoadedData() }, 500)
            } else {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                viewBinding?.llTickets?.isClickable = true
                viewBinding?.btnTickets?.isEnabled = true

                checkWinList()
            }

            // This counter limits how many polls the waiting branch above schedules before it
            // gives up.
            updateCheckCount++

            return
        }

        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        viewBinding?.llTickets?.isClickable = true
        viewBinding?.btnTickets?.isEnabled = true

        checkWinList()

        // Delayed so the fragment is settled before another fragment is added over it.
        mainHandler.postDelayed({ openDeeplink() }, 500)
    }

    /**
     * A non-empty win list means some win exists. A prize whose text contains PRAEMIE also marks a
     * premium win and ends the scan early. A null prize counts as empty text, so it still counts
     * as a win.
     */
    private fun checkWinList() {
        var haveWin = false
        var havePraemie = false

        for (winRank in BingoLottery.lotteryWinList) {

            val prize: String = winRank.prize ?: ""

            if (prize.contains("PRAEMIE")) {
                haveWin = true
                havePraemie = true
                break
            }

            haveWin = true
        }

        // Shows or hides the menu items of group 0 (the prize icon added in onViewCreated)
        // depending on whether any win exists.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, haveWin)

        // The overlay appears at most once: never on the first run, and only until the shared flag
        // has been set here or in showWinListFragment.
        if (haveWin && havePraemie && BingoLottery.lotteryFirstRun == false && BingoLottery.lotteryBingoOverlayShowed == false) {
            viewBinding?.clWinOverlay?.fadeIn()
            BingoLottery.lotteryBingoOverlayShowed = true
        }
    }

    private fun openDeeplink() {
        val navigateToIdentifier = arguments?.getString(KEY_NAVIGATE_TO_IDENTIFIER, null)
        val bingoCode = arguments?.getString(KEY_BINGO_CODE, "")

        // Cleared right after reading so a later resume does not open the same deeplink again.
        arguments?.clear()
        arguments?.remove(KEY_NAVIGATE_TO_IDENTIFIER)

        when (navigateToIdentifier) {
            "code" -> {
                // A missing code becomes an empty string, so the code screen opens without a
                // prefilled code.
                showCodeScanner(bingoCode ?: "")
            }
            "lose" -> {
                // Plain "lose" opens week 0; "loseN" opens week N.
                showTickets(0)
            }
            "lose1" -> {
                showTickets(1)
            }
            "lose2" -> {
                showTickets(2)
            }
            "lose3" -> {
                showTickets(3)
            }
            "lose4" -> {
                showTickets(4)
            }
            "lose5" -> {
                showTickets(5)
            }
            "rubbellos" -> {
                showScratch(bingoCode ?: "")
            }
        }
    }

    private fun showCodeScanner(code: String) {
        // After the end moment, no code screen opens and the expired-time error is shown instead.
        if(Calendar.getInstance().time.before(BingoLottery.dateFormat.parse(activeEndDate))) {

            viewBinding?.btnCode?.pulseAnimation()?.cancel()

            activity?.supportFragmentManager?.beginTransaction()?.apply {

                setCustomAnimations(
                    R.anim.slide_from_bottom, R.anim.animate_nothing,
                    R.anim.animate_nothing, R.anim.slide_to_bottom
                )

                add(
                    R.id.fl_container,
                    BingoCodeFragment.newInstance(code),
                    BingoCodeFragment.TAG
                )

                addToBackStack(BingoCodeFragment.TAG)

                // If committing with allowed state loss throws, a normal commit is tried.
                try {
                    commitAllowingStateLoss()
                } catch (exception: Exception) {
                    commit()
                }
            }

            return
        }

        showErrorDialog(R.string.error_txt_lotterytimeexpired)
    }


    private fun showInstruction() {
        val ptpBingoInfo = DCTrackingManager.ptpBingoInfo
        DCTrackingManager.trackPage(ptpBingoInfo)

        val contentPageIntent = ContentPageActivity.createIntent(
            activity,
            "202211-puep-2/so-gehts-puep-2",
            false,
            ptpBingoInfo)

        activity?.startActivity(contentPageIntent, baseActivity?.animationBundle)
    }

    private fun showScratch(code: String) {
        // An empty code cannot open a scratch card, so the error dialog is shown instead.
        if(code.count() > 0) {
            activity?.supportFragmentManager?.beginTransaction()?.apply {

                setCustomAnimations(
                    R.anim.slide_from_right, R.anim.slide_to_left,
                    R.anim.slide_from_left, R.anim.slide_to_right
                )

                add(
                    R.id.fl_container,
                    BingoScratchFragment.newInstance(code),
                    BingoScratchFragment.TAG
                )

                addToBackStack(BingoScratchFragment.TAG)
                commit()
            }

            return
        }

        showErrorDialog(R.string.error_txt_code_90)
    }

    private fun showTickets(activeWeek: Int) {
        // Same condition checkLoadedData waits for: tickets open only when all data updates are
        // in.
        if(BingoLottery.updateDataCounter >= BingoLottery.updateDataCount) {
            activity?.supportFragmentManager?.beginTransaction()?.apply {

                setCustomAnimations(
                    R.anim.slide_from_right, R.anim.slide_to_left,
                    R.anim.slide_from_left, R.anim.slide_to_right
                )

                add(
                    R.id.fl_container,
                    BingoTicketOverviewFragment.newInstance(activeWeek),
                    BingoTicketOverviewFragment.TAG
                )

                addToBackStack(BingoTicketOverviewFragment.TAG)

                try {
                    commitAllowingStateLoss()
                } catch (exception: Exception) {
                    commit()
                }
            }

            return
        }

        showErrorDialog(R.string.error_txt_code_90)
    }

    private fun showWinListFragment() {
        // Opening the prize list counts as having seen the win overlay, so checkWinList will not
        // show it later.
        BingoLottery.lotteryBingoOverlayShowed = true
        viewBinding?.clWinOverlay?.visibility = View.GONE

        activity?.supportFragmentManager?.beginTransaction()?.apply {

            setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            add(R.id.fl_container, BingoPrizeListFragment.newInstance(), BingoPrizeListFragment.TAG)
            addToBackStack(BingoPrizeListFragment.TAG)

            try {
                commitAllowingStateLoss()
            } catch (exception: Exception) {
                commit()
            }
        }
    }

    /**
     * Returns false after popping the back stack. Exceptions from the pop are swallowed.
     */
    override fun onBackPressed(): Boolean {
        try {
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: Exception) {
        }

        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_overview, container, false)

        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops pending polls and deeplink posts so none of them run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        updateCheckCount = 0

        // If the expected count is non-zero and smaller than the counter, no new update or loader
        // is started; only polling runs.
        if(BingoLottery.updateDataCount < BingoLottery.updateDataCounter && BingoLottery.updateDataCount != 0) {
            mainHandler.postDelayed({ checkLoadedData() }, 500)
            return
        }

        // Starts a data refresh. The loader shown next is hidden by checkLoadedData on either exit
        // path.
        BingoLottery.updateData()

        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)

        viewBinding?.llTickets?.isClickable = false
        viewBinding?.btnTickets?.isEnabled = false

        mainHandler.postDelayed({ checkLoadedData() }, 500)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }

        // Group 0 holds the prize list item and group 1 the instruction item; checkWinList later
        // toggles group 0.
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
            ToolbarItem(0,R.drawable.svg_gift, R.string.lottery_toolbar_won){ showWinListFragment() },
            ToolbarItem(1,R.drawable.svg_info, R.string.lottery_toolbar_instruction){ showInstruction() }
        ))

        // Hidden early if no wins are loaded yet; checkWinList updates this after loading.
        if (BingoLottery.lotteryWinList.isEmpty()) {
            viewBinding?.toolbar?.menu?.setGroupVisible(0, false)
        }

        viewBinding?.clWinOverlay?.setOnClickListener {
            it.fadeOut()
        }

        // Both bounds are exclusive; the black-week banner and its link only exist inside that
        // window.
        if(Calendar.getInstance().time.after(BingoLottery.blackWeekStart) && Calendar.getInstance().time.before(BingoLottery.blackWeekEnd)) {
            viewBinding?.ivBlackWeek?.visibility = View.VISIBLE

            viewBinding?.ivBlackWeek?.setOnClickListener {
                val ptpBingoBlackWeek = DCTrackingManager.ptpBingoBlackWeekInfo
                DCTrackingManager.trackPage(ptpBingoBlackWeek)

                val contentPageIntent = ContentPageActivity.createIntent(
                    activity,
                    "202211-blackweek",
                    false,
                    ptpBingoBlackWeek)

                startActivity(contentPageIntent, baseActivity?.animationBundle)
            }
        }

        // Überprüfen ob das Event schon vorbei ist
        if (Calendar.getInstance().time.before(BingoLottery.dateFormat.parse(activeEndDate))) {
            // Code auf dem Kassenbon eingeben
            viewBinding?.llCode?.setOnClickListener { showCodeScanner("") }
            // Pulses the code button while entry is open; showCodeScanner calls cancel on the
            // pulse animation when it opens.
            viewBinding?.btnCode?.pulseAnimation()?.start()
            viewBinding?.btnCode?.setOnClickListener { showCodeScanner("") }

            // The instruction panel is shown only on the first run; confirming it clears the
            // shared first-run flag, which also allows the win overlay from then on.
            if (Calendar.getInstance().time.before(BingoLottery.dateFormat.parse(activeEndDate)) &&
                BingoLottery.lotteryFirstRun
            ) {
                viewBinding?.clInstruction?.visibility = View.VISIBLE
                viewBinding?.btnOkay?.setOnClickListener {
                    viewBinding?.clInstruction?.visibility = View.GONE
                    BingoLottery.lotteryFirstRun = false
                }
            }
        } else {
            // Ended state: the header text changes, the receipt image is dimmed and code entry is
            // disabled.
            viewBinding?.tvTopTxt?.text = context?.getHtmlString(R.string.lottery_bingo_2021_overview_ended)
            viewBinding?.ivReceipt?.alpha = .5f
            viewBinding?.llCode?.isClickable = false
            viewBinding?.btnCode?.isEnabled = false
        }

        // Tickets Übersicht
        viewBinding?.llTickets?.setOnClickListener { showTickets(0) }
        // Both ticket controls open week 0. Until data has loaded they are disabled, or
        // showTickets shows an error.
        viewBinding?.btnTickets?.setOnClickListener { showTickets(0) }
    }
}
