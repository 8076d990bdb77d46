/*
 * Runs the lucky balloon lottery screen, where the user aims a dart along a target line and pops
 * balloons to reveal prizes. onViewCreated wires the toolbar and the target line and then calls
 * toggleParticipateState. Before the conditions are accepted, that path goes through the terms
 * dialog and acceptLotteryConditions to requestPrizeList; once they are accepted, onResume fetches
 * the prize list. TargetLine callbacks rotate the dart and, on release, hit-test the balloons,
 * animate the pop, decrement balloonCount and open LuckyBalloonPrizeFragment. That fragment's
 * callbacks consume viewModel.prizeListToday, which is shared with onResume and the background
 * hook.
 */
package de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBalloonOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.fadeOutWGone
import de.zennofen.app.extensions.getDisplayRatio
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.LuckyBalloonLottery
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.network.getBalloonWin
import de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.network.getBalloonWinList
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting
import de.zennofen.app.views.TargetLine

class LuckyBalloonOverviewFragment : BaseFragment(),
    LuckyBalloonPrizeFragment.LuckyBalloonPrizeSelectionListener,
    TargetLine.Listener,
    ForegroundWatcher.Listener {
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBalloon2021

    /**
     * Created in onCreate; its prizeListToday being null means the prize list must be fetched
     * again (see onResume), while an empty list means nothing is left to play.
     */
    private lateinit var viewModel: LuckyBalloonOverviewFragmentViewModel
    /**
     * Assigned in onCreateView; every access below is null-safe, so callbacks that fire after the
     * view is gone do nothing.
     */
    internal var viewBinding: FragmentBalloonOverviewBinding? = null

    /**
     * Balloons left to pop: set from the prize list size, decremented once per pop and shown in
     * tvCounter; reaching 0 leads to the game-over layer.
     */
    internal var balloonCount = 0
    private var gameCount = 0

    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Holds the delayed hide of the error hint; removeCallbacksAndMessages(null) in
     * showStartAnimation and movedTargetLine cancels it.
     */
    private val mainHandler = Handler(mainLooper)

    /**
     * Stays at -1 until requestPrizeList(true) resets it to 0 for a new retry cycle.
     */
    private var requestPrizeListRetryCount = -1

    /**
     * On success the accepted flag is set before toggleParticipateState, so that call takes the
     * accepted branch; requestPrizeList is called without initial, so the retry counter keeps its
     * current value.
     */
    private fun acceptLotteryConditions(newsletterSubscription: Boolean, newsletterEmail: String?) {
        LotteryRepository.acceptConditions(LuckyBalloonLottery, newsletterSubscription, newsletterEmail).observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, null)
                DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                    LuckyBalloonLottery.userAcceptedLotteryConditions = true
                    toggleParticipateState()
                    AirshipManager.updateDeviceInformation("campaign_participated", LuckyBalloonLottery.trackingName)
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", hashMapOf("dc_campaign" to LuckyBalloonLottery.lotteryCampaignName, "dc_success" to newsletterSubscription))
                    // proceed with next step
                    requestPrizeList()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
                else -> {}
            }
        })
    }

    /**
     * Walks the children from last to first, so the child drawn on top wins when hit rects
     * overlap; getHitRect is in the parent's coordinates, so x and y must be relative to
     * viewGroup. The return inside onEach leaves the whole method with the first match.
     */
    private fun getViewByCoordinates(viewGroup: ViewGroup, x: Float, y: Float): View? {
        (viewGroup.childCount - 1 downTo 0)
            .map { viewGroup.getChildAt(it) }
            .onEach {
                val viewRect = Rect()
                it.getHitRect(viewRect)
                if (viewRect.contains(x.toInt(), y.toInt())) return it
            }
        return null
    }

    private fun gotoTargetView() {
        // Only the win-list target value acts; a missing argument or any other value leaves the
        // screen as it is.
        when (arguments?.getString("KEY_LOTTERY_TARGET_VIEW")) {
            "LOTTERY_TARGET_VIEW_WINLIST" -> {
                showWinListFragment()
            }
        }
    }

    /**
     * Falls through to the same tutorial start as a user who has already seen the instructions.
     */
    private fun hideInstructionLayer() {
        viewBinding?.icInstruction?.clInstruction?.visibility = View.GONE
        showStartAnimation()
    }

    /**
     * Runs on every drag and release of the target line, so the tutorial disappears as soon as the
     * user aims.
     */
    private fun hideStartAnimation() {
        viewBinding?.let {
            it.targetLine.visibility = View.VISIBLE
            it.llTutorial.visibility = View.GONE
        }
    }

    private var loadWinListRetryCount = -1

    /**
     * Each call, retries included, starts the loading dialog again before it checks for a token.
     */
    private fun loadWinList(initial: Boolean = false) {
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, true, null)

        // With initial the counter starts at 0, so up to 16 retries 250 ms apart (about 4 s)
        // happen before the request is sent even without a token.
        if (initial) loadWinListRetryCount = 0

        // wait for the lottery token, retrying a limited number of times
        if (LotteryRepository.getToken() == null && loadWinListRetryCount < 16) {
            Handler(dcMainLooper).postDelayed({
                loadWinList()
            }, 250)

            loadWinListRetryCount++
            return
        }

        // observeForever is not bound to the view lifecycle, so the callback can run after the
        // view is destroyed; that is why only null-safe binding access is used here.
        LotteryRepository.getBalloonWinList().observeForever {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    if (LuckyBalloonLottery.lotteryWinList.isNotEmpty()) {
                        // Shows the toolbar menu group that onViewCreated hides, but only once
                        // there is at least one win.
                        viewBinding?.toolbar?.menu?.setGroupVisible(0, true)

                        // The session flag limits the win overlay to one appearance per session;
                        // toggleParticipateState clears it and showWinListFragment sets it.
                        if (!SessionManager.lotteryWinListOverlayShowed) {
                            SessionManager.lotteryWinListOverlayShowed = true
                            viewBinding?.clWinOverlay?.fadeIn()
                            viewBinding?.clWinOverlay?.setOnClickListener { it.visibility = View.GONE }
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_code_90)
                }
                else -> {}
            }
        }
    }

    private fun lotteryParticipate() {
        // The first lambda gets the newsletter choice and email from the dialog and passes them on
        // to acceptLotteryConditions.
        LuckyBalloonLottery.showTermsDialog(
            baseActivity!!,
            { newsletterSubscription, newsletterEmail ->
                acceptLotteryConditions(
                    newsletterSubscription,
                    newsletterEmail
                )
            }, {
            }
        )
    }

    /**
     * Accepted users go straight to the win list, the instructions and any target view from the
     * arguments; otherwise the pulsing button opens the terms dialog.
     */
    private fun toggleParticipateState() {
        if (LuckyBalloonLottery.userAcceptedLotteryConditions) {
            loadWinList(true)
            showInstructionLayer()
            gotoTargetView()
        } else {
            SessionManager.lotteryWinListOverlayShowed = false
            viewBinding?.btnHereWeGo?.pulseAnimation()?.start()
            viewBinding?.btnHereWeGo?.setOnClickListener { lotteryParticipate() }
        }
    }

    /**
     * Uses the same token wait as loadWinList: with initial, up to 16 retries every 250 ms.
     */
    private fun requestPrizeList(initial: Boolean = false) {
        if (initial) requestPrizeListRetryCount = 0

        // wait for the lottery token, retrying a limited number of times
        if (LotteryRepository.getToken() == null && requestPrizeListRetryCount < 16) {
            Handler(dcMainLooper).postDelayed({
                // The view check matters because observe below uses viewLifecycleOwner, which
                // throws when the fragment has no view.
                if (view != null) requestPrizeList()
            }, 250)

            requestPrizeListRetryCount++
            return
        }

        LotteryRepository.getBalloonWin().observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                    viewModel.prizeListToday = it.data
                    gameCount = 0
                    // One balloon per prize, or 3 when data is null; for example, two prizes give
                    // balloonCount 2, and an empty list gives 0 and goes straight to game over.
                    balloonCount = it.data?.size ?: 3

                    if (balloonCount == 0) {
                        showGameOver()
                        viewBinding?.clBalloons?.visibility = View.GONE
                    } else {
                        showGame()
                    }
                }
                DataResource.Status.ERROR -> {
                    // Users who have not accepted the conditions get the game elements hidden,
                    // without the game-over layer.
                    if (!LuckyBalloonLottery.userAcceptedLotteryConditions) {
                        showGameOver(false)
                    }
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // A null context falls into the generic error; the offline dialog appears only
                    // when a context exists and reports no network.
                    context.let { ctx ->
                        if (ctx == null || ctx.isNetworkConnected()) {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        } else {
                            showOfflineDialog()
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Swaps the participate area for the game area and reveals the balloons, the counter and the
     * target line.
     */
    private fun showGame() {
        viewBinding?.clParticipate?.visibility = View.GONE
        viewBinding?.clGame?.visibility = View.VISIBLE
        viewBinding?.clBalloons?.visibility = View.VISIBLE
        viewBinding?.clCounter?.visibility = View.VISIBLE
        viewBinding?.targetLine?.visibility = View.VISIBLE
    }

    /**
     * With isOver false only the game elements are hidden; the counter becomes INVISIBLE rather
     * than GONE, so it keeps its layout space.
     */
    internal fun showGameOver(isOver: Boolean = true) {
        viewBinding?.clBalloons?.visibility = View.GONE
        viewBinding?.targetLine?.visibility = View.GONE
        viewBinding?.clCounter?.visibility = View.INVISIBLE
        if (isOver) viewBinding?.icGameOver?.clGameOver?.visibility = View.VISIBLE
    }

    /**
     * Tracks the info page, then opens the landing page activity sliding up from the bottom.
     */
    private fun showInstruction() {
        DCTrackingManager.apply {
            trackPage(DCTrackingManager.ptpBalloon2021Info)
        }
        startActivity(LandingPageActivity.createIntent(activity, "so-gehts-gluecks-ballon", false))
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    private fun showInstructionLayer() {
        // The instruction layer appears only while instructionShown is false; the flag is set
        // inside the delayed runnable, 125 ms after this call.
        if (!LuckyBalloonLottery.instructionShown) {
            viewBinding?.icInstruction?.btnOkay?.setOnClickListener { hideInstructionLayer() }
            viewBinding?.icInstruction?.ivClose?.setOnClickListener { hideInstructionLayer() }

            Handler(dcMainLooper).postDelayed(
                {
                    LuckyBalloonLottery.instructionShown = true
                    viewBinding?.icInstruction?.clInstruction?.fadeIn(200, 500)
                },
                125
            )
        } else {
            showStartAnimation()
        }
    }

    /**
     * The reveal starts at the root's horizontal centre, one margin above its bottom; for example,
     * a 1080x1920 root with a 48 px margin gives origin (540, 1872).
     */
    internal fun showPrizeFragment() {
        val setting = viewBinding?.root?.let {
            RevealAnimationSetting(it.width / 2, it.height - it.context.resources.getDimensionPixelSize(R.dimen.margin),
                it.width, it.height,
                ContextCompat.getColor(it.context, R.color.dc_primary),
                ContextCompat.getColor(it.context, R.color.dc_primary_opaque_dark)
            )
        }

        // Nothing opens when the prize list is null or empty; otherwise the first prize, the
        // remaining balloon count and whether more than one prize is left go to the new fragment.
        viewModel.prizeListToday?.firstOrNull()?.let { prize ->
            LuckyBalloonPrizeFragment.newInstance(prize, balloonCount, viewModel.prizeListToday!!.size > 1, setting).let { fragment ->
                fragment.prizeSelectionListener = this

                // The target line is hidden while the prize fragment is on top; the fragment is
                // added to the back stack, so back returns here.
                viewBinding?.targetLine?.lineVisible = false
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    add(R.id.fl_container, fragment, LuckyBalloonPrizeFragment.TAG)
                    addToBackStack(LuckyBalloonPrizeFragment.TAG)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Hides the target line until the user taps the tutorial, resets the dart and the path, and
     * drops any pending error-hide callback.
     */
    private fun showStartAnimation() {
        viewBinding?.let {
            it.targetLine.visibility = View.INVISIBLE
            it.llTutorial.visibility = View.VISIBLE
            it.ivTutorialHand.pulseAnimation()?.start()

            it.llTutorial.setOnClickListener { hand ->
                hand.visibility = View.GONE
                viewBinding?.targetLine?.visibility = View.VISIBLE
            }
            it.ivDart.rotation = 0F
            it.targetLine.resetPath()
        }
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun showWinListFragment() {
        // Marking the overlay as shown keeps loadWinList from fading it in again later.
        SessionManager.lotteryWinListOverlayShowed = true
        viewBinding?.clWinOverlay?.visibility = View.GONE

        activity?.supportFragmentManager?.beginTransaction().also {
            // Enters sliding up from the bottom and, when popped, leaves sliding down to the
            // bottom.
            it?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            it?.add(R.id.fl_container, LuckyBalloonPrizeListFragment.newInstance(), LuckyBalloonPrizeListFragment.TAG)
            it?.addToBackStack(LuckyBalloonPrizeListFragment.TAG)
            it?.commit()
        }
    }

    /**
     * toX and toY are the balloon's width and height; contentDescription is used as a tag to find
     * both the balloon and its "<description>_boom" image.
     */
    private fun startDartAnimation(toX: Int, toY: Int, contentDescription: String) {
        viewBinding?.let { b -> b.targetLine.fadeOut(125, 0) { viewBinding?.targetLine?.visibility = View.GONE } }

        val balloonView = viewBinding?.clBalloons?.findViewWithTag<ImageView>(contentDescription)
        val boomView = viewBinding?.clBalloons?.findViewWithTag<ImageView>("${contentDescription}_boom")

        // the dart shakes first, then flies towards the balloon
        val balloonPositionShake = TranslateAnimation(0F, 0F, 10F, -10F).apply {
            duration = 125L
            repeatCount = 3
            repeatMode = Animation.REVERSE
        }

        balloonPositionShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                val dartWidth = viewBinding?.ivDart?.width ?: 0
                val dartCenter = viewBinding?.ivDart?.centerPoint() ?: Point()
                var dartAngle = viewBinding?.ivDart?.rotation ?: 0F
                // Tilted darts get an extra y correction; with width 60 and rotation 30, (60 - 30)
                // / 4 is 7 in integer division, so the angle term becomes 37.
                if (dartAngle > 10F) {
                    dartAngle += (dartWidth - dartAngle.toInt()) / 4
                }

                val balloonCenter = balloonView?.centerPoint() ?: Point()
                // Offsets are the negated distance from the dart's centre-plus-half-width to the
                // balloon's centre-plus-half-size; for example, dart centre (540,1500), width 60,
                // balloon centre (300,400), size 100x150 and rotation 0 give offsetX -220, offsetY
                // -1025 and a duration of 341 ms.
                val offsetX = (dartCenter.x + dartWidth / 2 - (balloonCenter.x + toX / 2)) * -1
                val offsetY = (dartCenter.y + dartAngle.toInt() - balloonCenter.y - toY / 2) * -1
                val onDuration = ((offsetY * -1) / 3).toLong()

                val translationDartOn = TranslateAnimation(0F, offsetX.toFloat(), 0F, offsetY.toFloat()).apply {
                    interpolator = LinearInterpolator()
                    duration = onDuration
                    // The flight starts 125 ms after the shake ends, and fillAfter holds the dart
                    // on the balloon until clearAnimation runs.
                    startOffset = 125
                    fillAfter = true
                }

                translationDartOn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationEnd(it: Animation) {
                        // The dart is reset only after the balloon has faded out, so it stays on
                        // the balloon during the pop.
                        balloonView?.fadeOutWGone(75, 125) {
                            viewBinding?.ivDart?.clearAnimation()
                            viewBinding?.ivDart?.rotation = 0F
                        }
                        context?.vibrate()
                        boomView?.visibility = View.VISIBLE

                        // After 500 ms the boom fades, the counter drops, and either game over
                        // follows 500 ms later or the target line is reset; in both cases the
                        // prize fragment opens.
                        Handler(dcMainLooper).postDelayed({
                            boomView?.fadeOut(125, 250)

                            balloonCount -= 1

                            viewBinding?.tvCounter?.text = balloonCount.toString()

                            if (balloonCount == 0) {
                                Handler(dcMainLooper).postDelayed({
                                    showGameOver()
                                }, 500L)
                            } else {
                                viewBinding?.targetLine?.resetPath()
                                viewBinding?.targetLine?.fadeIn(250, 250)
                            }
                            showPrizeFragment()
                        }, 500L)
                    }

                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                viewBinding?.ivDart?.startAnimation(translationDartOn)
            }

            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
        })

        viewBinding?.ivDart?.startAnimation(balloonPositionShake)
    }

    /**
     * The released point is hit-tested against clBalloons, so it must be in that layout's
     * coordinates; only children with a non-empty contentDescription count as balloons.
     */
    override fun movedActionUp(point: PointF) {
        hideStartAnimation()

        point.let {
            viewBinding?.clBalloons?.let { view ->
                getViewByCoordinates(view, it.x, it.y)?.let { balloon ->
                    if (balloon.contentDescription.isNotEmpty()) {
                        // A balloon that is no longer visible has already been popped, so an error
                        // hint shows for 2.5 s and the dart and line are reset instead.
                        if (balloon.visibility != View.VISIBLE) {
                            viewBinding?.llError?.visibility = View.VISIBLE
                            mainHandler.postDelayed({
                                viewBinding?.llError?.visibility = View.GONE
                            }, 2500)

                            viewBinding?.ivDart?.clearAnimation()
                            viewBinding?.ivDart?.rotation = 0F
                            viewBinding?.targetLine?.resetPath()
                        } else {
                            startDartAnimation(balloon.width, balloon.height, balloon.contentDescription?.toString() ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Any new drag cancels the pending error hide and hides the hint itself; the dart rotation is
     * angle - 90, so an angle of 135 gives 45.
     */
    override fun movedTargetLine(point: PointF, angle: Double) {
        hideStartAnimation()

        mainHandler.removeCallbacksAndMessages(null)
        if (viewBinding?.llError?.visibility == View.VISIBLE) viewBinding?.llError?.visibility = View.GONE
        viewBinding?.ivDart?.rotation = angle.toFloat() - 90
    }

    /**
     * Clearing the list makes the next onResume fetch prizes again.
     */
    override fun onAppBecameBackground() {
        viewModel.prizeListToday = null
    }

    override fun onAppBecameForeground() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = LuckyBalloonOverviewFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate<FragmentBalloonOverviewBinding>(inflater, R.layout.fragment_balloon_overview, container, false)

        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Refetches 300 ms after resume only when no list is held and the conditions are accepted;
        // true resets the retry counter.
        if (viewModel.prizeListToday == null && LuckyBalloonLottery.userAcceptedLotteryConditions) {
            Handler(dcMainLooper).postDelayed({
                requestPrizeList(true)
            }, 300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        context.let { context ->
            context?.getDisplayRatio()?.let {
                // When getDisplayRatio exceeds 1.77, the balloon area is forced to a square
                // dimension ratio.
                if (it > 1.77) {
                    val clParams = viewBinding?.clBalloons?.layoutParams as ConstraintLayout.LayoutParams
                    clParams.dimensionRatio = "1:1"
                    viewBinding?.clBalloons?.layoutParams = clParams
                    viewBinding?.notifyChange()
                }
            }
        }

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
                ToolbarItem(0, R.drawable.ic_prizes_white, R.string.lottery_toolbar_won, { showWinListFragment() }),
                ToolbarItem(1, R.drawable.ic_info_white, R.string.lottery_toolbar_instruction, { showInstruction() })
            )
        )

        // Group 0 stays hidden until loadWinList finds wins.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, false)
        viewBinding?.clWinOverlay?.setOnClickListener { it.visibility = View.GONE }

        // Routes TargetLine drags and releases to movedTargetLine and movedActionUp.
        viewBinding?.targetLine?.lineListener = this

        // Runs last, so the toolbar and the listeners exist before any branch uses them.
        toggleParticipateState()
    }

    /**
     * Listener of LuckyBalloonPrizeFragment
     */
    override fun selectedPrize() {
        // An empty list rather than null keeps onResume from fetching prizes again after a prize
        // is chosen; the game then ends and the win list reloads.
        viewModel.prizeListToday = listOf()

        loadWinList(true)

        balloonCount = 0
        showGameOver()
    }

    override fun selectedRotation() {
        // Drops the current first prize, so the next showPrizeFragment offers the following one.
        viewModel.prizeListToday = viewModel.prizeListToday?.drop(1)
    }

    companion object {
        /**
         * The class name, usable as a fragment tag.
         */
        val TAG: String = LuckyBalloonOverviewFragment::class.java.name
    }
}
