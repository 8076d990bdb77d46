/*
 * Runs a coin-catching sledding mini-game inside a lottery campaign and turns a win into a prize
 * claim. Once the view exists, the prize list is loaded, and setState compares the current time
 * with the lottery dates to pick either the active-state flow or the lottery-over screen. The
 * active flow shows the terms screen, a tutorial, the game, or a participated screen, depending on
 * accepted conditions, remaining prizes and the tutorial flag. During play, the gameView callbacks
 * and a countdown timer all lead into endGame. endGame either requests a prize or shows a
 * game-over panel that loops back into the active flow. Prize results and lists are shown by
 * adding fragments through the activity's fragment manager.
 */
package de.zennofen.app.lotteries.lottery_2024_02_psm.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryRodelnFragmentOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.lottery_2024_02_psm.RodelnLottery
import de.zennofen.app.lotteries.lottery_2024_02_psm.network.getRodelnPrizeList
import de.zennofen.app.lotteries.lottery_2024_02_psm.network.selectRodelnPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryPrizeFragment
import de.zennofen.app.lotteries.ui.end.LotteryOverFragment
import de.zennofen.app.lotteries.ui.terms.LotteryTermsFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RodelnOverviewFragment : BaseFragment() {
    /**
     * Coins caught in the current round. resetGame sets it back to 0, and updateCounter and
     * endGame compare it against winScore.
     */
    private var catchCounterCoins = 0
    /**
     * Set to true when the countdown starts and to false in endGame.
     */
    private var countdownRunning = false
    private var countdownTimer: CountDownTimer? = null
    /**
     * A single handler instance, so that endGame's removeCallbacks can cancel the countdownStarter
     * that initGame posted.
     */
    private val countdownHandler by lazy { Handler(dcMainLooper) }
    /**
     * Kept as one Runnable instance because removeCallbacks matches by identity; a new lambda on
     * each post could not be removed.
     */
    private val countdownStarter = Runnable { startCountdown() }
    /**
     * The looping tutorial hand animation. It is kept so that onDestroyView, or the next
     * animateHand call, can detach its listeners and cancel it.
     */
    private var handAnimation: AnimatorSet? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Makes sure a prize overlay is added at most once per fragment instance, even if
     * showPrizeFragment is reached again.
     */
    private var prizeFragmentShown = false
    /**
     * While false, the next active state shows the tutorial instead of starting the game.
     * showTutorial sets it, and closing the game-over panel with the X clears it.
     */
    private var tutorialShowed = false
    private var viewBinding: LotteryRodelnFragmentOverviewBinding? = null
    override var trackingViewName: String = ""

    private val ptpTutorial = DCTrackingManager.PageTrackingParameter(
        "${RodelnLottery.pageName}.main-intro",
        "uebersicht",
        "kampagne",
    )
    private val ptpGame = DCTrackingManager.PageTrackingParameter(
        "${RodelnLottery.pageName}.main-participated",
        "uebersicht",
        "kampagne",
    )
    /**
     * Coins needed to win. Reaching this number in updateCounter ends the round as a win.
     */
    private val winScore = 15

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_rodeln_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback ignores the list it is given; setupLotteryActiveState later reads
        // RodelnLottery.prizeList. On failure nothing runs here beyond the dialogs that
        // fetchPrizeList shows.
        fetchPrizeList(
            onSuccess = { setState() },
            onFailure = null
        )
    }

    override fun onDestroyView() {
        // Listeners are removed before cancel because Animator.cancel also fires onAnimationEnd,
        // and the end listener would otherwise restart the loop.
        handAnimation?.removeAllListeners()
        handAnimation?.cancel()
        handAnimation = null
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    private fun updateCounter() {
        // Runs on every coin reported by the game view. Example: with 14 caught, the next coin
        // shows "15 / 15" and calls endGame, which then sees catchCounterCoins >= winScore and
        // takes the win path.
        viewBinding?.game?.run {
            // Update counter
            catchCounterCoins++
            tvCounter.text = "$catchCounterCoins / $winScore"

            // Player won
            if (catchCounterCoins >= winScore) {
                endGame()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun resetGame() {
        viewBinding?.game?.run {
            catchCounterCoins = 0

            // Until startCountdown runs one second later, the timer label shows the full round
            // length in seconds.
            tvTimer.text = gameView.countdownTime.toString()
            clTimer.alpha = 1f
            tvCounter.text = "$catchCounterCoins / $winScore"

            gameView.reset()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGame() {
        // The callbacks are assigned, not added, so repeated rounds do not stack handlers on the
        // same game view.
        viewBinding?.game?.gameView?.run {
            onCoin = {
                updateCounter()
                requireContext().vibrate(25)
            }
            // An obstacle ends the round at once. endGame then finds fewer than winScore coins and
            // shows the game-over panel.
            onObstacle = {
                endGame()
                requireContext().vibrate(100)
            }
            start()

            // The countdown begins one second after start. If the round ends before then, endGame
            // removes this pending runnable.
            countdownHandler.postDelayed(countdownStarter, 1000)
        }
    }

    /**
     * Reached from three places: the winScore-th coin, an obstacle, and the countdown finishing.
     * Accepted conditions plus enough coins lead to a prize request; every other case shows game
     * over. A failed prize request shows an error and re-enters the active flow.
     */
    fun endGame() {
        viewBinding?.game?.run {
            countdownRunning = false
            countdownTimer?.cancel()
            // Covers a round that ends within its first second, before startCountdown has run.
            countdownHandler.removeCallbacks(countdownStarter)
            tvTimer.text = "-"
            clTimer.alpha = 0.75f
            gameView.stop()
            viewBinding?.game?.clContainer?.visibility = View.GONE

            if (RodelnLottery.userAcceptedLotteryConditions && catchCounterCoins >= winScore) {
                selectCoinPrize(
                    onFailure = {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        setupLotteryActiveState()
                    }
                )
            }
            else {
                setupGameOverState()
            }
        }
    }

    private fun setState() {
        // Both comparisons are strict. Before lotteryDateStart, and at exactly the start or
        // entryDateEnd instant, neither branch runs and no state is set up.
        val now = Calendar.getInstance().time

        if (now.after(RodelnLottery.lotteryDateStart) && now.before(RodelnLottery.entryDateEnd)) {
            setupLotteryActiveState()
        }
        else if (now.after(RodelnLottery.entryDateEnd)) {
            showLotteryOverFragment()
        }
    }

    private fun setupGameOverState() {
        // Hides the game-over panel and reruns the active-state decision. This leads back to the
        // game, or to the tutorial if tutorialShowed was cleared.
        fun resetState() {
            viewBinding?.gameOver?.rlMain?.run {
                visibility = View.GONE
            }
            setupLotteryActiveState()
        }

        viewBinding?.gameOver?.rlMain?.fadeIn()
        // Closing with the X clears tutorialShowed, so the tutorial is shown again. The primary
        // button goes straight back into the game.
        viewBinding?.gameOver?.ivClose?.setOnClickListener {
            tutorialShowed = false
            resetState()
        }
        viewBinding?.gameOver?.btnPrimary?.setOnClickListener {
            resetState()
        }
    }

    /**
     * The decision order is as follows. If the conditions are not accepted, the terms fragment is
     * shown. Otherwise the toolbar is rebuilt, and a non-empty prize list leads to the tutorial or
     * the game, while an empty list leads to the participated screen.
     */
    private fun setupLotteryActiveState() {
        if (RodelnLottery.userAcceptedLotteryConditions) {
            setupToolbar(false)

            if (RodelnLottery.prizeList.isNotEmpty()) {
                when (tutorialShowed) {
                    true -> {
                        showGame()
                    }
                    false -> {
                        showTutorial()
                    }
                }
            }
            else {
                showParticipated()
            }
        }
        else {
            showTermsFragment()
        }
    }

    /**
     * With clearOnly true, only the title is set and the menu emptied; showGame uses this during
     * play. Otherwise the gift and info icons are added.
     */
    private fun setupToolbar(clearOnly: Boolean) {
        viewBinding?.run {
            toolbar.setTitle(R.string.lottery_rodeln_name)
            toolbar.menu.clear()

            if (!clearOnly) {
                toolbar.addMenuIcon(
                    listOf(
                        ToolbarItem(0,R.drawable.svg_gift, R.string.lottery_toolbar_codes) { showPrizeListFragment() },
                        ToolbarItem(1,R.drawable.svg_info, R.string.lottery_toolbar_instruction) { showInstructionFragment() },
                    )
                )
                // Menu group 0 is visible only when the win list is non-empty and the conditions
                // are accepted.
                toolbar.menu?.setGroupVisible(0, RodelnLottery.run {
                    winList.isNotEmpty() && userAcceptedLotteryConditions
                })
            }
        }
    }

    /**
     * Starts a round. The toolbar is cut down to its back action, the game layer is shown, and the
     * state is reset before the game view starts. resetGame must run before initGame so that
     * counter and labels are cleared before any callback can fire.
     */
    private fun showGame() {
        DCTrackingManager.trackPage(ptpGame)

        setupToolbar(true)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(ptpGame, "buttonClick.negative")
            onBackPressedFragment()
        }
        viewBinding?.game?.clContainer?.visibility = View.VISIBLE

        resetGame()
        initGame()
    }

    private fun showInstructionFragment() {
        DCTrackingManager.trackPage(RodelnLottery.ptpInfo)
        startActivity(ContentPageActivity.createIntent(activity = activity, contentPageName = "so-gehts-rodeln", enablePageTracking = false, pageTrackingParameter = RodelnLottery.ptpInfo), baseActivity?.animationBundle)
    }

    private fun showLotteryOverFragment() {
        // Replaces the content of fl_overlay without a back stack entry, so back navigation cannot
        // pop this screen off again.
        val fragment = LotteryOverFragment(RodelnLottery, RodelnLotteryOverFragmentViewModel(requireContext()))

        activity?.supportFragmentManager?.run {
            beginTransaction().apply {
                replace(R.id.fl_overlay, fragment, LotteryOverFragment.TAG)
                commit()
            }
        }
    }

    private fun showParticipated() {
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(ptpGame, "buttonClick.negative")
            onBackPressedFragment()
        }
        viewBinding?.participated?.clContainer?.visibility = View.VISIBLE
        viewBinding?.participated?.btnGameWorld?.setOnClickListener {
            DCTrackingManager.trackAction(ptpGame, "buttonClick.positive")
            DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        }
        viewBinding?.participated?.btnGameWorld?.pulseAnimation()?.start()
    }

    private fun showPrizeFragment(lotteryWin: LotteryWin) {
        // A coupon win needs the local Coupon object, which takes a login and a coupon refresh
        // first; any other win is shown at once. The type match ignores case and surrounding
        // spaces, so " coupon " counts.
        if (!prizeFragmentShown) {
            if (lotteryWin.type?.trim()?.uppercase() == "COUPON" && lotteryWin.couponId != null) {
                fetchCouponById(lotteryWin.couponId) { localCoupon ->
                    if (!prizeFragmentShown) {
                        showPrizeFragment(lotteryWin, localCoupon)
                    }

                    // Rebuilds the screen under the overlay. The flag is set only after this,
                    // which is why the inner check still passes on this first call.
                    setupLotteryActiveState()
                    prizeFragmentShown = true
                }
            }
            else {
                if (!prizeFragmentShown) {
                    showPrizeFragment(lotteryWin, null)
                }

                setupLotteryActiveState()
                prizeFragmentShown = true
            }

            // The win-list hint appears once per RodelnLottery state, one second later. It is
            // scheduled right away, even while a coupon fetch is still pending.
            if (!RodelnLottery.lotteryWinListOverlayShown) {
                Handler(dcMainLooper).postDelayed({
                    RodelnLottery.lotteryWinListOverlayShown = true

                    viewBinding?.winHint?.clWinOverlay?.fadeIn()
                    viewBinding?.winHint?.clWinOverlay?.setOnClickListener {
                        viewBinding?.winHint?.clWinOverlay?.visibility = View.GONE
                    }
                }, 1000)
            }
        }
    }

    /**
     * Both close and primary pop the back stack and then open the prize list, so the user lands on
     * their wins either way.
     */
    private fun showPrizeFragment(lotteryWin: LotteryWin, coupon: Coupon?) {
        if (!prizeFragmentShown) {
            val fragment = LotteryPrizeFragment(
                RodelnLottery.ptpOverlay,
                lotteryWin,
                coupon,
                onClose = {
                    onBackPressedFragment()
                    showPrizeListFragment()
                },
                onPrimary = {
                    onBackPressedFragment()
                    showPrizeListFragment()
                }
            )

            activity?.supportFragmentManager?.run {
                beginTransaction()?.apply {
                    setCustomAnimations(R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing)
                    add(R.id.fl_container, fragment, LotteryPrizeFragment.TAG)
                    addToBackStack(LotteryPrizeFragment.TAG)
                    commit()
                }
            }
        }
    }

    private fun showPrizeListFragment() {
        // Added over fl_container with a back stack entry, so back returns to the overview.
        DCTrackingManager.trackPage(RodelnLottery.ptpPrizes)

        val fragment = RodelnPrizeListFragment()

        activity?.supportFragmentManager?.run {
            beginTransaction()?.apply {
                setCustomAnimations(R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.animate_nothing)
                add(R.id.fl_container, fragment, RodelnPrizeListFragment.TAG)
                addToBackStack(RodelnPrizeListFragment.TAG)
                commit()
            }
        }
    }

    private fun showTermsFragment() {
        // When the user participates, the terms fragment is found by its tag and removed, and the
        // active-state decision runs again.
        val terms = LotteryTermsFragment(
            lottery = RodelnLottery,
            viewModel = RodelnLotteryTermsFragmentViewModel(requireContext()),
            onParticipate = {
                activity?.supportFragmentManager?.findFragmentByTag(LotteryTermsFragment.TAG)?.let { termsFragment ->
                    activity?.supportFragmentManager?.run {
                        beginTransaction()?.remove(termsFragment)?.commit()
                    }
                }

                setupLotteryActiveState()
            }
        )

        // Added without a back stack entry, so it is removed only through onParticipate.
        activity?.supportFragmentManager?.run {
            beginTransaction()?.apply {
                add(R.id.fl_container, terms, LotteryTermsFragment.TAG)
                commit()
            }
        }
    }

    private fun showTutorial() {
        DCTrackingManager.trackPage(ptpTutorial)
        // Set on entry so that later active states go straight to the game, unless closing the
        // game-over panel resets it.
        tutorialShowed = true

        viewBinding?.tutorial?.clContainer?.visibility = View.VISIBLE
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(ptpTutorial, "buttonClick.negative")
            onBackPressedFragment()
        }
        viewBinding?.tutorial?.btnStart?.setOnClickListener {
            DCTrackingManager.trackAction(ptpTutorial, "buttonClick.positive")
            // INVISIBLE rather than GONE keeps the tutorial's layout space while the game runs.
            viewBinding?.tutorial?.clContainer?.visibility = View.INVISIBLE
            showGame()
        }

        animateHand()
        viewBinding?.tutorial?.btnStart?.pulseAnimation()?.start()
    }

    /**
     * Builds a side-to-side shake followed by a return to center. The end listener restarts the
     * whole sequence, so it loops until it is cancelled. The !! requires the binding to exist; the
     * only caller is showTutorial.
     */
    private fun animateHand() {
        viewBinding!!.tutorial.run {
            val swipeLeft = ObjectAnimator.ofFloat(ivTapHint, "translationX", -35f).apply {
                duration = 125
            }
            val swipeRight = ObjectAnimator.ofFloat(ivTapHint, "translationX", 35f).apply {
                duration = 125
            }
            val moveToCenter = ObjectAnimator.ofFloat(ivTapHint, "translationX", 0f).apply {
                duration = 125
            }

            val animationQuiver = AnimatorSet().apply {
                play(swipeLeft).before(swipeRight)
                play(swipeLeft).before(swipeRight)
                play(swipeLeft).before(swipeRight)
                play(swipeLeft).before(swipeRight)
                // An AnimatorSet's duration is applied to each child. The outer 1000 therefore
                // overrides this 500, which in turn overrides the 125 values, so each move runs
                // 1000 ms.
                duration = 500
            }

            val animationSet = AnimatorSet().apply {
                playSequentially(animationQuiver, moveToCenter)
                duration = 1000

                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        start()
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

            // Any previous loop is detached and cancelled first, so repeated tutorial entries
            // never leave two loops moving ivTapHint.
            handAnimation?.removeAllListeners()
            handAnimation?.cancel()
            handAnimation = animationSet
            animationSet.start()
        }
    }

    /**
     * Shows the remaining milliseconds as the seconds field of a UTC time, so no local offset
     * shifts the value. Example: countdownTime 30 gives a 30000 ms timer, and with 12400 ms left
     * the label reads "12". Since "s" is the seconds-of-minute field, 65000 ms would read "5".
     */
    private fun startCountdown() {
        viewBinding?.game?.run {
            val textView = tvTimer
            val s = SimpleDateFormat("s", Locale.GERMANY).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val duration = gameView.countdownTime * 1000

            countdownRunning = true
            countdownTimer?.cancel()
            textView.text = gameView.countdownTime.toString()

            // Ticks every 1000 ms. onFinish calls endGame, which treats expiry as a loss because
            // reaching winScore would already have ended the round.
            countdownTimer = object : CountDownTimer(duration.toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    textView.text = s.format(Date(millisUntilFinished))
                }

                override fun onFinish() {
                    endGame()
                }
            }.start()
        }
    }

    private fun fetchPrizeList(onSuccess: ((prizeList: List<LotteryWin>) -> Unit)?, onFailure: (() -> Unit)?) {
        // Without a view there is no viewLifecycleOwner to observe with, so the call fails at
        // once.
        if (view == null) {
            onFailure?.invoke()
            return
        }

        // Observed with the view lifecycle, so updates stop after onDestroyView. LOADING opens the
        // loading dialog and SUCCESS or ERROR closes it. A success with null data closes the
        // dialog without calling onSuccess.
        LotteryRepository.getRodelnPrizeList().loadInBackground().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    result.data?.let { lotteryWinList ->
                        onSuccess?.invoke(lotteryWinList)
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Only a confirmed offline state picks the offline dialog; a null context
                    // falls through to the generic error.
                    if (context?.isNetworkConnected() == false) {
                        showOfflineDialog()
                    }
                    else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    onFailure?.invoke()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Logs in again with the stored credentials, refreshes the coupon list, then looks up the
     * local coupon by its public promotion id. onFetchDone gets null when the coupon is missing or
     * the refresh fails. A failed login also gives null.
     */
    private fun fetchCouponById(publicPromotionId: String, onFetchDone: (coupon: Coupon?) -> Unit) {
        val userCardNumber = SessionManager.getUserCardNumber()
        val loginResource = AppRepositories.userRepository.loginUser(requireContext(), userCardNumber, SessionManager.getUserPassword())

        loginResource.observeLiveData { userResource ->
            when (userResource?.status) {
                DataResource.Status.SUCCESS -> {
                    // The login observer is removed once login succeeds, so later emissions cannot
                    // start a second coupon refresh.
                    loginResource.removeObservers(this)

                    // Get local Coupon object ...
                    val couponResource = AppRepositories.couponRepository.refreshCouponList(SessionManager.getUserCardNumber())
                    couponResource.observeLiveData { couponListResource ->
                        when (couponListResource?.status) {
                            DataResource.Status.SUCCESS -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                                // The lookup runs only after a successful refresh and matches on
                                // both the card number and publicPromotionId.
                                val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.getUserCardNumber(), publicPromotionId)
                                if (localCoupon != null) {
                                    couponResource.removeObservers(this)
                                    onFetchDone(localCoupon)
                                }
                                else {
                                    couponResource.removeObservers(this)
                                    onFetchDone(null)
                                }
                            }

                            // Coupon LOADING leaves the dialog that the login LOADING opened in
                            // place.
                            DataResource.Status.LOADING -> {
                            }

                            else -> {
                                // Any other coupon status, including null, stops observing and
                                // reports no coupon.
                                couponResource.removeObservers(this)

                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                onFetchDone(null)
                            }
                        }
                    }
                }
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                else -> {
                    loginResource.removeObservers(this)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    onFetchDone(null)
                }
            }
        }
    }

    private fun selectCoinPrize(onFailure: (() -> Unit)?) {
        // Only the first entry of prizeList is submitted. An empty list fails at once, without any
        // request.
        val lotteryWinFirst = RodelnLottery.prizeList.firstOrNull()

        if (lotteryWinFirst == null) {
            onFailure?.invoke()
            return
        }

        LotteryRepository.selectRodelnPrize(lotteryWinFirst).observeLiveData { result ->
            when (result?.status) {
                DataResource.Status.LOADING -> {

                }
                DataResource.Status.SUCCESS -> {
                    // On success, the win-list group visibility is recomputed from winList alone,
                    // without the conditions check used in setupToolbar. A success with null data
                    // counts as failure.
                    result.data?.let { lotteryWin ->
                        viewBinding?.toolbar?.menu?.run {
                            setGroupVisible(0, RodelnLottery.winList.isNotEmpty())
                        }
                        showPrizeFragment(lotteryWin)
                    } ?: onFailure?.invoke()
                }
                DataResource.Status.ERROR -> {
                    viewBinding?.toolbar?.menu?.run {
                        setGroupVisible(0, RodelnLottery.winList.isNotEmpty())
                    }
                    onFailure?.invoke()
                }
                else -> {
                    // Any other status, including a null result, also counts as failure.
                    onFailure?.invoke()
                }
            }
        }
    }
}
