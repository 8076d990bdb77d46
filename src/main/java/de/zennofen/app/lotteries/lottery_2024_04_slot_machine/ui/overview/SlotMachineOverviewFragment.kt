/*
 * Runs a slot-machine lottery screen with four views: terms, active play, participated and event
 * over. fetchAndReloadState picks the view from three checks in order: the end date, whether the
 * lottery conditions are accepted, and the prize list loaded from LotteryRepository.
 * setOverviewState then shows exactly that view's container and runs its setup. In the active
 * view, pulling the lever plays a win animation for the first prize in the list. When that
 * animation ends, a prize fragment is added and reports back through selectedPrize or
 * selectedRotation. A repeating hint animation is scheduled on mainHandler and is cancelled by
 * stopDelayedHintAnimation before the binding is cleared.
 */
package de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.overview

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSlotMachine2024OverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.lottie.SlotMachineAnimation
import de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.prize.SlotMachinePrizeListFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehPrizeList
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.Calendar

class SlotMachineOverviewFragment : CouponsBaseFragment(),
    GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener,
    ForegroundWatcher.Listener {
    /**
     * Automatic tracking is switched off; the setup methods and the back button send page and
     * action tracking themselves.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override val frameLayoutID: Int = R.id.fl_container
    override val disabledAutomaticTracking: Boolean
        get() = true

    private var mainLooper: Looper = Looper.getMainLooper()
    private lateinit var viewModel: GluecksDrehViewModel
    /**
     * Posts both the repeating hint runnable and the delayed vibration that follows a lever pull.
     */
    private val mainHandler = Handler(mainLooper)
    /**
     * Holds the currently scheduled hint runnable so that stopDelayedHintAnimation can remove it
     * from mainHandler.
     */
    private var showHintAnimationRunnable: Runnable? = null
    private val hintDelay = 5000L
    /**
     * Remaining spins. It is set from the prize list size and reduced by one in showPrizeSelection
     * before being passed to the prize fragment.
     */
    private var rotationCount = 3
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentSlotMachine2024OverviewBinding? = null
    private val binding: FragmentSlotMachine2024OverviewBinding
        get() = _binding!!
    /**
     * Set when the terms view is shown, so that the next active view plays the hint at once
     * instead of after hintDelay.
     */
    private var isFirstSession = false
    /**
     * Blocks further lever taps while a win animation and prize selection are in progress;
     * selectedPrize and selectedRotation clear it.
     */
    private var isPlayingAnimation = false
    /**
     * Makes the participated view show the win-info overlay once, right after a prize was chosen.
     */
    private var didSelectPrizeThisSession = false
    private var currentOverviewState: OverviewState = OverviewState.TERMS
    /**
     * Stays -1 until the first forced request resets it to 0. Each retry waits 250 ms, so 16
     * retries wait at most about 4 s for a token; after that, requests go straight to the
     * repository.
     */
    private var requestPrizeListRetryCount = -1

    /**
     * Empties the local list so the reload below is not a forced initial request; the list is then
     * replaced by the repository data in requestPrizeList.
     */
    override fun selectedPrize() {
        viewModel.prizeListToday = listOf()
        binding.toolbar.menu?.setGroupVisible(0, SlotMachineLottery.winList.isNotEmpty())
        didSelectPrizeThisSession = true
        isPlayingAnimation = false
        fetchAndReloadState()
    }

    /**
     * Drops the head of the list so the next lever pull animates the following entry, e.g. [A, B,
     * C] becomes [B, C]. rotationCount was already reduced in showPrizeSelection.
     */
    override fun selectedRotation() {
        binding.eventActive.lottieWinView.visibility = View.GONE
        viewModel.prizeListToday = viewModel.prizeListToday?.drop(1)
        stopDelayedHintAnimation()
        showHintAnimationDelayed()
        isPlayingAnimation = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = GluecksDrehViewModel(SlotMachineLottery, requireContext())
        // Registered here and removed in onDestroy; both foreground callbacks are currently empty.
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_slot_machine_2024_overview, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Must run before _binding is nulled, because stopDelayedHintAnimation reads the lottie
        // view through binding.
        stopDelayedHintAnimation()
        binding.eventActive.lottieWinView.removeAllAnimatorListeners()
        binding.eventActive.lottieView.removeAllAnimatorListeners()
        binding.eventActive.lottieView.pauseAnimation()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        // Removes the pulse from the buttons of the terms, over and participated views; each
        // view's setup starts its pulse again.
        binding.terms.btnParticipate.pulseAnimation().removeAnimation()
        binding.eventOver.btnGameWorld.pulseAnimation().removeAnimation()
        binding.eventParticipated.btnGameWorld.pulseAnimation().removeAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Before going back, tracks a negative action with the page parameter of the current
        // state. TERMS is split by newsletter acceptance, and any other state sends no tracking.
        binding.toolbar.setNavigationOnClickListener {
            val ptp = when (currentOverviewState) {
                OverviewState.TERMS -> {
                    when (viewModel.userAcceptedNewsletterTerms) {
                        true -> DCTrackingManager.ptpSlotMachine2024Legal
                        false -> DCTrackingManager.ptpSlotMachine2024LegalNL
                    }
                }
                OverviewState.EVENT_ACTIVE,
                OverviewState.EVENT_PARTICIPATED -> DCTrackingManager.ptpSlotMachine2024Participated
                OverviewState.EVENT_OVER -> DCTrackingManager.ptpSlotMachine2024Over
                else -> null
            }
            ptp?.let { DCTrackingManager.trackAction(it, "buttonClick.negative") }
            onBackPressedFragment()
        }

        updateToolbarVisibility()
        // The win-animation listener is attached once per view here and removed in onDestroyView.
        setupLottieAnimationListener()
        fetchAndReloadState()
    }

    override fun onAppBecameBackground() {

    }

    override fun onAppBecameForeground() {

    }

    /**
     * Compares the current time with the lottery end date parsed by its dateFormat; the result is
     * true only when now is strictly after that date.
     */
    private fun eventIsOver(): Boolean {
        val today = Calendar.getInstance().time
        val dateString = SlotMachineLottery.dateFormat.parse(SlotMachineLottery.endDate)
        return today.after(dateString)
    }

    companion object {
        val TAG: String = SlotMachineOverviewFragment::class.java.name
        /**
         * Milliseconds of vibration, started one second after the lever is pulled.
         */
        const val VIBRATION_DURATION = 3500L
    }

    /**
     * Handling Viewstates
     */
    internal fun fetchAndReloadState() {
        // An ended event wins over every other check, so even users who never accepted the terms
        // see the over view.
        if (eventIsOver()) {
            setOverviewState(OverviewState.EVENT_OVER)
            return
        }
        if (!SlotMachineLottery.userAcceptedLotteryConditions) {
            setOverviewState(OverviewState.TERMS)
            return
        }
        // Always false here, so setOverviewState tears down only the views other than the target.
        val forceReInit = false
        requestPrizeList(
            forceInitialRequest = viewModel.prizeListToday == null, onSuccess = {
                if ((viewModel.prizeListToday?.isEmpty() == true)) {
                    setOverviewState(OverviewState.EVENT_PARTICIPATED, forceReInit)
                } else {
                    setOverviewState(OverviewState.EVENT_ACTIVE, forceReInit)
                }
            }, onFailure = {})
    }

    /**
     * View related methods
     */
    private fun requestPrizeList(forceInitialRequest: Boolean, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // A forced request restarts the token-wait counter; otherwise it keeps counting from its
        // last value.
        if (forceInitialRequest) requestPrizeListRetryCount = 0
        // Retry a limited number of times while the repository token is not yet available.
        if (LotteryRepository.token == null && requestPrizeListRetryCount < 16) {
            // The view check stops the retry chain once the view is destroyed.
            Handler(dcMainLooper).postDelayed({ if (view != null) requestPrizeList(false, onSuccess, onFailure) }, 250)
            requestPrizeListRetryCount++
            return
        }
        // Observed with viewLifecycleOwner, so updates stop with the view. A success stores the
        // list and sets the spin count from its size, e.g. three prizes light all three try icons.
        LotteryRepository.getGluecksDrehPrizeList(SlotMachineLottery).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewModel.prizeListToday = it.data
                    setRotationCount(it.data?.size ?: 0)
                    onSuccess()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Shows the offline dialog only when a context exists and reports no network;
                    // every other error gets the generic message.
                    if (context?.isNetworkConnected() == false) showOfflineDialog()
                    else showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    onFailure()
                }
            }
        }
    }

    private fun setRotationCount(count: Int) {
        rotationCount = count
        updateTries(count)
    }

    /**
     * Each ViewProps pairs a state with its container, setup and teardown, and only TERMS has a
     * teardown. The game-state bar is hidden for TERMS and EVENT_OVER. For example, going from
     * TERMS to EVENT_ACTIVE pauses the terms pulse, shows cActive, hides the others and runs
     * setupViewEventActive. Setup runs even when the state has not changed, so listeners and page
     * tracking are applied again.
     */
    private fun setOverviewState(state: OverviewState, forceReInit: Boolean = false) {
        currentOverviewState = state
        binding.clGameState.visibility =
            if (state == OverviewState.TERMS || state == OverviewState.EVENT_OVER) View.GONE else View.VISIBLE
        stopDelayedHintAnimation()
        val cTerms = binding.terms.clContainer
        val cActive = binding.eventActive.clContainer
        val cParticipated = binding.eventParticipated.clContainer
        val cOver = binding.eventOver.clContainer
        val propsList = listOf(
            ViewProps(OverviewState.TERMS, cTerms, ::setupViewTerms, ::teardownViewTerms),
            ViewProps(OverviewState.EVENT_ACTIVE, cActive, ::setupViewEventActive, null),
            ViewProps(OverviewState.EVENT_PARTICIPATED, cParticipated, ::setupViewEventParticipated, null),
            ViewProps(OverviewState.EVENT_OVER, cOver, ::setupViewEventOver, null)
        )

        if (forceReInit) {
            // Forcing also tears down the target state's own view before its setup runs.
            propsList.forEach { it.teardown?.invoke() }
        } else {
            propsList.filter { it.state != state }.forEach { it.teardown?.invoke() }
        }
        applyGroupVisibility(propsList, state)

        propsList.first { it.state == state }.setup?.invoke()
    }

    private fun applyGroupVisibility(propsList: List<ViewProps>, state: OverviewState) {
        val group = propsList.first { it.state == state }.group
        // If the target is already visible, nothing changes and the other containers keep their
        // current visibility.
        if (group.visibility == View.VISIBLE) return
        propsList.map { it.group }.filterNot { it == group }.forEach { it.visibility = View.GONE }
        group.visibility = View.VISIBLE
    }

    /**
     * Setup-methods for different viewstates.
     */
    private fun setupViewTerms() {
        isFirstSession = true
        // Tracks the legal page variant that matches newsletter acceptance; the same split is used
        // for back-button tracking.
        when (viewModel.userAcceptedNewsletterTerms) {
            true -> DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024Legal)
            false -> DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024LegalNL)
        }

        val isNewsletterTermsAccepted = viewModel.userAcceptedNewsletterTerms

        // The teardown only pauses the pulse, so the scale is reset to 1 before the pulse starts
        // again.
        binding.terms.btnParticipate.scaleX = 1F
        binding.terms.btnParticipate.scaleY = 1F
        binding.terms.btnParticipate.pulseAnimation().start()
        val slotMachineTerms = SlotMachineLottery.conditionsUrlResId
        binding.terms.tvTerms.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra("KEY_URL_TO_LOAD", slotMachineTerms)
            intent.putExtra("KEY_PAGE_TITLE", requireContext().getString(R.string.lottery_slot_machine_2024_conditions))
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        // INVISIBLE rather than GONE keeps the layout space when the newsletter terms are not
        // accepted.
        binding.terms.tvAccept.visibility = if (isNewsletterTermsAccepted) View.VISIBLE else View.INVISIBLE
        binding.terms.tvTerms.visibility = if (isNewsletterTermsAccepted) View.VISIBLE else View.INVISIBLE

        binding.terms.btnParticipate.pulseAnimation().start()
        binding.terms.btnParticipate.setOnClickListener {
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }
            // Without newsletter acceptance, the terms dialog collects the tracker flag and email
            // before accepting. Cancelling re-enters TERMS. Both paths reload the state and
            // refresh lottery data after acceptance.
            if (!isNewsletterTermsAccepted) {
                SlotMachineLottery.showTermsDialog(baseActivity!!, { tracker, email ->
                    SlotMachineLottery.acceptLotteryConditions(
                        getConditionsContext(), Lottery.LotteryConditionsData(tracker, email)
                    ) {
                        fetchAndReloadState()
                        SlotMachineLottery.refreshData()
                    }
                }, {
                    setOverviewState(OverviewState.TERMS)
                })
            } else {
                // Already accepted: tracks the action and accepts directly, with the tracker flag
                // false and the user's email.
                DCTrackingManager.trackAction(DCTrackingManager.ptpSlotMachine2024LegalWebView, "buttonClick.positive")
                SlotMachineLottery.acceptLotteryConditions(
                    getConditionsContext(), Lottery.LotteryConditionsData(false, viewModel.user?.email)
                ) {
                    fetchAndReloadState()
                    SlotMachineLottery.refreshData()
                }
            }
        }
        // The terms view shows no toolbar icons.
        updateToolbarVisibility(true)
    }

    private fun teardownViewTerms() {
        binding.terms.btnParticipate.pulseAnimation().pause()
    }

    private fun setupViewEventActive() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024Participated)
        // Right after the terms view the hint plays immediately; otherwise the repeating hint
        // timer starts after hintDelay.
        if (isFirstSession) {
            binding.eventActive.lottieView.visibility = View.VISIBLE
            binding.eventActive.lottieView.playAnimation()
        } else {
            showHintAnimationDelayed()
        }
        isFirstSession = false

        updateToolbarVisibility()

        // A lever tap stops the hint and plays the win animation for the first prize. It vibrates
        // one second later if the fragment is still attached. The prize list must be non-null
        // here.
        binding.eventActive.vHebel.setOnClickListener {
            if (isPlayingAnimation) return@setOnClickListener
            isPlayingAnimation = true
            stopDelayedHintAnimation()
            animateWinType(viewModel.prizeListToday!!.first().winType)
            mainHandler.postDelayed({
                context?.vibrate(VIBRATION_DURATION)
            }, 1000)
        }
    }

    private fun setupViewEventParticipated() {
        binding.eventParticipated.btnGameWorld.setOnClickListener { openGameWorld() }
        // No spins remain in this view, so all three try icons are shown disabled.
        updateTries(0)
        binding.eventParticipated.btnGameWorld.pulseAnimation().start()
        // The win-info overlay appears only when exactly one win exists and a prize was chosen
        // this session. It hides the game-state bar until the overlay is tapped.
        if (SlotMachineLottery.winList.size == 1 && didSelectPrizeThisSession) {
            binding.clGameState.visibility = View.GONE
            binding.eventParticipated.clWinInfo.fadeIn()
            binding.eventParticipated.clWinInfo.setOnClickListener {
                binding.eventParticipated.clWinInfo.fadeOut()
                binding.clGameState.visibility = View.VISIBLE
            }
            didSelectPrizeThisSession = false
        }

        updateToolbarVisibility()
    }

    private fun setupViewEventOver() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachine2024Over)
        binding.eventOver.btnGameWorld.setOnClickListener { openGameWorld() }
        binding.eventOver.btnGameWorld.pulseAnimation().start()

        // The over view shows no toolbar icons.
        updateToolbarVisibility(true)
    }

    /**
     * Slot Machine logic related methods
     */
    private fun stopDelayedHintAnimation() {
        binding.eventActive.lottieView.pauseAnimation()
        binding.eventActive.lottieView.visibility = View.GONE
        binding.eventActive.lottieView.progress = 0F
        showHintAnimationRunnable?.let { run ->
            mainHandler.removeCallbacks(run)
            showHintAnimationRunnable = null
        }
    }

    /**
     * The first play comes after hintDelay, and each run posts itself again every 5000 ms until
     * removed. It reads _binding instead of binding so a run after the view is gone does not
     * throw.
     */
    private fun showHintAnimationDelayed() {
        showHintAnimationRunnable = object : Runnable {
            override fun run() {
                _binding?.let {
                    it.eventActive.lottieView.playAnimation()
                    it.eventActive.lottieView.visibility = View.VISIBLE
                }
                mainHandler.postDelayed(this, hintDelay)
            }
        }
        mainHandler.postDelayed(showHintAnimationRunnable!!, hintDelay)
    }

    private fun animateWinType(winType: WinType) {
        val winTypeAnimation = SlotMachineAnimation.getAnimationForWinType(winType)
        // Win types without a mapped animation return here, so the win view stays hidden and no
        // animation end fires.
        val assetName = winTypeAnimation?.assetName ?: return
        binding.eventActive.lottieWinView.visibility = View.VISIBLE
        binding.eventActive.lottieWinView.setAnimation(assetName)
        binding.eventActive.lottieWinView.playAnimation()
    }

    private fun setupLottieAnimationListener() {
        binding.eventActive.lottieWinView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The end of the win animation is what opens prize selection, so a lever pull always
            // leads here if an animation plays.
            override fun onAnimationEnd(animation: Animator) {
                showPrizeSelection()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    private fun showPrizeSelection() {
        // Reduced before the fragment is built, so with three spins the fragment receives 2. A
        // null or empty list returns after the decrement without opening anything.
        setRotationCount(rotationCount - 1)
        val prizeList = viewModel.prizeListToday ?: return
        GluecksDrehPrizeFragment.newInstance(
            SlotMachineLottery, prizeList.firstOrNull() ?: return, rotationCount, prizeList.size > 1, null
        ).apply {
                prizeSelectionListener = this@SlotMachineOverviewFragment
            }.let {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.add(R.id.fl_container, it, GluecksDrehPrizeFragment.TAG)
                transaction?.addToBackStack(GluecksDrehPrizeFragment.TAG)
                // Lets the commit go through even if the activity state has already been saved,
                // since the call comes from an animation callback.
                transaction?.commitAllowingStateLoss()
            }
    }

    internal fun getConditionsContext(): Lottery.LotteryConditionsContext {
        // Uses viewLifecycleOwner, so this is valid only while the view exists.
        return Lottery.LotteryConditionsContext(baseActivity, viewLifecycleOwner)
    }

    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        // Finishes the hosting activity after starting the game-world deeplink, so this screen
        // does not stay on the back stack.
        requireActivity().finish()
    }

    private fun openInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSlotMachineInfo)
        startActivity(LandingPageActivity.createIntent(activity, SlotMachineLottery.landingPageId, false))
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    private fun openPrizes() {
        // Adds the prize list on top of this screen in the same container and puts it on the back
        // stack, so Back slides it away.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom, R.anim.animate_nothing,
            R.anim.animate_nothing, R.anim.slide_to_bottom
        )
        transaction?.add(R.id.fl_container, SlotMachinePrizeListFragment.newInstance(SlotMachineLottery), SlotMachinePrizeListFragment.TAG)
        transaction?.addToBackStack(SlotMachinePrizeListFragment.TAG)
        transaction?.commit()
    }

    /**
     * Toolbar related methods
     */

    private fun updateToolbarVisibility(forceHide: Boolean = false) {
        // The menu is cleared on every call so icons are not added twice; forceHide leaves it
        // empty.
        binding.toolbar.menu.clear()
        if (forceHide) return

        val itemList = arrayListOf(
            ToolbarItem(0, R.drawable.ic_prizes_white, R.string.lottery_toolbar_codes) { openPrizes() },
            ToolbarItem(1, R.drawable.ic_info_white, R.string.lottery_toolbar_instruction) { openInstruction() }
        )

        binding.toolbar.addMenuIcon(itemList)
        // Group 0 is visible only when the lottery has wins and its conditions are accepted.
        binding.toolbar.menu.setGroupVisible(0, SlotMachineLottery.winList.isNotEmpty() && SlotMachineLottery.userAcceptedLotteryConditions)
    }

    /**
     * Lights icons by threshold: left 2 lights one and two and disables three; 0 or less disables
     * all, and 3 or more lights all.
     */
    private fun updateTries(left: Int) {
        binding.tryOneImageView.setImageResource(
            if (left > 0) R.drawable.dc_2024_slotmachine_try_one else R.drawable.dc_2024_slotmachine_try_one_disabled
        )
        binding.tryTwoImageView.setImageResource(
            if (left > 1) R.drawable.dc_2024_slotmachine_try_two else R.drawable.dc_2024_slotmachine_try_two_disabled
        )
        binding.tryThreeImageView.setImageResource(
            if (left > 2) R.drawable.dc_2024_slotmachine_try_three else R.drawable.dc_2024_slotmachine_try_three_disabled
        )
    }
}
