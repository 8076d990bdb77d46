/*
 * Runs a fortune-wheel lottery screen that switches between four views: terms, active wheel,
 * already participated, and event over. fetchAndReloadState picks the view in a fixed order: the
 * date window first, then terms acceptance, then a prize-list fetch whose result chooses between
 * the active and participated views. setOverviewState tears down the other views, shows the chosen
 * container and runs its setup. When the wheel stops, finishedRotation pushes a prize page for the
 * first prize of the day, and selectedRotation or selectedPrize then update
 * viewModel.prizeListToday. A main-thread hint loop, a delayed notification coroutine and a logo
 * scroll animator each live in a field so they can be cancelled when the view changes or is
 * destroyed.
 */
package de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.overview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentGluecksdreh2024OverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.updateMenuItem
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.GluecksDrehWheelView
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.ui.prize.GluecksDrehLottery2024PrizeListFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehPrizeList
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryNotificationAlert
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Listens to app foreground changes, to prize-page choices and to wheel events, and receives each
 * of them on this same instance.
 */
class GluecksDrehLottery2024OverviewFragment : CouponsBaseFragment(), ForegroundWatcher.Listener, GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener, GluecksDrehWheelView.FortuneWheelListener {

    /**
     * Read from the arguments in onViewCreated, used once in onResume and then set back to false,
     * so the notification dialog opens at most once per view.
     */
    private var showNotification = false
    private lateinit var viewModel: GluecksDrehViewModel
    private lateinit var binding: FragmentGluecksdreh2024OverviewBinding

    // Animation
    private var isPlayingAnimation = false
    /**
     * The handler runs the repeating hint runnable on the main thread so that it can change views.
     * stopDelayedHintAnimation removes it from this same handler.
     */
    private var mainLooper: Looper = Looper.getMainLooper()
    private val mainHandler = Handler(mainLooper)
    /**
     * Gap in milliseconds between repeats of the hint once the loop is running. The delay before
     * the first hint is passed separately to showHintAnimationDelayed.
     */
    private val hintDelay = 2000L
    /**
     * Set by selectedPrize and cleared by setupViewEventParticipated, so the win hint appears only
     * once, right after a prize is chosen.
     */
    private var didSelectPrizeThisSession = false
    /**
     * Holds the alarm icon pulse so that stopDelayedHintAnimation can detach its listener and
     * cancel it.
     */
    private var pulseAnimator: ObjectAnimator? = null

    // Tracking
    override var trackingViewName = ""
    /**
     * Pages are tracked by explicit trackPage calls in the setup methods and dialogs of this
     * class.
     */
    override val disabledAutomaticTracking = true

    // General
    private var currentOverviewState: OverviewState = OverviewState.TERMS
    override val frameLayoutID = R.id.fl_container

    /**
     * Counts finished spins for the life of this fragment instance and is passed to each prize
     * page. Nothing in this class resets it.
     */
    private var rotationCount = 0

    /**
     * True while the prize list opened from the toolbar is on screen. onResume then skips the
     * notification alert, and the fragment result listener clears the flag.
     */
    private var isInWinLayer = false
    /**
     * Set to true when the user touches the wheel and back to false when a spin finishes. While it
     * is true, showStartAnimation shows no swipe hint.
     */
    private var rotatedFortuneWheel = false
    /**
     * Set by setupViewTerms. When the active view follows the terms view, setupViewEventActive
     * shows the hint after 0 ms instead of the 3000 ms default.
     */
    private var isFirstSession = false

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    // Partner Logos scroll
    private var scrollValueAnimator: ValueAnimator? = null

    /**
     * The runnable posts itself again, so the reference is kept to let stopDelayedHintAnimation
     * remove it from the handler.
     */
    private var showHintAnimationRunnable: Runnable? = null
    /**
     * Always replaced through setShowNotificationJob, which cancels the job held before.
     */
    private var showNotificationJob: Job? = null // coroutine for the delayed notification alert

    companion object {
        const val KEY_NOTIFICATION = "KEY_NOTIFICATION"

        val TAG: String = GluecksDrehLottery2024OverviewFragment::class.java.name

        /**
         * The flag is stored as a Boolean and read back in onViewCreated into showNotification.
         */
        fun newInstance(showNotification: Boolean): GluecksDrehLottery2024OverviewFragment {
            val args = Bundle().apply {
                putBoolean(KEY_NOTIFICATION, showNotification)
            }
            return GluecksDrehLottery2024OverviewFragment().apply {
                arguments = args
            }
        }
    }

    /** LIFECYCLE **/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A new view model is built for the lottery object on every onCreate, so prizeListToday
        // starts empty for each new fragment instance.
        viewModel = GluecksDrehViewModel(GluecksDrehLottery2024, requireContext())

        // Registered here and removed in onDestroy, so the registration spans the whole fragment
        // life. Both callbacks of this class are empty.
        ForegroundWatcher.getInstance().addListener(this)

        // Called when a child fragment posts its result
        setFragmentResultListener("requestKey") { _, _ ->
            isInWinLayer = false
            // After the user returns from a child page, this runs the notification alert check
            // that onResume skipped while isInWinLayer was true.
            showNotificationToggleAlertIfFirstTime()
        }
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through data binding without attaching to the container, because the fragment
        // framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gluecksdreh_2024_overview, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the included active-wheel layout the view model, so its binding expressions can
        // read it.
        binding.eventActive.viewModel = viewModel
        binding.toolbar.setNavigationOnClickListener { onViewCreatedCloseClick() }

        // Show/hide toolbar icons
        updateToolbarVisibility()

        // Start reloading data (prizeList & shown views)
        fetchAndReloadState()

        // Check if we display notification alert on resume?
        showNotification = arguments?.let {
            // API 33 and later use the typed getSerializable. Older versions use the deprecated
            // form with a safe cast. Missing arguments or a missing key leave the flag false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_NOTIFICATION, Boolean::class.javaObjectType)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_NOTIFICATION) as? Boolean
            }
        } ?: false
    }

    override fun onResume() {
        super.onResume()

        // Show notification alert only if fragment did not return from child fragment.
        if (!isInWinLayer) {
            // When isInWinLayer is true, the user is coming back from the prize list, and the
            // fragment result listener runs this check instead.
            showNotificationToggleAlertIfFirstTime()
        }

        // Show/hide user selected color for alarm icon
        toggleNotificationMenuItemColor()

        // onPause cleared the wheel listener, so it is set again here, but only while the wheel
        // view is the current state.
        if (currentOverviewState == OverviewState.EVENT_ACTIVE) {
            binding.eventActive.fortuneWheel.listener = this
        }

        // One-shot path for opening the screen with the notification flag: track the page, open
        // the dialog, then clear the flag so later resumes do not open it again.
        if (showNotification) {
            DCTrackingManager.trackPage(GluecksDrehLottery2024.ptpInfo)
            showNotificationDialog(baseActivity!!, { _, _ -> }, {}) {
                toggleNotificationMenuItemColor()
            }
            showNotification = false
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops wheel callbacks while paused. onResume and setupViewEventActive attach the listener again.
        binding.eventActive.fortuneWheel.listener = null
        binding.terms.btnParticipate.pulseAnimation().removeAnimation()
        binding.eventParticipated.btnGameWorld.pulseAnimation().removeAnimation()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes pending hint posts so the runnable cannot touch the binding after the view is
        // gone. Passing null cancels the logo scroll without starting a new one.
        stopDelayedHintAnimation()
        setScrollValueAnimator(null)
    }

    /** FORTUNE WHEEL SETTINGS **/

    override fun finishedRotation(resultColor: Int, direction: Int?) {
        // Turns rotation off until the flow continues, clears the touch flag and counts this spin
        // before the prize page is built.
        binding.eventActive.fortuneWheel.isRotationEnabled = false
        rotatedFortuneWheel = false
        rotationCount++

        val margin = binding.root.context.resources.getDimensionPixelSize(R.dimen.margin)

        binding.apply {
            // The reveal starts at the horizontal centre, one margin above the bottom. For
            // example, a 1080×1920 root with a 32 px margin starts it at (540, 1888) and covers
            // the full size.
            RevealAnimationSetting(
                root.width / 2,
                root.height - margin,
                root.width,
                root.height,
                resultColor,
                ContextCompat.getColor(root.context, R.color.dc_primary_opaque_dark)
            ).let { settings ->
                viewModel.prizeListToday?.firstOrNull()?.let { win ->
                    val prizePage = GluecksDrehPrizeFragment.newInstance(
                        GluecksDrehLottery2024,
                        lotteryWin = win,
                        rotationCount = rotationCount,
                        selectRotationButtonEnabled = viewModel.prizeListToday!!.size > 1,
                        revealAnimationSetting = settings
                    ).apply {
                        prizeSelectionListener = this@GluecksDrehLottery2024OverviewFragment
                    }
                    // The prize page is added over this screen in fl_container and placed on the
                    // back stack. commitAllowingStateLoss lets the commit go ahead even after the
                    // activity state has been saved.
                    val transaction = activity?.supportFragmentManager?.beginTransaction()

                    transaction?.add(R.id.fl_container, prizePage, GluecksDrehPrizeFragment.TAG)
                    transaction?.addToBackStack(GluecksDrehPrizeFragment.TAG)
                    transaction?.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The first touch counts as engagement, so the repeating hint stops and showStartAnimation
     * stays quiet.
     */
    override fun touchedFortuneWheel() {
        rotatedFortuneWheel = true
        stopDelayedHintAnimation()
    }

    /**
     * A failed spin shows the swipe hint once with the regular image, not the initial one.
     */
    override fun failedRotation() {
        animateSwipe()
    }

    /**
     * Plays the swipe hint once. The view is made visible when the animation starts and hidden
     * when it ends. Without a context, nothing happens.
     */
    private fun animateSwipe(initialImage: Boolean = false) {
        context?.let {
            binding.eventActive.ivSwipeInfo.setImageResource(if (initialImage) R.drawable.dc_gluecksdreh_2024_hint_init else R.drawable.dc_gluecksdreh_2024_hint)
            val animation = AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe_info)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    binding.eventActive.ivSwipeInfo.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    binding.eventActive.ivSwipeInfo.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            binding.eventActive.ivSwipeInfo.startAnimation(animation)
        }
    }

    /**
     * Drops the first prize so the next finishedRotation offers the next one. For example, [A, B,
     * C] becomes [B, C], and the next page enables its second-spin button because 2 > 1. The hint
     * loop then starts again with the 3000 ms default delay.
     */
    override fun selectedRotation() {
        viewModel.prizeListToday = viewModel.prizeListToday?.drop(1)
        isPlayingAnimation = false
        showHintAnimationDelayed()
    }

    /**
     * Empties today's list, sets toolbar group 0 by whether any win exists, marks the session for
     * the win hint, and then reloads the state from the server.
     */
    override fun selectedPrize() {
        viewModel.prizeListToday = listOf()
        binding.toolbar.menu?.setGroupVisible(0, GluecksDrehLottery2024.winList.isNotEmpty())
        didSelectPrizeThisSession = true
        isPlayingAnimation = false
        fetchAndReloadState()
    }

    /**
     * Returns at once when notifications are already on. Otherwise it pulses toolbar item 0 eight
     * times, and when the pulse ends it brings the scale back to 1 over 600 ms with an overshoot.
     * If the item has no action view, nothing is started.
     */
    private fun animateAlarmMenuIcon() {
        if (GluecksDrehLottery2024.notificationEnabled) {
            return
        }
        pulseAnimator = binding.toolbar.menu.getItem(0).actionView?.pulseAnimation(repeatCount = 8)?.apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ObjectAnimator.ofPropertyValuesHolder(
                        binding.toolbar.menu.getItem(0).actionView,
                        PropertyValuesHolder.ofFloat("scaleX", 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f)
                    ).apply {
                        duration = 600L
                        interpolator = OvershootInterpolator()
                    }.start()
                }
            })
        }
        pulseAnimator?.start()
    }

    /** DATA HANDLING **/
    override fun onAppBecameForeground() {}

    override fun onAppBecameBackground() {}

    /**
     * Returns true only when the current time is strictly after endDate and strictly before
     * endEndDate. Outside that window, including after endEndDate, it returns false.
     */
    private fun eventIsOver(): Boolean {
        with(GluecksDrehLottery2024) {
            val endDate = dateFormat.parse(endDate)
            val expiredAt = dateFormat.parse(endEndDate)

            return Calendar.getInstance().time.after(endDate)
                    && Calendar.getInstance().time.before(expiredAt)
        }
    }

    /**
     * The checks run in order: event over, then terms not accepted, then a fetch. The first one
     * that matches sets the state and returns.
     */
    private fun fetchAndReloadState() {
        if (eventIsOver()) {
            setOverviewState(OverviewState.EVENT_OVER)
            return
        }

        if (!GluecksDrehLottery2024.userAcceptedLotteryConditions) {
            setOverviewState(OverviewState.TERMS)
            return
        }

        // The state is chosen only after the fetch succeeds. An empty list gives
        // EVENT_PARTICIPATED, while a non-empty or null list gives EVENT_ACTIVE, because
        // null?.isEmpty() == true is false. On error the state is left unchanged.
        requestPrizeList({
            if (viewModel.prizeListToday?.isEmpty() == true) {
                setOverviewState(OverviewState.EVENT_PARTICIPATED)
            } else {
                setOverviewState(OverviewState.EVENT_ACTIVE)
            }
        }, {})

        // Runs right away, before the asynchronous fetch has finished, so the toolbar reflects the
        // acceptance and win state already stored on the lottery.
        updateToolbarVisibility()
    }

    /**
     * Bundles the host activity and the view lifecycle owner that acceptLotteryConditions needs.
     */
    private fun getConditionsContext(): Lottery.LotteryConditionsContext = Lottery.LotteryConditionsContext(baseActivity, viewLifecycleOwner)

    private fun requestPrizeList(
        onDataFetched: () -> Unit,
        onError: () -> Unit
    ) {
        // Observes with the view lifecycle owner, so callbacks stop when the view is destroyed.
        // LOADING opens the loading dialog, and both SUCCESS and ERROR close it before going on.
        LotteryRepository.getGluecksDrehPrizeList(GluecksDrehLottery2024).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewModel.prizeListToday = it.data
                    onDataFetched.invoke()
                }

                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Only an explicit offline result shows the offline dialog. A null context or
                    // a connected device gets the generic error dialog.
                    if (context?.isNetworkConnected() == false) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    onError.invoke()
                }
            }
        }
    }

    /**
     * Always clears the menu first. With hideAll, the menu stays empty, which the terms and
     * event-over views use. Otherwise the three items are rebuilt in groups 0, 1 and 2.
     */
    private fun updateToolbarVisibility(hideAll: Boolean = false) {
        binding.toolbar.menu.clear()
        if (hideAll) {
            return
        }

        // Each item hides the participated win hint before it acts, so the hint never stays under
        // the dialog or page that opens.
        binding.toolbar.addMenuIcon(
            listOf(
                ToolbarItem(
                    groupId = 0,
                    drawableResId = R.drawable.svg_notifications,
                    textResId = R.string.lottery_toolbar_wecker,
                    onClick = {
                        hidePrizeHint()
                        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025NotificationAlert)

                        showNotificationDialog(
                            baseActivity!!,
                            onAccept = { _, _ -> },
                            onClose = {},
                            onSettingsChanged = { toggleNotificationMenuItemColor() }
                        )
                    },
                ),
                ToolbarItem(
                    groupId = 1,
                    drawableResId = R.drawable.svg_gift,
                    textResId = R.string.lottery_toolbar_codes,
                    onClick = {
                        hidePrizeHint()
                        openPrizes()
                    },
                ),
                ToolbarItem(
                    groupId = 2,
                    drawableResId = R.drawable.svg_info,
                    textResId = R.string.lottery_toolbar_instruction,
                    onClick = {
                        hidePrizeHint()
                        openInstruction()
                    },
                )
            )
        )

        // The alarm group appears only after the terms are accepted, and the prize-list group also
        // needs at least one win. Group 2 is not toggled here.
        with(binding.toolbar) {
            menu.setGroupVisible(0, GluecksDrehLottery2024.userAcceptedLotteryConditions)
            menu.setGroupVisible(1, GluecksDrehLottery2024.winList.isNotEmpty() && GluecksDrehLottery2024.userAcceptedLotteryConditions)
        }
        toggleNotificationMenuItemColor()
    }

    /**
     * Cancels any pending notification alert so it cannot open over the prize list. It then shows
     * the list in fl_container and marks isInWinLayer.
     */
    private fun openPrizes() {
        setShowNotificationJob(null)
        fragmentTransaction(
            fragment = GluecksDrehLottery2024PrizeListFragment.newInstance(),
            fragmentTag = GluecksDrehLottery2024PrizeListFragment.TAG,
            containerId = R.id.fl_container,
            hide = false,
        )
        isInWinLayer = true
    }

    private fun openInstruction() {
        // Ignores the tap while the wheel is still turning.
        if (!binding.eventActive.fortuneWheel.isRotating) {
            setShowNotificationJob(null)
            DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025Info)
            val intent = ContentPageActivity.createIntent(
                activity,
                GluecksDrehLottery2024.landingPageId,
                false,
            )
            activity?.startActivity(intent, baseActivity?.animationBundle)
        }
    }

    /**
     * Finishes the host activity after the deeplink is opened, so back navigation does not return
     * to this lottery screen.
     */
    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        requireActivity().finish()
    }

    /**
     * Cancels the current animator before replacing it, so two scroll animators can never run at
     * once.
     */
    private fun setScrollValueAnimator(animator: ValueAnimator?) {
        scrollValueAnimator?.cancel()
        scrollValueAnimator = animator
    }


    /**
     * Hides the hint about winnings shown in the participated view
     */
    private fun hidePrizeHint() {
        binding.eventParticipated.clWinInfo.visibility = View.GONE
    }

    /** PARTNER LOGOS**/

    private fun toggleContinuousScroll(show: Boolean) {
        // The logo strip is visible only in the active view. Hiding it also stops the scroll.
        binding.incPartnerLogos.root.visibility = if (show) View.VISIBLE else View.GONE

        when (show) {
            true -> initContinuousScroll()
            else -> scrollValueAnimator?.cancel()
        }
    }

    private fun initContinuousScroll() {
        // Posted so the strip is laid out before the width of the first logo child is read as the
        // scroll distance.
        binding.incPartnerLogos.horizontalScrollView.post {
            val imageWidth =
                binding.incPartnerLogos.imageContainer.getChildAt(0).width
            startContinuousScroll(imageWidth)
        }
    }

    private fun startContinuousScroll(imageWidth: Int) {
        // Scrolls linearly from 0 to imageWidth over 30 seconds and then starts again from 0,
        // forever. For example, a width of 600 px moves at 20 px per second.
        setScrollValueAnimator(ValueAnimator.ofInt(0, imageWidth).apply {
            duration = 30000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val scrollValue = animation.animatedValue as Int
                binding.incPartnerLogos.horizontalScrollView.scrollTo(scrollValue, 0)
            }
        })
        scrollValueAnimator?.start()
    }


    /** DIALOGS **/

    private fun showNotificationToggleAlertIfFirstTime() {
        // The alarm group follows terms acceptance. The delayed alert is scheduled only for
        // accepted terms while notificationAlertShowed is still false.
        binding.toolbar.menu?.setGroupVisible(0, GluecksDrehLottery2024.userAcceptedLotteryConditions)
        if (GluecksDrehLottery2024.userAcceptedLotteryConditions && !GluecksDrehLottery2024.notificationAlertShowed) {
            showDelayedNotificationAlert()
        }
    }

    private fun showDelayedNotificationAlert() {
        // Launched in the view lifecycle scope, so it is cancelled together with the view.
        // Cancelling during the 2-second delay leaves notificationAlertShowed false, and the alert
        // can be scheduled again later.
        setShowNotificationJob(viewLifecycleOwner.lifecycleScope.launch {
            delay(2_000)
            showNotificationDialog(
                baseActivity!!,
                onAccept = { _, _ -> },
                onClose = {},
                onSettingsChanged = { toggleNotificationMenuItemColor() }
            )
            GluecksDrehLottery2024.notificationAlertShowed = true
        })
    }

    private fun showNotificationDialog(
        baseActivity: BaseActivity,
        onAccept: (isUserLoggedIn: Boolean, codeLabel: String?) -> Unit,
        onClose: () -> Unit,
        onSettingsChanged: (Boolean) -> Unit
    ) {
        // Builds the alert for this lottery with the settings callback, and wraps the accept and
        // close callbacks in the dialog listener before showing it.
        LotteryNotificationAlert(
            GluecksDrehLottery2024,
            onSettingsChanged
        ).apply {
            listener = (
                NotificationDialogListener(
                    activity = baseActivity,
                    acceptAction = { flag, newsletter ->
                        onAccept.invoke(flag, newsletter)
                    },
                    closeAction = {
                        onClose.invoke()
                    },
                )
            )
        }.show(baseActivity.supportFragmentManager, LotteryTermsDialogFragment.TAG)
    }

    /**
     * Update toolbar item color used for notification icon. This color depends if notification is enabled or disabled
     */
    private fun toggleNotificationMenuItemColor() {
        // Only runs when the menu has items and item 0 is visible. The icon is white when
        // notifications are on and yellow otherwise. The pulse that follows returns early when
        // notifications are on.
        if (binding.toolbar.menu.size() > 0 && binding.toolbar.menu.getItem(0).isVisible) {
            val color =
                if (GluecksDrehLottery2024.notificationEnabled) R.color.white else R.color.dc_primary_yellow
            binding.toolbar.updateMenuItem(0, textColor = color, drawableColor = color)
            animateAlarmMenuIcon()
        }
    }

    /** CLICK LISTENER **/

    private fun onViewCreatedCloseClick() {
        // The participated page is reported for both the active and participated views. Any other
        // state uses the same choice as TERMS, based on the newsletter flag.
        val trackingPage = when (currentOverviewState) {
            OverviewState.TERMS -> if (viewModel.userAcceptedNewsletterTerms) DCTrackingManager.ptpGluecksdreh2025Legal else DCTrackingManager.ptpGluecksdreh2025LegalNL
            OverviewState.EVENT_ACTIVE, OverviewState.EVENT_PARTICIPATED -> DCTrackingManager.ptpGluecksdreh2025Participated
            OverviewState.EVENT_OVER -> DCTrackingManager.ptpGluecksdreh2025Over
            else -> if (viewModel.userAcceptedNewsletterTerms) DCTrackingManager.ptpGluecksdreh2025Legal else DCTrackingManager.ptpGluecksdreh2025LegalNL
        }

        DCTrackingManager.trackAction(trackingPage, "buttonClick.close")
        // Closes through the back handling of the base fragment after the close click is tracked.
        onBackPressedFragment()
    }


    /** STATE OVERVIEW **/

    private fun setShowNotificationJob(job: Job?) {
        // Cancels the previous job before storing the new one, so only one delayed alert can be
        // pending. Passing null just cancels.
        showNotificationJob?.cancel()
        showNotificationJob = job
    }

    /**
     * Records the state, stops the hint loop, tears down the views being left, makes the target
     * container the visible one, and then runs the target setup.
     */
    private fun setOverviewState(state: OverviewState, forceReinitialization: Boolean = false) {
        currentOverviewState = state

        stopDelayedHintAnimation()

        // Only TERMS has a teardown. The others leave it null, so teardown?.invoke() does nothing
        // for them.
        val stateConfigurations = listOf(
            ViewProps(
                state = OverviewState.TERMS,
                group = binding.terms.clContainer,
                setup = {
                    setupViewTerms()
                    toggleContinuousScroll(false)
                },
                teardown = {
                    teardownViewTerms()
                }
            ),
            ViewProps(
                state = OverviewState.EVENT_ACTIVE,
                group = binding.eventActive.clContainer,
                setup = {
                    setupViewEventActive()
                    toggleContinuousScroll(true)
                }
            ),
            ViewProps(
                state = OverviewState.EVENT_PARTICIPATED,
                group = binding.eventParticipated.clContainer,
                setup = {
                    setupViewEventParticipated()
                    toggleContinuousScroll(false)
                }
            ),
            ViewProps(
                state = OverviewState.EVENT_OVER,
                group = binding.eventOver.clContainer,
                setup = {
                    setupViewEventOver()
                    toggleContinuousScroll(false)
                }
            )
        )

        // Tear down the other states, or all of them on forced re-initialization
        if (forceReinitialization) {
            stateConfigurations.forEach { it.teardown?.invoke() }
        } else {
            // The target state keeps its own teardown, so that staying on TERMS does not pause the
            // participate button it is about to pulse again.
            stateConfigurations.filter { it.state != state }.forEach { it.teardown?.invoke() }
        }

        // first throws if the state has no entry in this list.
        setGroupVisibility(stateConfigurations, state)

        // Initialize new state
        stateConfigurations.first { it.state == state }.setup?.invoke()
    }

    /**
     * Changes nothing when the target container is already visible. The others are hidden only
     * when the target is shown again.
     */
    private fun setGroupVisibility(stateConfigurations: List<ViewProps>, group: OverviewState) {
        // Checking first our group to show, before we hide other groups
        val groupToShow = stateConfigurations.first { it.state == group }.group

        if (groupToShow.visibility != View.VISIBLE) {
            // Hide others
            stateConfigurations.map { it.group }.filter { it != groupToShow }.forEach { it.visibility = View.GONE }

            // Show our view
            groupToShow.visibility = View.VISIBLE
        }
    }

    /**
     * Marks the first session so the active view that follows shows its hint at once. The tracked
     * page depends on the newsletter flag.
     */
    private fun setupViewTerms() {
        isFirstSession = true
        if (viewModel.userAcceptedNewsletterTerms) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025Legal)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025LegalNL)
        }

        val withNewsletter = viewModel.userAcceptedNewsletterTerms
        // Both locals read userAcceptedNewsletterTerms, so the terms text visibility and the
        // button's branch follow the same flag.
        val userAcceptedLotteryTerms = viewModel.userAcceptedNewsletterTerms

        // Start pulse animation immediately
        binding.terms.btnParticipate.apply {
            // Resets the scale before pulsing, because teardownViewTerms only pauses the pulse and
            // could leave the button at a mid-pulse size.
            scaleX = 1.0f
            scaleY = 1.0f
            pulseAnimation().start()
        }

        val conditionsUrl = GluecksDrehLottery2024.conditionsUrlResId
        // Opens the conditions page in WebActivity, passing the URL resource and a localized
        // title.
        val onTermsClickLink = View.OnClickListener {
            with(Intent(activity, WebActivity::class.java)) {
                putExtra("KEY_URL_TO_LOAD", conditionsUrl)
                putExtra("KEY_PAGE_TITLE", requireContext().getString(R.string.lottery_slot_machine_2024_conditions))
                activity?.startActivity(this, baseActivity?.animationBundle)
            }
        }

        binding.terms.apply {
            tvTerms.setOnClickListener(onTermsClickLink)

            tvAccept.visibility = if (userAcceptedLotteryTerms) View.VISIBLE else View.INVISIBLE
            tvTerms.visibility = if (userAcceptedLotteryTerms) View.VISIBLE else View.INVISIBLE

            btnParticipate.pulseAnimation().start()
            // Offline shows the offline dialog. Without a newsletter, the terms dialog is shown,
            // with a tracking label that depends on whether an email is known. With a newsletter,
            // the conditions are accepted at once with the stored email. Both accept paths reload
            // the state and refresh the lottery.
            btnParticipate.setOnClickListener { _ ->
                val email = viewModel.user?.email ?: ""

                if (context?.isNetworkConnected() == false) {
                    showOfflineDialog()
                } else {
                    if (!withNewsletter) {
                        if (email.isEmpty()) {
                            DCTrackingManager.trackAction(DCTrackingManager.ptpGluecksdreh2025LegalWebView, "buttonClick.legal.positive")
                        } else {
                            DCTrackingManager.trackAction(DCTrackingManager.ptpGluecksdreh2025LegalWebViewNL, "buttonClick.legal-newsletter.positive")
                        }
                        GluecksDrehLottery2024.showTermsDialog(
                            baseActivity!!,
                            onAccept = { isUserLoggedIn, newsletterEmail ->
                                GluecksDrehLottery2024.acceptLotteryConditions(getConditionsContext(), Lottery.LotteryConditionsData(isUserLoggedIn, newsletterEmail)) {
                                    // refresh data
                                    fetchAndReloadState()
                                    GluecksDrehLottery2024.refreshData()
                                }
                            },
                            onClose = {
                                setOverviewState(OverviewState.TERMS)
                            }
                        )
                    } else {
                        DCTrackingManager.trackAction(DCTrackingManager.ptpGluecksdreh2025LegalWebView, "buttonClick.legal.positive")

                        // Automatically accept existing newsletter email
                        GluecksDrehLottery2024.acceptLotteryConditions(getConditionsContext(), Lottery.LotteryConditionsData(email = email)) {
                            // refresh data
                            fetchAndReloadState()
                            GluecksDrehLottery2024.refreshData()
                        }
                    }
                }
            }
        }
        // The toolbar menu stays empty while the terms view is shown.
        updateToolbarVisibility(true)
    }

    private fun teardownViewTerms() {
        // Pause pulse animation of the participate button
        binding.terms.btnParticipate.pulseAnimation().run {
            pause()
        }
    }

    /**
     * Rebuilds the toolbar, starts the hint at once after a terms view or after 3000 ms otherwise,
     * and attaches the wheel listener that onPause removes.
     */
    private fun setupViewEventActive() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025Participated)
        updateToolbarVisibility()

        // Start delayed hint animation
        if (isFirstSession) {
            showHintAnimationDelayed(0L)
        } else {
            showHintAnimationDelayed()
        }

        isFirstSession = false

        binding.eventActive.fortuneWheel.listener = this
    }

    /**
     * The runnable shows the hint view, tries the start animation, and posts itself again every
     * hintDelay. With the defaults, hints come at 3 s, 5 s, 7 s and so on, until
     * stopDelayedHintAnimation runs.
     */
    private fun showHintAnimationDelayed(delayTime: Long = 3000L) {
        showHintAnimationRunnable = object : Runnable {
            override fun run() {
                binding.eventActive.ivSwipeInfo.visibility = View.VISIBLE
                showStartAnimation()
                mainHandler.postDelayed(this, hintDelay)
            }
        }.also {
            mainHandler.postDelayed(it, delayTime)
        }
    }

    /**
     * Removes the stored runnable and hides the hint view only if a loop was stored. It also
     * cancels the alarm pulse after detaching its listener, so the scale-back animation does not
     * run.
     */
    private fun stopDelayedHintAnimation() {
        showHintAnimationRunnable?.let {
            mainHandler.removeCallbacks(it)
            showHintAnimationRunnable = null
            binding.eventActive.ivSwipeInfo.visibility = View.GONE
        }

        pulseAnimator?.removeAllListeners()
        pulseAnimator?.cancel()
    }

    /**
     * A hint shows only while the wheel has not been touched and rotations are enabled. The loop
     * keeps running either way.
     */
    private fun showStartAnimation() {
        if (!rotatedFortuneWheel) {
            if (viewModel.rotationsEnabled) {
                animateSwipe(initialImage = true)
            }
        }
    }

    /**
     * The event-over view hides the toolbar menu and only offers the way to the game world.
     */
    private fun setupViewEventOver() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025Over)
        binding.eventOver.apply {
            btnGameWorld.setOnClickListener {
                DCTrackingManager.trackAction(DCTrackingManager.ptpGluecksdreh2025Over, "buttonClick.main-ended.toGameWorld")
                openGameWorld()
            }
        }
        updateToolbarVisibility(true)
    }

    /**
     * Tracks the already-played page and wires the game-world button before checking whether the
     * win hint is due.
     */
    private fun setupViewEventParticipated() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2025AlreadyPlayed)

        binding.eventParticipated.apply {
            btnGameWorld.setOnClickListener {
                DCTrackingManager.trackAction(DCTrackingManager.ptpGluecksdreh2025AlreadyPlayed, "buttonClick.main-participated-already-played.toGameWorld")
                openGameWorld()
            }
        }

        // Show the win hint if the user selected his first prize in this session
        if (GluecksDrehLottery2024.winList.size == 1 && didSelectPrizeThisSession) {
            // The hint fades in only when the user has exactly one win and chose it in this
            // session. For example, a second win gives a list size of 2, and no hint is shown. The
            // session flag is then cleared.
            binding.eventParticipated.apply {
                clWinInfo.fadeIn {
                    clWinInfo.requestFocus()
                }
                // Tapping the hint fades it out. hidePrizeHint hides it instantly from the toolbar
                // actions.
                clWinInfo.setOnClickListener { it.fadeOut() }
            }
            didSelectPrizeThisSession = false
        }

        // Rebuilds the toolbar so the prize-list group can appear now that a win exists.
        updateToolbarVisibility()
    }
}
