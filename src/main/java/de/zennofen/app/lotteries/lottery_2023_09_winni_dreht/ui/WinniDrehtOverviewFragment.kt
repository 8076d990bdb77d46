/*
 * Shows one of four panels for a lottery screen (terms, active fortune wheel, already
 * participated, event over), chosen from whether the lottery conditions were accepted, whether the
 * end date has passed, and whether the repository still returns prizes for today. Each resume runs
 * fetchAndReloadState, which picks a state, and setOverviewState then tears down the other panels,
 * swaps visibility and runs the target panel's setup. When the wheel finishes a forward rotation,
 * a prize fragment is added on top, and its callbacks either drop the first prize for another
 * rotation or clear the list and re-evaluate the state. A swipe hint on the wheel repeats every
 * 2.5 seconds through a Handler while the fragment is resumed. onPause cancels that loop, removes
 * the pulse animations and detaches the wheel listener.
 */
package de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWinniDrehtOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.WinniDrehtLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehPrizeList
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeListFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehViewModel
import de.zennofen.app.lotteries.modules.FortuneWheelView
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting
import java.util.Calendar

/**
 * Acts as listener for three sources: ForegroundWatcher from onCreate to onDestroy, the fortune
 * wheel while the active panel is set up (cleared in onPause), and each prize fragment it creates
 * in finishedRotation.
 */
class WinniDrehtOverviewFragment : CouponsBaseFragment(),
    ForegroundWatcher.Listener,
    FortuneWheelView.FortuneWheelListener,
    GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener {

    companion object {
        /**
         * Fully qualified class name, used as an identifier for this fragment.
         */
        val TAG: String = WinniDrehtOverviewFragment::class.java.name
    }

    /**
     * Page tracking here happens through explicit DCTrackingManager.trackPage calls in each
     * panel's setup method.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override val frameLayoutID: Int = R.id.fl_container
    override var trackingViewName: String = ""
    override val disabledAutomaticTracking: Boolean = true

    /**
     * Every access goes through a null-safe call, so calls made while it is null do nothing.
     */
    private var viewBinding: FragmentWinniDrehtOverviewBinding? = null
    /**
     * Created in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GluecksDrehViewModel

    /**
     * Set by selectedPrize and consumed by setupViewEventParticipated, so the win info appears at
     * most once per selection.
     */
    private var didSelectPrizeThisSession: Boolean = false
    /**
     * True from the first touch of the wheel until a rotation finishes; while true,
     * showStartAnimation shows no swipe hint.
     */
    private var rotatedFortuneWheel: Boolean = false
    /**
     * Counts finished rotations since the last successful prize list load and is passed to each
     * prize fragment.
     */
    private var rotationCount: Int = 0

    /**
     * Schedules the repeating swipe hint; its pending callbacks are cleared before each new post
     * and in onPause.
     */
    private val swipeHandler: Handler by lazy { Handler(dcMainLooper) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound to WinniDrehtLottery, so prize lists and rotation flags come
        // from this lottery.
        viewModel = GluecksDrehViewModel(WinniDrehtLottery, requireContext())
        // Removed again in onDestroy; both foreground callbacks below are empty.
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_winni_dreht_overview,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back navigation tracks a negative action only while conditions are not accepted, with
        // the tracking parameter chosen by the newsletter opt-in; it always goes back afterwards.
        viewBinding?.toolbar?.let {
            it.setNavigationOnClickListener {
                // Track leaving the terms screen without accepting
                if (!WinniDrehtLottery.userAcceptedLotteryConditions) {
                    if (!viewModel.userAcceptedNewsletterTerms) {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpWinniDrehtLegalWebViewNL,
                            "buttonClick.negative"
                        )
                    } else {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpWinniDrehtLegalWebView,
                            "buttonClick.negative"
                        )
                    }
                }
                onBackPressedFragment()
            }
        }
        // Builds the full menu before any panel is chosen; each panel's setup rebuilds or clears
        // it later.
        updateToolbarVisibility()
    }

    override fun onResume() {
        super.onResume()
        // Every resume re-evaluates which panel to show, and when conditions are accepted and the
        // event runs, it requests the prize list again.
        fetchAndReloadState()
    }

    override fun onAppBecameForeground() {
    }

    override fun onAppBecameBackground() {
    }

    /**
     * Order matters: a user who has not accepted conditions sees the terms even after the end
     * date, and the network is only asked once both checks pass.
     */
    private fun fetchAndReloadState() {
        if (!WinniDrehtLottery.userAcceptedLotteryConditions) {
            setOverviewState(OverviewState.TERMS)
        } else if (eventIsOver()) {
            setOverviewState(OverviewState.EVENT_OVER)
        } else {
            // On success, a non-empty list means EVENT_ACTIVE; a null or empty list means
            // EVENT_PARTICIPATED.
            requestPrizeList(
                onSuccess = {
                    // Setup Event Active
                    if (!viewModel.prizeListToday.isNullOrEmpty()) {
                        setOverviewState(OverviewState.EVENT_ACTIVE)
                    } else {
                        setOverviewState(OverviewState.EVENT_PARTICIPATED)
                    }
                },
                onFailure = {
                    // Keep the current state; a shown wheel gets its listener and hint back.
                    viewBinding?.eventActive?.let { active ->
                        if (active.clContainer.visibility == View.VISIBLE) {
                            active.fortuneWheel.listener = this
                            showStartAnimation()
                        }
                    }
                }
            )
        }
    }

    /**
     * With forceReInit true every panel is torn down, including the target; otherwise only the
     * panels other than the target are.
     */
    private fun setOverviewState(
        state: OverviewState,
        forceReInit: Boolean = false
    ) {
        viewBinding?.let {
            // Rebuilt on every call; only the terms entry provides a teardown, so the teardown
            // loops below only ever pause the participate pulse.
            val viewProps = listOf(
                ViewProps(
                    state = OverviewState.TERMS,
                    group = it.terms.clContainer,
                    setup = ::setupViewTerms,
                    teardown = ::teardownViewTerms
                ),
                ViewProps(
                    state = OverviewState.EVENT_ACTIVE,
                    group = it.eventActive.clContainer,
                    setup = ::setupViewEventActive,
                ),
                ViewProps(
                    state = OverviewState.EVENT_PARTICIPATED,
                    group = it.eventParticipated.clContainer,
                    setup = ::setupViewEventParticipated,
                ),
                ViewProps(
                    state = OverviewState.EVENT_OVER,
                    group = it.eventOver.clContainer,
                    setup = ::setupViewEventOver,
                )
            )

            if (forceReInit) {
                viewProps.forEach { viewProp ->
                    viewProp.teardown?.invoke()
                }
            } else {
                // Example: switching from TERMS to EVENT_ACTIVE runs teardownViewTerms, while
                // EVENT_ACTIVE has no teardown to run.
                viewProps.filter { viewProp -> viewProp.state != state }.forEach { viewProp ->
                    viewProp.teardown?.invoke()
                }
            }

            // The target's setup runs even when its panel is already visible, so tracking,
            // listeners and the toolbar are applied again on each reload.
            setVisibilityFor(viewProps, state)

            // first throws NoSuchElementException if the state is not in the list; each state this
            // fragment passes is listed above.
            val viewProp = viewProps.first { prop -> prop.state == state }
            viewProp.setup?.invoke()
        }
    }

    private fun setVisibilityFor(viewProps: List<ViewProps>, state: OverviewState) {
        viewProps.first { it.state == state }.let { viewProp ->
            if (viewProp.group.visibility == ViewGroup.VISIBLE) {
                return
            }

            // Every other panel is hidden with GONE, so only the target takes layout space.
            viewProps.map { it.group }.filter { it != viewProp.group }.forEach {
                it.visibility = ViewGroup.GONE
            }

            viewProp.group.visibility = ViewGroup.VISIBLE
        }
    }

    // region Terms

    private fun setupViewTerms() {
        // The page tracking parameter depends on whether the user already accepted the newsletter
        // terms.
        if (viewModel.userAcceptedNewsletterTerms) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpWinniDrehtLegal)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpWinniDrehtLegalNL)
        }
        viewBinding?.let { binding ->
            val isOptInUser = viewModel.userAcceptedNewsletterTerms
            // Scale is reset to 1 so the pulse starts from normal size even if an earlier pulse
            // was removed part-way.
            binding.terms.btnParticipate.scaleX = 1f
            binding.terms.btnParticipate.scaleY = 1f
            binding.terms.btnParticipate.pulseAnimation().start()

            val conditionsUrlResId = WinniDrehtLottery.conditionsUrlResId
            binding.terms.tvTerms.setOnClickListener {
                val intent = Intent(activity, WebActivity::class.java)
                // The conditions resource id is passed under "KEY_URL_TO_LOAD" together with a
                // localized page title.
                intent.putExtra("KEY_URL_TO_LOAD", conditionsUrlResId)
                intent.putExtra(
                    "KEY_PAGE_TITLE",
                    requireContext().getString(R.string.lottery_winni_dreht_conditions)
                )
                activity?.startActivity(intent, baseActivity?.animationBundle)
            }

            // The accept text is shown only for opt-in users; the terms link turns INVISIBLE
            // rather than GONE, so it keeps its layout space.
            binding.terms.tvAccept.visibility = if (isOptInUser) View.VISIBLE else View.GONE

            binding.terms.tvTerms.visibility = if (isOptInUser) View.VISIBLE else View.INVISIBLE

            binding.terms.btnParticipate.pulseAnimation().start()
            binding.terms.btnParticipate.setOnClickListener {
                // Proceeds when connected and also when context is null, because only an explicit
                // false leads to the offline dialog.
                if (context?.isNetworkConnected() != false) {
                    if (!isOptInUser) {
                        // Non-opt-in users go through the terms dialog, which supplies the
                        // newsletter choice and email; baseActivity!! throws if the activity is
                        // gone.
                        WinniDrehtLottery.showTermsDialog(
                            baseActivity!!,
                            onAccept = { userAcceptedNewsletterCondition, email ->
                                WinniDrehtLottery.acceptLotteryConditions(
                                    getConditionsContext(),
                                    Lottery.LotteryConditionsData(
                                        newsletterAccepted = userAcceptedNewsletterCondition,
                                        email = email
                                    )
                                ) {
                                    // Update UI from Repository Data
                                    fetchAndReloadState()

                                    // Reload UI + Repository Data
                                    WinniDrehtLottery.refreshData()
                                }
                            },
                            onClose = {
                                setOverviewState(OverviewState.TERMS)
                            }
                        )
                    } else {
                        DCTrackingManager.trackAction(
                            DCTrackingManager.ptpWinniDrehtLegalWebView,
                            "buttonClick.positive"
                        )

                        // Opt-in users accept directly with the stored user email, which may be
                        // null; after acceptance the state is re-evaluated and the lottery data
                        // refreshed.
                        WinniDrehtLottery.acceptLotteryConditions(
                            getConditionsContext(),
                            Lottery.LotteryConditionsData(email = viewModel.user?.email)
                        ) {
                            // Update UI from Repository Data
                            fetchAndReloadState()

                            // Reload UI + Repository Data
                            WinniDrehtLottery.refreshData()
                        }
                    }
                } else {
                    showOfflineDialog()
                }
            }

            // The terms panel gets an empty toolbar menu.
            updateToolbarVisibility(clearOnly = true)
        }
    }

    private fun teardownViewTerms() {
        viewBinding?.let {
            // Only pauses the pulse; onPause removes it fully.
            it.terms.btnParticipate.pulseAnimation().pause()
        }
    }

    // endregion

    // region Event Active

    private fun setupViewEventActive() {
        // The active panel binds the view model, takes the wheel callbacks and starts the swipe
        // hint.
        DCTrackingManager.trackPage(DCTrackingManager.ptpWinniDrehtParticipated)
        viewBinding?.let { binding ->
            binding.eventActive.setViewModel(viewModel)

            // Set again on each setup because onPause sets it to null.
            binding.eventActive.fortuneWheel.listener = this

            showStartAnimation()
            updateToolbarVisibility()
        }
    }

    // endregion

    // region Event Participated

    private fun setupViewEventParticipated() {
        viewBinding?.let { binding ->
            binding.eventParticipated.btnGameWorld.setOnClickListener { openGameWorld() }

            // Example: with exactly one win and a prize picked this session, the info fades in and
            // the flag resets; with two wins nothing shows and the flag stays true.
            if (WinniDrehtLottery.winList.size == 1 && didSelectPrizeThisSession) {
                binding.eventParticipated.clWinInfo.fadeIn()
                binding.eventParticipated.clWinInfo.setOnClickListener {
                    // Tapping the info fades it out again.
                    it.fadeOut()
                }
                didSelectPrizeThisSession = false
            }

            updateToolbarVisibility()
        }
    }

    // endregion

    // region Event Over

    private fun setupViewEventOver() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpWinniDrehtOver)
        viewBinding?.let { binding ->
            binding.eventOver.btnGameWorld.setOnClickListener { openGameWorld() }
            // The pulse runs until onPause removes it.
            binding.eventOver.btnGameWorld.pulseAnimation().start()

            updateToolbarVisibility(clearOnly = true)
        }
    }

    // endregion

    // region Utils

    private fun eventIsOver(): Boolean =
        Calendar.getInstance().time.after(
            WinniDrehtLottery.dateFormat.parse(WinniDrehtLottery.endDate)
        )

    private fun openGameWorld() {
        // Opens the game world deeplink and then finishes the hosting activity, so this screen
        // leaves the back stack.
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        requireActivity().finish()
    }

    /**
     * viewLifecycleOwner throws IllegalStateException if called while the fragment has no view.
     */
    private fun getConditionsContext() =
        Lottery.LotteryConditionsContext(
            baseActivity,
            viewLifecycleOwner
        )

    // endregion

    // region FortuneWheelView.FortuneWheelListener

    override fun touchedFortuneWheel() {
        // Stops further swipe hints until the rotation finishes.
        rotatedFortuneWheel = true
    }

    override fun failedRotation() {
        // A failed rotation shows the swipe tip and replays the hint, without checking
        // rotatedFortuneWheel.
        viewBinding?.eventActive?.tvSwipeInfo?.setText(R.string.lottery_gluecksdreh_swipe_tip)
        animateSwipe()
    }

    /**
     * Rotation is disabled first and the touch flag cleared; only a null or non-negative direction
     * leads to a prize, and a negative one re-enables rotation.
     */
    override fun finishedRotation(resultColor: Int, direction: Int?) {
        viewBinding?.eventActive?.fortuneWheel?.isRotationEnabled = false
        rotationCount++
        rotatedFortuneWheel = false

        showStartAnimation()

        if (direction == null || direction >= 0) {
            // The reveal starts at horizontal center, one margin above the bottom edge; for a
            // 1080x1920 root and a 48 px margin the center is (540, 1872).
            val revealAnimationSetting = viewBinding?.let {
                RevealAnimationSetting(
                    centerX = it.root.width / 2,
                    centerY = it.root.height - it.root.context.resources.getDimensionPixelSize(R.dimen.margin),
                    width = it.root.width,
                    height = it.root.height,
                    startColor = resultColor,
                    endColor = ContextCompat.getColor(
                        it.root.context,
                        R.color.dc_primary_opaque_dark
                    )
                )
            }

            // Only the first prize is shown; with three prizes left the fragment gets the first
            // and true for more prizes remaining.
            viewModel.prizeListToday?.let { prizeList ->
                prizeList.firstOrNull()?.let { prize ->
                    val fragment = GluecksDrehPrizeFragment.newInstance(
                        WinniDrehtLottery,
                        prize,
                        rotationCount,
                        prizeList.size > 1,
                        revealAnimationSetting
                    )

                    // The prize fragment reports back through selectedRotation or selectedPrize.
                    fragment.prizeSelectionListener = this

                    val fragmentManager = activity?.supportFragmentManager
                    val fragmentTransaction = fragmentManager?.beginTransaction()
                    fragmentTransaction?.add(
                        R.id.fl_container,
                        fragment,
                        GluecksDrehPrizeFragment.TAG
                    )
                    fragmentTransaction?.addToBackStack(GluecksDrehPrizeFragment.TAG)
                    // Commits even if the activity state has already been saved, so the
                    // transaction can be lost on restore.
                    fragmentTransaction?.commitAllowingStateLoss()
                }
            }
        } else {
            // A negative direction gives no prize and lets the user rotate again.
            viewBinding?.eventActive?.fortuneWheel?.isRotationEnabled = true
        }
    }

    // endregion

    // region GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener

    override fun selectedRotation() {
        // Example: [A, B, C] becomes [B, C], so the next finished rotation shows B; a null list
        // stays null.
        viewModel.prizeListToday = viewModel.prizeListToday?.drop(1)
    }

    override fun selectedPrize() {
        // fetchAndReloadState then asks the repository again, and a successful result replaces
        // this list and chooses the panel.
        viewModel.prizeListToday = emptyList()
        // Shows the gift group once there is at least one win.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, WinniDrehtLottery.winList.isNotEmpty())
        didSelectPrizeThisSession = true

        fetchAndReloadState()
    }

    // endregion

    // region Animation

    @Suppress("SameParameterValue")
    private fun requestPrizeList(onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Observes with the fragment as lifecycle owner, so the observer lives until onDestroy
        // rather than with the view.
        LotteryRepository.getGluecksDrehPrizeList(WinniDrehtLottery).observe(this) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // A new list starts a new count, so the next prize fragment gets rotation 1.
                    viewModel.prizeListToday = it.data

                    rotationCount = 0

                    onSuccess()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // No network shows the offline dialog, any other error a generic one;
                    // onFailure runs in both cases.
                    if (context?.isNetworkConnected() == false) {
                        showOfflineDialog()
                    } else showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    onFailure()
                }
            }
        }
    }

    /**
     * The hint appears only while the wheel has not been touched and the view model allows
     * rotations.
     */
    internal fun showStartAnimation() {
        if (!rotatedFortuneWheel) {
            if (viewModel.rotationsEnabled) {
                animateSwipe()
            }
        }
    }

    private fun animateSwipe() {
        context?.let { context ->
            val swipeAnimation =
                AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe)
            swipeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.eventActive?.ivSwipe?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    viewBinding?.eventActive?.ivSwipe?.visibility = View.GONE
                    if (isResumed) {
                        // The loop runs end, then a 2500 ms wait, then showStartAnimation again;
                        // clearing first leaves at most one pending post, and isResumed ends the
                        // loop once paused.
                        swipeHandler.removeCallbacksAndMessages(null)
                        swipeHandler.postDelayed({
                            showStartAnimation()
                        }, 2500)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

            // The info text animates alongside the swipe icon; its end only hides the text and
            // schedules nothing.
            val frequentSwipeAnimation =
                AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe_info)
            frequentSwipeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.eventActive?.tvSwipeInfo?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    viewBinding?.eventActive?.tvSwipeInfo?.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })

            viewBinding?.eventActive?.ivSwipe?.startAnimation(swipeAnimation)
            viewBinding?.eventActive?.tvSwipeInfo?.startAnimation(frequentSwipeAnimation)
        }
    }

    // endregion

    // region Toolbar

    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        viewBinding?.let { binding ->
            binding.toolbar.menu.clear()
            if (!clearOnly) {
                binding.toolbar.addMenuIcon(
                    listOf(
                        ToolbarItem(
                            groupId = 0,
                            drawableResId = R.drawable.svg_gift,
                            textResId = R.string.lottery_toolbar_codes,
                            onClick = {
                                openPrizes()
                            }
                        ),
                        ToolbarItem(
                            groupId = 1,
                            drawableResId = R.drawable.svg_info,
                            textResId = R.string.lottery_toolbar_instruction,
                            onClick = {
                                openInstruction()
                            }
                        )
                    )
                )

                // Group 0 (prizes) shows only with at least one win and accepted conditions; group
                // 1 (instructions) stays visible.
                binding.toolbar.menu.setGroupVisible(
                    0,
                    WinniDrehtLottery.winList.isNotEmpty() && WinniDrehtLottery.userAcceptedLotteryConditions
                )
            }
        }
    }

    private fun openInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpWinniDrehtInfo)
        val intent = ContentPageActivity.createIntent(
            activity,
            WinniDrehtLottery.landingPageId,
            false
        )
        activity?.startActivity(intent, baseActivity?.animationBundle)
    }

    private fun openPrizes() {
        // Opening the prize list is ignored while the wheel is rotating.
        if (viewBinding?.eventActive?.fortuneWheel?.isRotating == true) {
            return
        }

        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()

        // The list slides in from the bottom and slides out to the bottom on pop.
        fragmentTransaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )

        fragmentTransaction?.add(
            R.id.fl_container,
            GluecksDrehPrizeListFragment.newInstance(WinniDrehtLottery),
            GluecksDrehPrizeListFragment.TAG
        )
        fragmentTransaction?.addToBackStack(GluecksDrehPrizeListFragment.TAG)
        // Plain commit throws IllegalStateException if the activity state has already been saved.
        fragmentTransaction?.commit()
    }

    // endregion

    override fun onPause() {
        super.onPause()
        // Cancels the pending hint loop, removes both pulses and detaches the wheel listener;
        // onResume reattaches it through setup or the failure path.
        swipeHandler.removeCallbacksAndMessages(null)
        viewBinding?.let { binding ->
            binding.terms.btnParticipate.pulseAnimation().removeAnimation()
            binding.eventOver.btnGameWorld.pulseAnimation().removeAnimation()
            binding.eventActive.fortuneWheel.listener = null
        }
    }
}
