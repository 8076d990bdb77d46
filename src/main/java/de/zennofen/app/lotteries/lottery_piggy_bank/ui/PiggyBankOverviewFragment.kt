/*
 * Runs a daily lottery screen: users accept the terms, watch a tutorial and play a 15-second
 * coin-catching round, and a qualifying round selects a prize through LotteryRepository.
 * setOverviewState drives the whole screen. It shows one of four content panels (terms, tutorial,
 * game, limit) and, separately, one of two overlays (retry, win hint). Control moves from terms
 * acceptance to the prize-list request, then to the tutorial and the game, and then either to a
 * retry or to prize selection, the prize screen and the limit panel. The shared state that gates
 * these steps is viewModel.prizeListToday and the flags on PiggyBankLottery. Each network call
 * returns LiveData of DataResource, and the code branches on LOADING, SUCCESS and ERROR, often
 * while a loading dialog is shown.
 */
package de.zennofen.app.lotteries.lottery_piggy_bank.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPiggyBankFragmentOverviewBinding
import de.zennofen.app.databinding.ViewPiggyBankGameBinding
import de.zennofen.app.databinding.ViewPiggyBankPlayLimitBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.lottery_piggy_bank.PiggyBankLottery
import de.zennofen.app.lotteries.lottery_piggy_bank.network.lotteryBase
import de.zennofen.app.lotteries.lottery_piggy_bank.network.getPiggyBankGoldParametersCount
import de.zennofen.app.lotteries.lottery_piggy_bank.network.getPiggyDailyWin
import de.zennofen.app.lotteries.lottery_piggy_bank.network.selectPiggyBankCoinPrize
import de.zennofen.app.lotteries.lottery_piggy_bank.network.selectPiggyBankGoldParameter
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PiggyBankOverviewFragment : BaseFragment(), ForegroundWatcher.Listener {

    companion object {
        val TAG: String = PiggyBankOverviewFragment::class.java.name
    }

    /**
     * Automatic page tracking is off, so pages are tracked only through the explicit trackPage
     * calls in onViewCreated, initTermsContent and openInstruction.
     */
    override val disabledAutomaticTracking: Boolean = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpPiggyBank
    override var trackingViewName: String = ""
    /**
     * Nullable because the binding exists only between onCreateView and the end of the view.
     * Methods that can run from delayed or asynchronous callbacks go through viewBinding?.let, so
     * they do nothing when it is null.
     */
    private var viewBinding: LotteryPiggyBankFragmentOverviewBinding? = null
    private lateinit var viewModel: PiggyBankOverviewFragmentViewModel

    // many of them not needed as member variables
    private var prizeFragmentShown = false
    /**
     * Gold pieces caught in the current round. One is enough to trigger the gold selection in
     * endGame.
     */
    private var catchCounterGold = 0
    /**
     * Coins caught in the current round. resetGame sets it back to zero before each round.
     */
    private var catchCounterCoins = 0
    /**
     * Coins needed to win. Reaching this count ends the round at once, even before the timer runs
     * out.
     */
    private val winScore = 15
    private var countdownTimer: CountDownTimer? = null
    /**
     * Round length in seconds. It is the initial timer text, and startCountdown multiplies it by
     * 1000 to get the timer length in milliseconds.
     */
    private val countdownTime = 15L
    private var countdownRunning = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly from the context, so it belongs to this fragment
        // instance alone.
        viewModel = PiggyBankOverviewFragmentViewModel(requireContext())
        // Registered here and removed in onDestroy, so the watcher refers to this fragment only
        // while it exists.
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_piggy_bank_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // request prize list only when not set and the user has accepted the conditions
        if (viewModel.prizeListToday == null && PiggyBankLottery.userAcceptedLotteryConditions) {
            // The request runs 300 ms later, and the view check skips it if the view was destroyed
            // in the meantime. prizeListToday stays null until a response arrives, so each resume
            // before then posts another request.
            Handler(dcMainLooper).postDelayed({
                if (view != null) requestPrizeList()
            }, 300)
        }
    }

    /**
     * init content states
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.let { vb ->
            vb.viewModel = viewModel
            vb.toolbar.setNavigationOnClickListener {
                onBackPressedFragment()
            }

            val toolbarItems = listOf(
                ToolbarItem(
                    0,
                    R.drawable.svg_gift,
                    R.string.lottery_toolbar_won
                ) {
                    openPrizes()
                },
                ToolbarItem(
                    1,
                    R.drawable.svg_info,
                    R.string.lottery_toolbar_instruction
                ) {
                    openInstruction()
                }
            )
            vb.toolbar.addMenuIcon(toolbarItems)
            // Group 0 is shown only to users who accepted the conditions and already have a win.
            // showToolbarItems and selectCoinPrize apply the same win-list rule again later.
            vb.toolbar.menu?.setGroupVisible(0, PiggyBankLottery.winList.isNotEmpty() && PiggyBankLottery.userAcceptedLotteryConditions)

            // The page name depends on whether the user already takes part.
            if (PiggyBankLottery.userAcceptedLotteryConditions) {
                DCTrackingManager.trackPage(DCTrackingManager.ptpPiggyBankParticipated)
            } else {
                DCTrackingManager.trackPage(DCTrackingManager.ptpPiggyBankNotParticipated)
            }

            // Every new view starts in TERMS. After the end date that state switches to
            // EVENT_OVER. For users who already accepted, it changes no panel, and the delayed
            // prize-list request from onResume then picks the tutorial or the limit panel.
            setOverviewState(PiggyBankOverviewState.TERMS)
        }
    }

    override fun onAppBecameForeground() {}

    override fun onAppBecameBackground() {}

    /**
     * requests today's prize list of the user
     */
    private fun requestPrizeList() {
        // The end date string is parsed with PiggyBankLottery.dateFormat on each call. Once the
        // current time is past it, no request is made and the event-over panel is shown.
        if (Calendar.getInstance().time.after(PiggyBankLottery.dateFormat.parse(PiggyBankLottery.endDate))) {
            setOverviewState(PiggyBankOverviewState.EVENT_OVER)
            return
        }

        LotteryRepository.getPiggyDailyWin().observeLiveData {
            when (it?.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // run makes the possibly null data the receiver, so this below is the
                    // downloaded prize list or null.
                    it?.data.run {
                        // Stored even when null. isNullOrEmpty treats null as empty, so a null
                        // list leads to GAME_OVER, and because the field stays null onResume will
                        // request again.
                        viewModel.prizeListToday = this

                        // For users who have not accepted, the list is only stored and the terms
                        // panel stays visible.
                        if (PiggyBankLottery.userAcceptedLotteryConditions) {
                            // when user already accepted T's and prizes are left for today, show tutorial...
                            if (!viewModel.prizeListToday.isNullOrEmpty()) {
                                setOverviewState(PiggyBankOverviewState.GAME_TUTORIAL)
                            } else {
                                // ... otherwise show game over
                                setOverviewState(PiggyBankOverviewState.GAME_OVER)
                            }
                        }
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // With a null context, null == false is false, so the general error dialog is
                    // shown rather than the offline dialog.
                    if (context?.isNetworkConnected() == false) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }

                null -> {}
            }
        }
    }

    /**
     * accept T's & C's
     */
    private fun acceptLotteryConditions(newsletterAccepted: Boolean = true, email: String?, onSuccess: (() -> Unit)? = null) {
        // Observed with viewLifecycleOwner, so results arriving after the view is destroyed are
        // not delivered. Callers without a newsletter choice get the default true.
        LotteryRepository.acceptConditions(PiggyBankLottery, newsletterAccepted, email).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // The flag is set before requestPrizeList because that method changes the
                    // state only when the flag is true. Without this order the tutorial would
                    // never follow the prize list.
                    PiggyBankLottery.userAcceptedLotteryConditions = true
                    AirshipManager.updateDeviceInformation("campaign_participated", PiggyBankLottery.trackingName)

                    // set necessary parameters
                    val trackingParams = arrayOf(
                        Pair("dc_campaign", PiggyBankLottery.lotteryCampaignName),
                        Pair("dc_success", newsletterAccepted))

                    // dc_success carries the newsletter choice, so a user who declines the
                    // newsletter is tracked with false.
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf(*trackingParams))

                    // update prize list
                    requestPrizeList()

                    // Runs right after the prize-list request is issued and before its result. The
                    // caller's GAME_TUTORIAL is applied first, and the response may then switch to
                    // GAME_OVER if no prizes are left.
                    onSuccess?.invoke()
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    /**
     * sets the visibilities and behaviour of the content elements depending of the overview state
     */
    private fun setOverviewState(state: PiggyBankOverviewState) {
        // Content panels replace one another, while overlays sit on top and are switched only by
        // showOverlay. Overlay-only states such as GAME_RETRY and WIN_HINT therefore keep the
        // current panel underneath.
        viewBinding?.let { vb ->
            val states = listOf(
                vb.game,
                vb.limit,
                vb.tutorial,
                vb.terms
            )

            val overlays = listOf(
                vb.tryAgain,
                vb.winHint
            )

            when (state) {
                PiggyBankOverviewState.TERMS -> {
                    // The same end-date check as in requestPrizeList, because TERMS is the first
                    // state every view enters.
                    if (Calendar.getInstance().time.after(PiggyBankLottery.dateFormat.parse(PiggyBankLottery.endDate))) {
                        setOverviewState(PiggyBankOverviewState.EVENT_OVER)
                        return
                    }

                    if (!lotteryBase.userAcceptedLotteryConditions) {
                        showContent(states, vb.terms)
                        // Users who already agreed to the newsletter get the plain accept screen.
                        // All others get the newsletter-dialog variant.
                        if (viewModel.userAcceptedNewsletterTerms) {
                            initTermsContent(vb, false)
                        } else {
                            initTermsContent(vb, true)
                        }
                    }
                }

                PiggyBankOverviewState.GAME_TUTORIAL -> {
                    showContent(states, vb.tutorial)
                    initTutorialContent(vb)
                }

                // The order matters: overlays are hidden and counters are reset before initGame
                // starts the game view and the timer.
                PiggyBankOverviewState.GAME_ACTIVE -> {
                    showOverlay(overlays, null)
                    showContent(states, vb.game)
                    resetGame()
                    initGame()
                }

                // Only the retry overlay is shown. The game panel with the final counters stays
                // visible underneath.
                PiggyBankOverviewState.GAME_RETRY -> {
                    showOverlay(overlays, vb.tryAgain)
                    initRetryContent(vb)
                }

                PiggyBankOverviewState.GAME_OVER -> {
                    showContent(states, vb.limit)
                    initGameOverContent(vb)
                }

                // Shares the limit panel with GAME_OVER but overwrites its headline and subline
                // first.
                PiggyBankOverviewState.EVENT_OVER -> {
                    showContent(states, vb.limit)
                    initEventOverContent(vb)
                }
                PiggyBankOverviewState.WIN_HINT -> {
                    showOverlay(overlays, vb.winHint)
                    initWinHintContent(vb)
                }

                // Used by openPrizes so no overlay stays above the prize list.
                PiggyBankOverviewState.HIDE_OVERLAYS -> {
                    showOverlay(overlays, null)

                }
            }
        }
    }

    private fun initEventOverContent(vb: LotteryPiggyBankFragmentOverviewBinding) {
        // The event-over panel changes only the two texts. Its button behaves the same as on the
        // game-over panel.
        vb.limit.tvHdl.text = requireContext().getString(R.string.lottery_piggybank_event_over_hdl)
        vb.limit.tvSubline.text = requireContext().getString(R.string.lottery_piggybank_event_over_subline)
        initGameOverContent(vb)
    }

    /**
     * configure game over screen
     */
    private fun initGameOverContent(vb: LotteryPiggyBankFragmentOverviewBinding) {
        // The button opens the game-world deep link and finishes the hosting activity, so the
        // lottery screen is left entirely.
        vb.limit.btnCta.setOnClickListener {
            DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
            requireActivity().finish()
        }
    }

    /**
     * configure game retry screen
     */
    private fun initRetryContent(vb: LotteryPiggyBankFragmentOverviewBinding) {
        vb.tryAgain.btnCta.pulseAnimation().start()
        // Retrying re-enters GAME_ACTIVE, which resets counters and timer before a new round.
        vb.tryAgain.btnCta.setOnClickListener {
            setOverviewState(PiggyBankOverviewState.GAME_ACTIVE)
        }
    }

    /**
     * configure terms and conditions content
     */
    private fun initTermsContent(vb: LotteryPiggyBankFragmentOverviewBinding, isNewsletterDialog: Boolean) {
        val url = requireContext().getString(R.string.lottery_piggybank_terms_url)
        // The terms link opens the terms URL in WebActivity with a page title, using the base
        // activity's animation bundle.
        vb.terms.tvTerms.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("KEY_URL_TO_LOAD", url)
            intent.putExtra(
                "KEY_PAGE_TITLE",
                requireContext().getString(R.string.lottery_piggybank_terms_conditions)
            )
            startActivity(intent, baseActivity?.animationBundle)
        }

        // The newsletter variant removes the subline and the accept text. The terms link is set to
        // INVISIBLE instead, so it keeps its place in the layout.
        vb.terms.tvSubline.visibility = if (!isNewsletterDialog) View.VISIBLE else View.GONE
        vb.terms.tvAccept.visibility = if (!isNewsletterDialog) View.VISIBLE else View.GONE
        vb.terms.tvTerms.visibility = if (isNewsletterDialog) View.INVISIBLE else View.VISIBLE

        vb.terms.btnParticipate.pulseAnimation().start()

        // This page is tracked only for the newsletter variant, each time its content is set up.
        if (isNewsletterDialog) { DCTrackingManager.trackPage(DCTrackingManager.ptpPiggyBankTermsNl) }
        vb.terms.btnParticipate.setOnClickListener {
            if (isNewsletterDialog) {
                DCTrackingManager.trackAction(DCTrackingManager.ptpPiggyBankTermsNl, "buttonClick.positive")
                // The dialog collects the newsletter choice and an email and forwards both to
                // acceptLotteryConditions. The follow-up steps run only after acceptance succeeds.
                lotteryBase.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                    acceptLotteryConditions(newsletterAccepted, email) {
                        setOverviewState(PiggyBankOverviewState.GAME_TUTORIAL)
                        lotteryBase.refreshData()
                        showToolbarItems()
                    }
                })
            } else {
                // The plain variant accepts with the default newsletter choice of true and the
                // view model user's email, which may be null.
                acceptLotteryConditions(email = viewModel.user?.email, onSuccess = {
                    setOverviewState(PiggyBankOverviewState.GAME_TUTORIAL)
                    lotteryBase.refreshData()
                    showToolbarItems()
                })
            }
        }
        
        // The toolbar icons stay hidden while the terms are shown. The success callbacks above
        // restore them through showToolbarItems.
        hideToolbarItems()
    }

    /**
     * configure tutorial content
     */
    private fun initTutorialContent(vb: LotteryPiggyBankFragmentOverviewBinding) {
        // Starts the three-step swipe hint on the hand icon. See startSwipeAnimation.
        startSwipeAnimation()
        vb.tutorial.btnCta.pulseAnimation().start()
        vb.tutorial.btnCta.setOnClickListener {
            setOverviewState(PiggyBankOverviewState.GAME_ACTIVE)
        }
    }

    /**
     * configure win hint content
     */
    private fun initWinHintContent(vb: LotteryPiggyBankFragmentOverviewBinding) {
        // A tap hides only clWinOverlay. The overlay root stays visible until the next showOverlay
        // call.
        vb.winHint.clWinOverlay.fadeIn()
        vb.winHint.clWinOverlay.setOnClickListener {
            vb.winHint.clWinOverlay.visibility = View.GONE
        }
    }

    /**
     * Every overlay that does not equal showing is set to GONE, and showing, if given, is set to
     * VISIBLE. Passing null hides all overlays.
     */
    private fun showOverlay(overlayStates: List<ViewDataBinding>, showing: ViewBinding?) {
        overlayStates.forEach {
            if (it != showing) {
                it.root.visibility = View.GONE
            }
        }
        showing?.let {
            showing.root.visibility = View.VISIBLE
        }
    }

    /**
     * hides all content except of the on specified by the parameter visibleContent
     */
    private fun showContent(contentStates: List<ViewDataBinding>, visibleContent: ViewBinding?) {
        // Works like showOverlay, but on the content panels. When the limit panel is shown, for
        // game over or event over, its button starts pulsing each time.
        contentStates.forEach {
            if (it != visibleContent) { it.root.visibility = View.GONE }
        }

        if (visibleContent != null) { visibleContent.root.visibility = View.VISIBLE }

        // adjust content for game state
        if (visibleContent is ViewPiggyBankGameBinding) {

        } else if (visibleContent is ViewPiggyBankPlayLimitBinding) {
            visibleContent.btnCta.pulseAnimation().start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGame() {
        viewBinding?.let { vb ->
            vb.game.flGameViewWrapper.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    vb.game.gameView.inputX = event.x.toInt()
                }
                true
            }

            // Each catch updates the score and vibrates, 25 ms for a coin and 100 ms for gold.
            vb.game.gameView.onCoin = {
                updateCounter(false)
                requireContext().vibrate(25L)
            }

            vb.game.gameView.onGold = {
                updateCounter(true)
                requireContext().vibrate(100L)
            }

            vb.game.gameView.start()
            // The game view starts at once and the 15-second timer starts one second later.
            Handler(dcMainLooper).postDelayed({
                startCountdown()
            }, 1000L)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetGame() {
        // After a reset the counter reads "0 / 15" and the gold icon is half transparent until
        // gold is caught.
        viewBinding?.let { vb ->
            catchCounterGold = 0
            catchCounterCoins = 0
            vb.game.tvTimer.text = countdownTime.toString()
            vb.game.clTimer.alpha = 1f
            vb.game.ivGold.alpha = .5f
            vb.game.tvCounter.text = "$catchCounterCoins / $winScore"
            vb.game.gameView.reset()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter(isGold: Boolean) {
        viewBinding?.let { vb ->
            if (isGold) {
                catchCounterGold += 1
                vb.game.ivGold.alpha = 1f
            } else {
                catchCounterCoins += 1
                vb.game.tvCounter.text = "$catchCounterCoins / $winScore"
            }

            if (catchCounterCoins >= winScore) {
                endGame()
            }
        }
    }

    private fun startCountdown() {
        viewBinding?.let { vb ->
            countdownRunning = true
            // A timer left over from an earlier round is cancelled so that only one timer updates
            // the text.
            countdownTimer?.cancel()
            vb.game.tvTimer.text = countdownTime.toString()
            // The "s" pattern in UTC prints the seconds field of millisUntilFinished read as an
            // instant. Because the count is under 60 s, this equals the whole seconds left: 14,400
            // ms shows "14".
            val dateFormat = SimpleDateFormat("s", Locale.GERMANY)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val time = countdownTime * 1000

            // 15 × 1000 = 15,000 ms in total, ticking every 1,000 ms. onFinish ends the round if
            // no coin-based end came first.
            countdownTimer = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    vb.game.tvTimer.text = dateFormat.format(Date(millisUntilFinished))
                }
                override fun onFinish() {
                    endGame()
                }
            }.start()
        }
    }

    private fun endGame() {
        viewBinding?.let { vb ->
            countdownRunning = false
            // Cancelling here keeps a coin-triggered end from being followed by a second endGame
            // from onFinish.
            countdownTimer?.cancel()
            vb.game.tvTimer.text = "-"
            vb.game.clTimer.alpha = .75f
            vb.game.gameView.stop()

            // Example: 15 coins and 1 gold select gold and then the coin prize; 15 coins and no
            // gold select only the coin prize; 14 coins and 3 gold lead to a retry.
            val hasWonCoins = catchCounterCoins >= winScore
            val hasWonGold = catchCounterGold >= 1
            // A win needs accepted conditions and at least winScore coins. Gold alone never wins.
            // If the gold selection fails, the coin prize is still selected.
            if (PiggyBankLottery.userAcceptedLotteryConditions && hasWonCoins) {
                // Whether the coin selection succeeds or fails, the result is the limit panel.
                val selectCoins = {
                    selectCoinPrize(
                        { setOverviewState(PiggyBankOverviewState.GAME_OVER) },
                        { setOverviewState(PiggyBankOverviewState.GAME_OVER) }
                    )
                }
                // the gold prize is selected first, the coin prize follows either way
                if (hasWonGold) {
                    // The gold prize is selected first, and the coin prize follows from the gold
                    // prize's onSuccess or onFailure.
                    selectGoldPrice(
                        { selectCoins() },
                        { selectCoins() }
                    )
                } else {
                    selectCoins()
                }
            } else {
                // Also taken by users who have not accepted the conditions, whatever they scored.
                setOverviewState(PiggyBankOverviewState.GAME_RETRY)
            }
        }
    }

    private fun selectCoinPrize(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        // Only the first prize of today's list is selected. With no list or an empty list,
        // onFailure runs at once and no request is made.
        viewModel.prizeListToday?.let { prizeList ->
            prizeList.firstOrNull()?.let { prize ->
                LotteryRepository.selectPiggyBankCoinPrize(prize).observeLiveData {
                    when (it?.status) {
                        DataResource.Status.LOADING -> {}
                        DataResource.Status.SUCCESS -> {
                            it?.data.let {
                                if (it != null) {
                                    // The list is emptied rather than nulled, so onResume does not
                                    // request it again and a later round finds no prize to select.
                                    viewModel.prizeListToday = listOf()
                                    viewBinding?.toolbar?.menu?.setGroupVisible(0, PiggyBankLottery.winList.isNotEmpty())
                                    // The prize screen is opened before the callback, which then
                                    // switches this fragment's panel underneath it.
                                    showPrizeFragment(it)
                                    onSuccess?.invoke() ?: onFailure?.invoke()
                                } else {
                                    onFailure?.invoke()
                                }
                            }
                        }

                        DataResource.Status.ERROR -> {
                            // A selection error also empties the list, so this fragment does not
                            // try the selection again.
                            viewModel.prizeListToday = listOf()
                            viewBinding?.toolbar?.menu?.setGroupVisible(0, PiggyBankLottery.winList.isNotEmpty())
                            onFailure?.invoke()
                        }
                        else -> { onFailure?.invoke() }
                    }
                }
                // Returning here skips the trailing onFailure once the request has been issued.
                return
            }
        }

        onFailure?.invoke()
    }

    private fun selectGoldPrice(onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        // After the gold selection succeeds, the count request runs, and onSuccess fires on its
        // first status other than LOADING, including errors and null. The count's value is not
        // read. Any other status of the selection goes to onFailure.
        LotteryRepository.selectPiggyBankGoldParameter().observeLiveData {
            when(it?.status) {
                DataResource.Status.LOADING -> {}
                DataResource.Status.SUCCESS -> {
                    LotteryRepository.getPiggyBankGoldParametersCount().observeLiveData { count ->
                        if (count?.status != DataResource.Status.LOADING) {
                            onSuccess?.invoke()
                        }
                    }
                }
                else -> onFailure?.invoke()
            }
        }
    }

    private fun startSwipeAnimation() {
        // First step of the hint: the icon moves from its place to 25% of its own width to the
        // left in 625 ms, then swipeLeft takes over.
        val startAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -0.25f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f
        )

        startAnimation.interpolator = AccelerateDecelerateInterpolator()
        startAnimation.run {
            duration = 625
            isFillEnabled = true
            // fillAfter keeps the icon at the end position, so each next step starts where the
            // previous one stopped.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    swipeLeft()
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        viewBinding?.tutorial?.ivSwipe?.startAnimation(startAnimation)
    }

    private fun swipeLeft() {
        // Second step: from −25% to +25% of the icon width in 1,250 ms, then swipeRight.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -0.25f,
            Animation.RELATIVE_TO_SELF, 0.25f,
            Animation.RELATIVE_TO_SELF, 0.00f,
            Animation.RELATIVE_TO_SELF, 0.00f
        )


        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.run {
            duration = 1250
            isFillEnabled = true
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    swipeRight()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        viewBinding?.tutorial?.ivSwipe?.startAnimation(animation)
    }

    private fun swipeRight() {
        // Last step: from +25% back to the start in 1,250 ms. No listener is set, so the chain
        // stops after 3,125 ms in total and runs again only when the tutorial is set up anew.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.25f,
            Animation.RELATIVE_TO_SELF, 0.00f,
            Animation.RELATIVE_TO_SELF, 0.00f,
            Animation.RELATIVE_TO_SELF, 0.00f,
        )


        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.run {
            duration = 1250
            isFillEnabled = true
            fillAfter = true
        }
        viewBinding?.tutorial?.ivSwipe?.startAnimation(animation)
    }

    private fun showToolbarItems() {
        // Group 0 follows the same win and acceptance rule as in onViewCreated. Group 1 is always
        // shown again.
        viewBinding?.let { vb ->
            vb.toolbar.menu?.setGroupVisible(0, PiggyBankLottery.winList.isNotEmpty() && PiggyBankLottery.userAcceptedLotteryConditions)
            vb.toolbar.menu?.setGroupVisible(1, true)
        }
    }

    private fun hideToolbarItems() {
        // Hides both icon groups, as used while the terms panel is shown.
        viewBinding?.let { vb ->
            vb.toolbar.menu?.setGroupVisible(0, false)
            vb.toolbar.menu?.setGroupVisible(1, false)
        }
    }
    fun openPrizes() {
        // Overlays are hidden first so the win hint does not remain over the prize list.
        setOverviewState(PiggyBankOverviewState.HIDE_OVERLAYS)

        // The list is added, not replaced, on the host activity's container and put on the back
        // stack. Back removes it and shows this fragment unchanged.
        activity?.supportFragmentManager?.beginTransaction()?.run {
            setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing,
                R.anim.animate_nothing, R.anim.slide_to_bottom)
            add(R.id.fl_container, PiggyBankPrizeListFragment(), PiggyBankPrizeListFragment.TAG)
            addToBackStack(PiggyBankPrizeListFragment.TAG)
        }?.commit()
    }

    private fun showPrizeFragment(lastWin: LotteryWin) {
        // Once a prize screen has been requested, later calls return at once. This also skips the
        // win-hint scheduling below.
        if (prizeFragmentShown) return

        // try to fetch potential coupon
        val type = lastWin.type?.trim()?.uppercase(Locale.ROOT)
        val publicPromotionId = lastWin.couponId
        // Only coupon wins that carry a coupon id wait for the coupon fetch. All other wins open
        // the prize screen at once.
        if (type == "COUPON" && publicPromotionId != null) {
            // onFetchDone runs after the coupon list refresh finishes. If the login or the
            // refresh fails, it runs with null and the prize fragment opens without a coupon.
            fetchCouponById(publicPromotionId) {
                if (!prizeFragmentShown) { startFragmentTransaction(lastWin, it) }
                prizeFragmentShown = true
            }
        } else {
            if (!prizeFragmentShown) { startFragmentTransaction(lastWin, null) }
            prizeFragmentShown = true
        }

        // The hint overlay is shown at most once per value of the PiggyBankLottery flag, one
        // second after the prize screen is requested.
        if (!PiggyBankLottery.lotteryWinListOverlayShown) {
            Handler(dcMainLooper).postDelayed({
                PiggyBankLottery.lotteryWinListOverlayShown = true
                setOverviewState(PiggyBankOverviewState.WIN_HINT)
            }, 1000)
        }
    }

    private fun startFragmentTransaction(lastWin: LotteryWin, coupon: Coupon?) {
        // Checked again because the coupon path calls this from an asynchronous callback.
        if (prizeFragmentShown) return
        // The prize screen replaces the full-screen container and goes on the back stack, so back
        // returns here.
        baseActivity?.supportFragmentManager?.beginTransaction()?.run {
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right)
            replace(R.id.fl_fullscreen_container, PiggyBankPrizeFragment.newInstance(lastWin, coupon),
                PiggyBankPrizeFragment.TAG)
            addToBackStack(PiggyBankPrizeFragment.TAG)
        }?.commit()
    }

    private fun openInstruction() {
        // Tracks the info page, then opens the instruction content page with the base activity's
        // animation bundle.
        DCTrackingManager.trackPage(DCTrackingManager.ptpPiggyBankInfo)
        val intent = ContentPageActivity.createIntent(
            activity,
            "202302-sparschwein/so-gehts-sparschwein",
            false
        )
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * fetch coupon object by given publicPromotionId and run callback function
     * @param publicPromotionId coupon id to be fetched from backend
     * @param onFetchDone will be triggered after fetching has been finished. If fetching succeeds it will contain the coupon object or the result that coupon does not exist (null)
     */
    private fun fetchCouponById(publicPromotionId: String, onFetchDone: (Coupon?) -> Unit) {
        // Element 0 and element 1 are passed to loginUser. Element 0 also serves as the account
        // key for the coupon refresh and the local lookup.
        Utils.getCurrentUserLogin().let { authData ->
            val loginData = AppRepositories.userRepository.loginUser(requireContext(), authData[0], authData[1])
            loginData.observeLiveData { userResource ->
                when (userResource?.status) {
                    // The loading dialog starts on the login's LOADING status. The refresh's
                    // LOADING does not start it again, and every ending path below stops it.
                    DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)

                    DataResource.Status.SUCCESS -> {
                        // The login observer is removed on its first result so that later
                        // emissions do not start a second coupon refresh.
                        loginData.removeObservers(this)

                        val couponData = AppRepositories.couponRepository.refreshCouponList(authData[0])
                        couponData.observeLiveData { couponResource ->
                            when (couponResource?.status) {
                                DataResource.Status.LOADING -> {}

                                DataResource.Status.SUCCESS -> {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                                    // After the refresh, the coupon is looked up in local storage.
                                    // A missing coupon is reported as null.
                                    val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(authData[0], publicPromotionId)
                                    if (localCoupon != null) {
                                        couponData.removeObservers(this)
                                        onFetchDone(localCoupon)
                                    } else {
                                        couponData.removeObservers(this)
                                        onFetchDone(null)
                                    }
                                }

                                else -> {
                                    couponData.removeObservers(this)
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    onFetchDone(null)
                                }
                            }
                        }
                    }

                    else -> {
                        loginData.removeObservers(this)
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        onFetchDone(null)
                    }
                }
            }
        }
    }

    /**
     * TERMS, GAME_TUTORIAL, GAME_OVER and EVENT_OVER pick a content panel. GAME_RETRY, WIN_HINT
     * and HIDE_OVERLAYS change only the overlays. GAME_ACTIVE does both and also starts a new
     * round.
     */
    private enum class PiggyBankOverviewState {
        TERMS, GAME_TUTORIAL, GAME_ACTIVE, GAME_RETRY, GAME_OVER, EVENT_OVER, WIN_HINT, HIDE_OVERLAYS
    }
}
