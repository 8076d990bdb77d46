/*
 * Drives the slot machine lottery overview screen, which shows one of four states: terms, active
 * play, already participated or event over. fetchAndReloadState picks the state from the end date,
 * the accepted conditions and the fetched prize list. setOverviewState then tears down the other
 * states, shows one container and runs that state's setup. In the active state, a lever tap plays
 * a win-type Lottie animation, and its end listener opens a prize fragment for the first remaining
 * prize. That fragment reports back through selectedRotation or selectedPrize, and mutable flags
 * plus a main-thread handler and a scroll animator shared across these callbacks must be reset on
 * each state change and when the view is destroyed.
 */
package de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.overview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSlotMachine2024OverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.lottie.SlotMachineAnimation
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize.SlotMachinePrizeListFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehPrizeList
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registers as the prize fragment's selection listener, so the prize dialog can report a rotation
 * or a chosen prize back to this screen.
 */
class SlotMachineOverviewFragment : CouponsBaseFragment(),
    ForegroundWatcher.Listener,
    GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener {

    /**
     * Container into which the prize list and prize selection fragments are added on top of this
     * screen.
     */
    override val frameLayoutID = R.id.fl_container

    override var trackingViewName: String = ""

    /**
     * Pages are tracked by hand through trackPage in each setup function instead.
     */
    override val disabledAutomaticTracking = true

    companion object {
        /**
         * Milliseconds of vibration, started one second after a lever tap.
         */
        const val VIBRATION_DURATION = 3500L

        val TAG: String = SlotMachineOverviewFragment::class.java.name
    }

    private var _binding: FragmentSlotMachine2024OverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window. Delayed
     * callbacks therefore read _binding with safe calls instead.
     */
    private val binding: FragmentSlotMachine2024OverviewBinding get() = _binding!!

    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Posts the repeating hint runnable on the main thread.
     */
    private val mainHandler = Handler(mainLooper)
    /**
     * Used both as the first delay before the hint shows and as the period between replays.
     */
    private val hintDelay = 5_000L

    private lateinit var viewModel: GluecksDrehViewModel

    private var showHintAnimationRunnable: Runnable? = null
    /**
     * Remaining tries. It is overwritten with the prize list size after each fetch and lowered by
     * one before each prize dialog, and updateTries renders it.
     */
    private var rotationCount = 3
    /**
     * Read by the toolbar back button to choose which tracking action to send.
     */
    private var currentOverviewState: OverviewState = OverviewState.TERMS

    /**
     * One-shot flag set when a prize is chosen. setupViewEventParticipated uses it to show the win
     * info overlay once, then clears it.
     */
    private var didSelectPrizeThisSession = false
    /**
     * Set when the terms screen is shown, so the first active screen plays the hint right away
     * instead of after the delay.
     */
    private var isFirstSession = false
    /**
     * Blocks further lever taps until the prize dialog reports back through selectedPrize or
     * selectedRotation.
     */
    private var isPlayingAnimation = false
    /**
     * Changed only through setScrollValueAnimator, which cancels the previous animator.
     */
    private var scrollValueAnimator: ValueAnimator? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /* lifecycle */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is bound to SlotMachineLottery and holds prizeListToday, which the lever
        // and the prize dialog consume. The listener registration is undone in onDestroy.
        viewModel = GluecksDrehViewModel(SlotMachineLottery, requireContext())
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_slot_machine_2024_overview,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the handler runnable and the scroll animator before the binding is released.
        stopDelayedHintAnimation()
        setScrollValueAnimator(null)

        // Cleanup animation listeners
        binding.eventActive.lottieWinView.removeAllAnimatorListeners()
        // Without these removals, a win animation ending after the view is gone could still call
        // showPrizeSelection.
        binding.eventActive.lottieView.removeAllAnimatorListeners()
        binding.eventActive.lottieView.pauseAnimation()

        _binding = null
    }

    override fun onDestroy() {
        // Mirrors the addListener call in onCreate.
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Stops the pulse on all three buttons, whichever is visible. The pulse is started again
        // only by the state setup functions.
        binding.terms.btnParticipate.pulseAnimation().removeAnimation()
        binding.eventOver.btnGameWorld.pulseAnimation().removeAnimation()
        binding.eventParticipated.btnGameWorld.pulseAnimation().removeAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refreshes the lottery data before the state is resolved below.
        SlotMachineLottery.refreshData()

        binding.toolbar.setNavigationOnClickListener {
            // Maps the current state to a tracking action, and the terms state splits on
            // newsletter acceptance. Any other state yields null and sends no action, but back
            // navigation still happens.
            val trackingAction = when (currentOverviewState) {
                OverviewState.TERMS -> {
                    if (viewModel.userAcceptedNewsletterTerms) {
                        DCTrackingManager.ptpSlotMachine2024Legal
                    } else {
                        DCTrackingManager.ptpSlotMachine2024LegalNL
                    }
                }

                OverviewState.EVENT_ACTIVE -> DCTrackingManager.ptpSlotMachine2024Participated
                OverviewState.EVENT_PARTICIPATED -> DCTrackingManager.ptpSlotMachine2024AlreadyPlayed
                OverviewState.EVENT_OVER -> DCTrackingManager.ptpSlotMachine2024Over
                else -> null
            }

            if (trackingAction != null) {
                DCTrackingManager.trackAction(trackingAction, "buttonClick.negative")
            }
            onBackPressedFragment()
        }

        // Order matters here: the toolbar menu is built first, then the win animation listener is
        // registered once for this view, and only then is the state resolved.
        updateToolbarVisibility()
        setupLottieAnimationListener()
        fetchAndReloadState()
    }

    override fun onAppBecameBackground() {}

    override fun onAppBecameForeground() {}

    override fun selectedPrize() {
        // The list is cleared locally, and fetchAndReloadState below fetches it again to decide
        // between the active and participated states. The gift menu group shows once any win
        // exists.
        viewModel.prizeListToday = emptyList()
        binding.toolbar.menu?.setGroupVisible(0, SlotMachineLottery.winList.isNotEmpty())

        didSelectPrizeThisSession = true
        // Unlocks the lever for the next pull.
        isPlayingAnimation = false

        fetchAndReloadState()
    }

    override fun selectedRotation() {
        // Hides the finished win animation.
        binding.eventActive.lottieWinView.visibility = View.GONE

        // Drops the prize just shown, so the next lever pull reveals the following one. A null
        // list stays null.
        viewModel.prizeListToday = viewModel.prizeListToday?.drop(1)

        // Restarts the hint cycle from a full delay.
        stopDelayedHintAnimation()
        showHintAnimationDelayed()

        isPlayingAnimation = false
    }

    /* State */

    private fun eventIsOver(): Boolean {
        // The check uses a strict after, so the exact end instant still counts as running.
        val today = Calendar.getInstance().time
        return today.after(SlotMachineLottery.dateFormat.parse(SlotMachineLottery.endDate))
    }

    private fun fetchAndReloadState() {
        // Checks run in order: an ended event wins over missing terms, and only users who accepted
        // the conditions trigger a prize list fetch.
        when {
            eventIsOver() -> setOverviewState(OverviewState.EVENT_OVER)

            SlotMachineLottery.userAcceptedLotteryConditions.not() -> setOverviewState(OverviewState.TERMS)

            else -> requestPrizeList(
                {
                    // Only a non-null empty list selects the participated state. Any other
                    // successful result selects the active state.
                    if (viewModel.prizeListToday?.isEmpty() == true) {
                        setOverviewState(OverviewState.EVENT_PARTICIPATED)
                    } else {
                        setOverviewState(OverviewState.EVENT_ACTIVE)
                    }
                },
                {
                    // handle some error? Shouldn't present any changes to the ui...
                }
            )
        }
    }

    /**
     * Bundles the activity and the view lifecycle owner for acceptLotteryConditions.
     */
    private fun getConditionsContext(): Lottery.LotteryConditionsContext = Lottery.LotteryConditionsContext(
        baseActivity,
        viewLifecycleOwner
    )

    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        // Finishes the hosting activity so the lottery screen is not left behind the game world.
        requireActivity().finish()
    }

    private fun openInstruction() {
        // Hides the win info overlay first, so it is not still showing when the user returns.
        if (binding.eventParticipated.clWinInfo.visibility == View.VISIBLE) {
            binding.eventParticipated.clWinInfo.fadeOut()
        }

        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachineInfo)

        val intent = ContentPageActivity.createIntent(
            activity,
            SlotMachineLottery.landingPageId,
            false
        )
        activity?.startActivity(intent, baseActivity?.animationBottomBundle)
    }

    private fun openPrizes() {
        if (binding.eventParticipated.clWinInfo.visibility == View.VISIBLE) {
            binding.eventParticipated.clWinInfo.fadeOut()
        }

        // The fragment slides in from the bottom and slides back out on pop. It is added rather
        // than replaced, so this screen stays underneath, and the back stack entry lets Back close
        // it.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            add(
                frameLayoutID,
                SlotMachinePrizeListFragment.newInstance(SlotMachineLottery),
                SlotMachinePrizeListFragment.TAG
            )
            addToBackStack(SlotMachinePrizeListFragment.TAG)
            commit()
        }
    }

    private fun requestPrizeList(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Every call adds a new observer bound to the view lifecycle. The loading dialog is shown
        // on LOADING and closed on either result.
        LotteryRepository.getGluecksDrehPrizeList(SlotMachineLottery).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewModel.prizeListToday = resource.data
                    // For example, two prizes set two tries, and the third try image appears
                    // disabled.
                    setRotationCount(resource.data?.size ?: 0)
                    onSuccess()
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Only a context reporting no network shows the offline dialog. A null context
                    // falls through to the generic error.
                    if (context?.isNetworkConnected() == false) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                    onFailure()
                }
            }
        }
    }

    /**
     * With forceReInit, the target state's teardown also runs before its setup runs again.
     */
    private fun setOverviewState(state: OverviewState, forceReInit: Boolean = false) {
        currentOverviewState = state

        // The tries header is hidden on the terms and event over screens.
        binding.clGameState.isVisible = (state in listOf(
            OverviewState.TERMS,
            OverviewState.EVENT_OVER
        )).not()

        // Clears the hint loop and the scroll animation, so a setup that starts them again never
        // runs them twice.
        stopDelayedHintAnimation()
        setScrollValueAnimator(null)

        val viewsPerState = listOf(
            ViewProps(
                state = OverviewState.TERMS,
                group = binding.terms.clContainer,
                setup = ::setupViewTerms,
                teardown = ::teardownViewTerms
            ),
            ViewProps(
                state = OverviewState.EVENT_ACTIVE,
                group = binding.eventActive.clContainer,
                setup = ::setupViewEventActive,
                teardown = null
            ),
            ViewProps(
                state = OverviewState.EVENT_PARTICIPATED,
                group = binding.eventParticipated.clContainer,
                setup = ::setupViewEventParticipated,
                teardown = null
            ),
            ViewProps(
                state = OverviewState.EVENT_OVER,
                group = binding.eventOver.clContainer,
                setup = ::setupViewEventOver,
                teardown = null
            )
        )

        // Only the terms state has a teardown, so in practice this pauses the participate button
        // pulse.
        if (forceReInit) {
            viewsPerState.forEach { props -> props.teardown?.invoke() }
        } else {
            viewsPerState
                .filterNot { props -> props.state == state }
                .forEach { props -> props.teardown?.invoke() }
        }

        // The chosen group is shown before its setup runs. first throws if the state has no entry
        // in this list.
        setGroupVisibility(viewsPerState, state)
        viewsPerState.first { it.state == state }.setup?.invoke()
    }

    private fun setGroupVisibility(viewsPerState: List<ViewProps>, state: OverviewState) {
        val groupToShow = viewsPerState.first { it.state == state }.group
        // Re-entering the visible state leaves all group visibilities untouched.
        if (groupToShow.isVisible) return

        viewsPerState
            .map { it.group }
            .filter { it != groupToShow }
            .forEach { loopingGroup -> loopingGroup.isGone = true }

        groupToShow.isVisible = true
    }

    /**
     * Keeps the count and the try images in step.
     */
    private fun setRotationCount(value: Int) {
        rotationCount = value
        updateTries(rotationCount)
    }

    private fun setScrollValueAnimator(value: ValueAnimator?) {
        // The old animator is cancelled before it is replaced, so passing null simply stops
        // scrolling.
        scrollValueAnimator?.cancel()
        scrollValueAnimator = value
    }

    /* Setup */

    private fun animateWinType(winType: WinType) {
        // Nothing plays when no animation or asset is mapped for the win type.
        SlotMachineAnimation.getAnimationForWinType(winType)?.assetName?.let { lottieFile ->
            binding.eventActive.lottieWinView.apply {
                isVisible = true
                setAnimation(lottieFile)
                playAnimation()
            }
        }
    }

    private fun setupLottieAnimationListener() {
        binding.eventActive.lottieWinView.addAnimatorListener(object :
            Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}

            // The end of the win animation is the only path into prize selection. Cancel and
            // repeat events are ignored.
            override fun onAnimationEnd(animation: Animator) {
                showPrizeSelection()
            }
        })
    }

    private fun setupViewEventActive() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024Participated)

        // On the first active screen after the terms, the hint plays at once. Later entries start
        // the delayed repeating hint instead.
        if (isFirstSession) {
            binding.eventActive.lottieView.isVisible = true
            binding.eventActive.lottieView.playAnimation()
        } else {
            showHintAnimationDelayed()
        }

        isFirstSession = false

        updateToolbarVisibility()

        binding.eventActive.vHebel.setOnClickListener {
            // Ignores taps while a pull is still being resolved.
            if (isPlayingAnimation) return@setOnClickListener

            isPlayingAnimation = true

            stopDelayedHintAnimation()

            // The first prize in today's list is the one this pull reveals. The list is removed
            // from the front by selectedRotation.
            val firstPrize = viewModel.prizeListToday!!.first()
            animateWinType(firstPrize.winType)

            // Runs in the fragment's lifecycle scope, so vibration starts one second after the
            // tap, while the win animation plays.
            lifecycleScope.launch {
                delay(1000)
                requireContext().vibrate(VIBRATION_DURATION)
            }
        }

        // Posted so layout has finished and the first image's measured width is known. That width
        // becomes the scroll loop length.
        binding.eventActive.horizontalScrollView.post {
            startContinuousScroll(binding.eventActive.imageContainer.getChildAt(0).width)
        }
    }

    private fun setupViewEventOver() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024Over)

        // Also clears the toolbar icons below with clearOnly.
        binding.toolbar.title = null

        binding.eventOver.btnGameWorld.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpSlotMachine2024Over,
                "buttonClick.positive"
            )
            openGameWorld()
        }
        binding.eventOver.btnGameWorld.pulseAnimation().start()

        updateToolbarVisibility(true)
    }

    private fun setupViewEventParticipated() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024AlreadyPlayed)

        binding.eventParticipated.btnGameWorld.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpSlotMachine2024AlreadyPlayed,
                "buttonClick.positive"
            )
            openGameWorld()
        }

        // All three try images show as disabled.
        updateTries(0)

        binding.eventParticipated.btnGameWorld.pulseAnimation().start()

        // The win info overlay appears only when the user has exactly one win and chose it during
        // this session. The overlay hides the tries header until the overlay is tapped away.
        if (SlotMachineLottery.winList.count() == 1 && didSelectPrizeThisSession) {
            binding.clGameState.isGone = true
            binding.eventParticipated.clWinInfo.fadeIn()

            binding.eventParticipated.clWinInfo.setOnClickListener {
                it.fadeOut()
                binding.clGameState.isGone = false
            }

            // Cleared so the overlay is not shown again on the next reload.
            didSelectPrizeThisSession = false
        }

        updateToolbarVisibility()
    }

    private fun setupViewTerms() {
        // Makes the next active screen play its hint right away.
        isFirstSession = true

        val userAcceptedNewsletterTerms = viewModel.userAcceptedNewsletterTerms

        if (viewModel.userAcceptedNewsletterTerms)
            DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024Legal)
        else
            DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024LegalNL)

        // Reset the scale before restarting the pulse animation
        binding.terms.btnParticipate.scaleX = 1f
        binding.terms.btnParticipate.scaleY = 1f
        binding.terms.btnParticipate.pulseAnimation().start()

        // Captured once and passed as a string resource id to the web screen.
        val conditionsUrlResId = SlotMachineLottery.conditionsUrlResId

        binding.terms.tvTerms.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java).apply {
                putExtra("KEY_URL_TO_LOAD", conditionsUrlResId)
                putExtra(
                    "KEY_PAGE_TITLE",
                    requireContext().getString(R.string.lottery_slot_machine_2024_conditions)
                )
            }
            activity?.startActivity(intent, baseActivity?.animationBundle)
        }

        // Uses isInvisible rather than isGone, so the layout keeps its space when the newsletter
        // was not accepted.
        binding.terms.tvAccept.isInvisible = userAcceptedNewsletterTerms.not()
        binding.terms.tvTerms.isInvisible = userAcceptedNewsletterTerms.not()
        binding.terms.btnParticipate.pulseAnimation().start()
        binding.terms.btnParticipate.setOnClickListener {
            // Accepting requires the network, so the user gets the offline dialog instead.
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }

            // Without newsletter consent, the dialog collects the checkbox state and an email
            // before submitting. Closing it re-applies the terms state.
            if (userAcceptedNewsletterTerms.not()) {
                SlotMachineLottery.showTermsDialog(
                    baseActivity!!,
                    onAccept = { isChecked, email ->
                        SlotMachineLottery.acceptLotteryConditions(
                            conditionsContext = getConditionsContext(),
                            data = Lottery.LotteryConditionsData(isChecked, email),
                            onSuccess = {
                                fetchAndReloadState()
                                SlotMachineLottery.refreshData()
                            }
                        )
                    },
                    onClose = {
                        setOverviewState(OverviewState.TERMS)
                    }
                )
            } else {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpSlotMachine2024LegalWebView,
                    "buttonClick.positive"
                )

                // With newsletter consent already given, the conditions are accepted directly with
                // a false checkbox and the user's email. On success the state is reloaded and the
                // lottery data refreshed.
                SlotMachineLottery.acceptLotteryConditions(
                    conditionsContext = getConditionsContext(),
                    data = Lottery.LotteryConditionsData(false, viewModel.user?.email),
                    onSuccess = {
                        fetchAndReloadState()
                        SlotMachineLottery.refreshData()
                    }
                )
            }
        }

        // The terms screen shows no toolbar icons.
        updateToolbarVisibility(true)
    }

    private fun showHintAnimationDelayed() {
        // The runnable re-posts itself on every run, so the hint replays every 5 seconds until
        // stopDelayedHintAnimation removes it. Safe calls make runs after view destruction skip
        // the view.
        showHintAnimationRunnable = object : Runnable {
            override fun run() {
                _binding?.eventActive?.lottieView?.apply {
                    playAnimation()
                    isVisible = true
                }
                mainHandler.postDelayed(this, hintDelay)
            }
        }.also { runnable ->
            mainHandler.postDelayed(runnable, hintDelay)
        }
    }

    private fun showPrizeSelection() {
        // Lowered before the fragment is built, so the passed count is the tries left after this
        // pull; for example, 3 becomes 2.
        setRotationCount(rotationCount - 1)

        viewModel.prizeListToday?.let { prizeList ->
            val prize = prizeList.firstOrNull() ?: return

            val fragment = GluecksDrehPrizeFragment.newInstance(
                SlotMachineLottery,
                prize,
                rotationCount,
                prizeList.size > 1,
                null
            ).apply {
                prizeSelectionListener = this@SlotMachineOverviewFragment
            }

            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(frameLayoutID, fragment, GluecksDrehPrizeFragment.TAG)
                addToBackStack(GluecksDrehPrizeFragment.TAG)
                // Allows state loss because the commit is triggered by an animation end, which may
                // fire after the state was saved.
                commitAllowingStateLoss()
            }
        }
    }

    private fun startContinuousScroll(imageWidth: Int) {
        // Scrolls from 0 to the image width over 30 seconds at constant speed, then jumps back to
        // 0 on each repeat. For example, a 1200 px image scrolls at 40 px per second.
        setScrollValueAnimator(ValueAnimator.ofInt(0, imageWidth).apply {
            duration = 30_000L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()

            addUpdateListener { animation ->
                val scrollX = animation.animatedValue as Int
                // Frames arriving after the view is destroyed are ignored.
                _binding?.eventActive?.horizontalScrollView?.scrollTo(scrollX, 0)
            }
        })

        scrollValueAnimator?.start()
    }

    private fun stopDelayedHintAnimation() {
        // Hides the hint and rewinds it, so both the immediate and the delayed plays start from
        // the beginning.
        binding.eventActive.lottieView.apply {
            pauseAnimation()
            isVisible = false
            // Reset progress to start point for next showing
            progress = 0f
        }

        // Removes the pending run and drops the reference, so the next showHintAnimationDelayed
        // starts a fresh cycle.
        showHintAnimationRunnable?.let {
            mainHandler.removeCallbacks(it)
            showHintAnimationRunnable = null
        }
    }

    private fun teardownViewTerms() {
        binding.terms.btnParticipate.pulseAnimation().pause()
    }

    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        // The menu is cleared on every call, so rebuilding it never duplicates icons.
        binding.toolbar.menu.clear()

        if (clearOnly) return

        binding.toolbar.addMenuIcon(
            listOf(
                ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes, ::openPrizes),
                ToolbarItem(
                    1,
                    R.drawable.svg_info,
                    R.string.lottery_toolbar_instruction,
                    ::openInstruction
                )
            )
        )

        // Menu group 0 is shown only when the user has at least one win and has accepted the
        // lottery conditions.
        binding.toolbar.menu.setGroupVisible(
            0,
            SlotMachineLottery.winList.isNotEmpty() && SlotMachineLottery.userAcceptedLotteryConditions
        )
    }

    /**
     * Each image is active while enough tries remain; for example, 2 enables images one and two
     * and disables three. Zero or less disables all three.
     */
    private fun updateTries(leftTries: Int) {
        binding.tryOneImageView.setImageResource(
            if (leftTries > 0)
                R.drawable.dc_2024_slotmachine_try_one
            else
                R.drawable.dc_2024_slotmachine_try_one_disabled
        )

        binding.tryTwoImageView.setImageResource(
            if (leftTries > 1)
                R.drawable.dc_2024_slotmachine_try_two
            else
                R.drawable.dc_2024_slotmachine_try_two_disabled
        )

        binding.tryThreeImageView.setImageResource(
            if (leftTries > 2)
                R.drawable.dc_2024_slotmachine_try_three
            else
                R.drawable.dc_2024_slotmachine_try_three_disabled
        )
    }
}
