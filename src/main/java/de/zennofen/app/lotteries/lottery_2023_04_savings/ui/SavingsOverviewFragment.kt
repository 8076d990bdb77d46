/*
 * Runs a savings lottery screen that switches between four overview states: terms, active fortune
 * wheel, participated and event over. Each resume calls fetchAndReloadState. It checks term
 * acceptance, then the end date, then fetches the prize list and picks a state. setOverviewState
 * tears down the other states, shows one container and runs that state's setup. Wheel callbacks
 * open a SavingsPrizeFragment, and its selection callback fetches wins and reloads the state. The
 * shared SavingsLottery object holds the prize list, win list and acceptance flag. The local
 * rotations counter sets the remaining prize count and decides when a fetched list replaces the
 * shared one.
 */
package de.zennofen.app.lotteries.lottery_2023_04_savings.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSavingsOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.LotteryBaseOverviewFragmentViewModel
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2023_04_savings.SavingsLottery
import de.zennofen.app.lotteries.lottery_2023_04_savings.network.getSavingsPrizeList
import de.zennofen.app.lotteries.lottery_2023_04_savings.network.getSavingsWins
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.modules.FortuneWheelView
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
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
import de.zennofen.app.views.RevealAnimationSetting

import java.util.Calendar

/**
 * Acts as listener for three sources: the fortune wheel, the prize fragment opened in
 * finishedRotation, and the app-wide ForegroundWatcher. It registers with the watcher in onCreate
 * and unregisters in onDestroy.
 */
class SavingsOverviewFragment : BaseFragment(),
    FortuneWheelView.FortuneWheelListener,
    SavingsPrizeFragment.SavingsPrizeSelectionListener,
    ForegroundWatcher.Listener {

    companion object {
        val TAG: String = SavingsOverviewFragment::class.java.name
    }

    /**
     * Set in selectedPrize and read once by setupViewEventParticipated, which shows the win info
     * and then resets it. The info therefore appears at most once per prize choice.
     */
    private var didSelectPrizeThisSession = false
    /**
     * True from the first touch until finishedRotation. While it is true, showStartAnimation does
     * nothing, so the swipe hint never plays over a drag.
     */
    private var rotatedFortuneWheel = false
    /**
     * Counts spins in this view. It is reset in onCreateView and raised only by
     * incrementDailyRotations. currentPrizeSize derives from it, and it is passed to
     * getNextAvailablePrize and SavingsPrizeFragment.
     */
    private var rotations = 0

    /**
     * Posts the delayed hint restarts. onPause clears all its messages, so no restart runs while
     * the fragment is paused.
     */
    private val swipeHandler: Handler by lazy { Handler(dcMainLooper) }

    /**
     * Null before onCreateView, so most methods return early when it is missing.
     */
    private var viewBinding: FragmentSavingsOverviewBinding? = null

    private lateinit var viewModel: LotteryBaseOverviewFragmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = LotteryBaseOverviewFragmentViewModel(requireContext())
        // Paired with removeListener in onDestroy. While registered, backgrounding the app clears
        // the shared prize list.
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_savings_overview, container, false)
        // A new view starts at zero rotations, so the next successful prize fetch always replaces
        // the shared list.
        rotations = 0
        return viewBinding?.root
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the state on every return to the front, for example after a back-stack pop or
        // after a web or content page closes.
        fetchAndReloadState()
    }

    override fun onPause() {
        super.onPause()
        // Stops queued hint restarts and the pulse, and detaches the wheel listener so no wheel
        // callback arrives while paused. setupViewEventActive or the failure branch of
        // fetchAndReloadState attaches it again.
        swipeHandler.removeCallbacksAndMessages(null)
        viewBinding?.let {
            it.terms.btnParticipate.pulseAnimation().removeAnimation()
            it.eventActive.fortuneWheel.listener = null
        } ?: return
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        // Builds the toolbar menu at once. The menu group stays hidden until wins are known and
        // the terms are accepted.
        updateToolbarVisibility()

        if (SavingsLottery.userAcceptedLotteryConditions) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpSavingsParticipated)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpSavingsNotParticipated)
        }
    }

    override fun onAppBecameBackground() {
        // Emptying the list makes rotationsText blank. It also lets the next successful fetch
        // replace the list whatever the rotation count.
        SavingsLottery.prizeList = listOf()
    }

    override fun onAppBecameForeground() {
    }

    /* Rotation */
    override fun selectedRotation() {
        // Counts the spin only while a next prize exists, then reloads the state from the server.
        if (SavingsLottery.getNextAvailablePrize() != null) incrementDailyRotations()
        fetchAndReloadState()
    }

    override fun failedRotation() {
        // Shows the swipe tip text and replays the hint so the user tries again.
        viewBinding?.eventActive?.tvSwipeInfo?.setText(R.string.lottery_gluecksdreh_swipe_tip)
        animateSwipe()
    }

    override fun touchedFortuneWheel() {
        rotatedFortuneWheel = true
    }

    override fun finishedRotation(resultColor: Int, direction: Int?) {
        // Locks the wheel so no second spin starts while the result is handled.
        viewBinding?.eventActive?.fortuneWheel?.isRotationEnabled = false
        rotatedFortuneWheel = false

        showStartAnimation()

        // A negative direction ends here with the wheel unlocked and no prize shown. For example,
        // -1 returns at once, while null or 0 goes on to the prize.
        if (direction != null && direction < 0) {
            viewBinding?.eventActive?.fortuneWheel?.isRotationEnabled = true
            return
        }

        val root = viewBinding?.root
        // Sets a reveal from the horizontal center, one margin above the bottom edge, and fades
        // from the wheel's result color to the dark primary color. For example, a 1080×1920 root
        // with a 48 px margin starts at (540, 1872). The value is null when there is no view.
        val revealAnimationSetting = root?.let {
            RevealAnimationSetting(root.width / 2,
                root.height - root.context.resources.getDimensionPixelSize(R.dimen.margin),
                root.width,
                root.height,
                resultColor,
                ContextCompat.getColor(root.context, R.color.dc_primary_opaque_dark)
            )
        }

        // With no prize for the current count, nothing opens and the wheel stays locked until the
        // next state reload.
        val prize = SavingsLottery.getNextAvailablePrize(rotations) ?: return
        // The third argument is true while more than one prize remains. For example, rotations 1
        // gives size 2 and true, and rotations 2 gives size 1 and false.
        SavingsPrizeFragment.newInstance(prize,
            rotations,
            currentPrizeSize > 1,
            revealAnimationSetting
        ).let { fragment ->
            fragment.prizeSelectionListener = this
            // Adds the prize fragment on top of this one in fl_container with a back-stack entry,
            // so back returns here and onResume reloads. commitAllowingStateLoss lets the commit
            // go through even after the activity state is saved.
            activity?.supportFragmentManager?.beginTransaction()?.let {
                it.add(R.id.fl_container, fragment, SavingsPrizeFragment.TAG)
                it.addToBackStack(SavingsPrizeFragment.TAG)
                it.commitAllowingStateLoss()
            }
        }
    }

    /**
     * This is the only place rotations is raised.
     */
    fun incrementDailyRotations() {
        rotations++
    }

    /* Prize selection */
    override fun selectedPrize() {
        // Runs when the prize fragment reports a choice. It counts the spin if a prize remained,
        // marks the session choice and fetches wins. Both outcomes reload the state: on error,
        // fetchWins has already shown a dialog.
        viewBinding ?: return

        val lottery = SavingsLottery
        if (lottery.getNextAvailablePrize() != null) incrementDailyRotations()
        // The list is cleared here. fetchPrizeList refills it on the next successful fetch.
        lottery.prizeList = listOf()

        // Show toolbar menu
        viewBinding?.toolbar?.menu?.setGroupVisible(0, lottery.winList.isNotEmpty())
        didSelectPrizeThisSession = true
        fetchWins({
            fetchAndReloadState()
        }, {
            fetchAndReloadState()
        })
    }

    /**
     * Plays the swipe image and the info text together, and each view is visible only while its
     * own animation runs. When the swipe ends while the fragment is resumed, earlier restarts are
     * dropped and one new restart is queued 2500 ms later. The hint therefore loops until the
     * fragment pauses or the wheel is touched.
     */
    private fun animateSwipe() {
        val eventActive = viewBinding?.eventActive ?: return
        val swipeAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.lottery_coupon_rallye_swipe)
        swipeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                eventActive.ivSwipe.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                eventActive.ivSwipe.visibility = View.GONE
                try {
                    if (isResumed) {
                        swipeHandler.removeCallbacksAndMessages(null)
                        swipeHandler.postDelayed({ showStartAnimation() }, 2500)
                    }
                } catch (ex: IllegalStateException) { }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Hides the info text when its own animation ends, whatever the swipe animation is doing.
        val swipeInfoAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.lottery_coupon_rallye_swipe_info)
        swipeInfoAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                eventActive.tvSwipeInfo.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                eventActive.tvSwipeInfo.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // start Animation
        eventActive.ivSwipe.startAnimation(swipeAnim)
        eventActive.tvSwipeInfo.startAnimation(swipeInfoAnim)
    }

    internal fun showStartAnimation() {
        // finishedRotation clears the flag before it calls this method, so the hint resumes after
        // a spin.
        if (rotatedFortuneWheel) return

        // start swipe animation
        try {
            // animateSwipe calls requireContext, which throws IllegalStateException when the
            // fragment is detached. A late call from the handler therefore does nothing.
            animateSwipe()
        } catch (ex: IllegalStateException) { }
    }

    private fun updateRotationsText() {
        // Returns when there is no view. Otherwise the text is empty until a prize list is held.
        viewBinding?.eventActive ?: return
        viewBinding?.eventActive?.tvTxt?.text = rotationsText
    }

    private fun openInstruction() {
        viewBinding?.let {
            // Ignored while the wheel spins, so a spin result is not handled behind another
            // screen.
            if (it.eventActive.fortuneWheel.isRotating) return
        }

        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdrehInfo)
        // Opens a content page by its path, with false as the third argument.
        val intent = ContentPageActivity.createIntent(
            activity,
            "202304-gluecksdreh/so-gehts-gluecksdreh",
            false
        )
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Does nothing while the wheel spins. Otherwise it fades out any shown win info and slides the
     * prize list in from the bottom. Popping the back stack slides the list back down.
     */
    private fun openPrizes() {
        viewBinding ?: return

        viewBinding?.let {

            // bail if fw is rotating
            if (it.eventActive.fortuneWheel.isRotating) return

            // hide win info if shown
            if (it.eventParticipated.clWinInfo.visibility == View.VISIBLE) {
                it.eventParticipated.clWinInfo.fadeOut()
            }

            // show prize list
            activity?.supportFragmentManager?.beginTransaction()?.let { transaction ->
                transaction.setCustomAnimations(R.anim.slide_from_bottom,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_bottom)
                transaction.add(R.id.fl_container, SavingsPrizeListFragment(), SavingsPrizeListFragment.TAG)
                transaction.addToBackStack(SavingsPrizeListFragment.TAG)
                transaction.commit()
            }
        }
    }

    /* Business-Logic */
    private fun eventIsOver(): Boolean {
        // True only when now is after the instant parsed from SavingsLottery.endDate with its
        // dateFormat.
        val today = Calendar.getInstance().time
        val eventEnd = SavingsLottery.dateFormat.parse(SavingsLottery.endDate)
        return today.after(eventEnd)
    }

    // Fetch AppState
    private fun fetchAndReloadState() {
       // Acceptance is checked before the end date, so a user who never joined sees the terms even
       // after the event is over.
       if (!SavingsLottery.userAcceptedLotteryConditions) {
           setOverviewState(OverviewState.TERMS)
           return
       }

        // check if event is running
        if (this.eventIsOver()) {
            setOverviewState(OverviewState.EVENT_OVER)
            return
        }

        // After a successful fetch, the wheel shows while a next prize exists and the participated
        // view shows otherwise. On failure, the current state stays.
        fetchPrizeList({
            // User joined and event is active
            if (SavingsLottery.getNextAvailablePrize() != null)
                setOverviewState(OverviewState.EVENT_ACTIVE)

            // User joined but has used all his wheels
            else setOverviewState(OverviewState.EVENT_PARTICIPATED)
        }, {
            // Keep the current state; a shown wheel gets its listener and hint back.
            viewBinding?.eventActive?.let { active ->
                if (active.clContainer.visibility == View.VISIBLE) {
                    // The listener was removed in onPause, so it must be set again when the wheel
                    // is already visible.
                    active.fortuneWheel.listener = this
                    showStartAnimation()
                }
            }
        })
    }

    /**
     * Prizes left from a fixed three. For example, rotations 0 gives 3 and rotations 2 gives 1. It
     * is not clamped, so four rotations give -1.
     */
    private val currentPrizeSize: Int
        get() = 3 - rotations

    /**
     * Read-only view of the counter for other callers.
     */
    val dailyRotations: Int
        get() = rotations

    /* Networking */
    // FetchPrizeList
    private fun fetchPrizeList(onSuccess: ((List<LotteryWin>) -> Unit)?, onFailure: (() -> Unit)?) {

        // Each status update runs the matching branch. LOADING shows the loading dialog and
        // SUCCESS and ERROR hide it. ERROR shows the offline dialog when the device has no
        // network, shows the generic error otherwise, then calls onFailure. A null status is
        // ignored.
        LotteryRepository.getSavingsPrizeList().observeLiveData {

            when(it?.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // A null payload skips both the list update and onSuccess. The shared
                    // prizeList is replaced only before the first counted spin of this view, when
                    // the server sends an empty list, or when no list is held. Otherwise the list
                    // already held is kept.
                    it.data?.let {thisList ->
                        if (rotations == 0 || thisList.isEmpty() || SavingsLottery.prizeList.isEmpty()) {
                            // only set prizeList on first fetch
                            SavingsLottery.prizeList = thisList
                        }

                        // Runs after the list update so the text uses the current list and count.
                        updateRotationsText()
                        onSuccess?.invoke(thisList)
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // Checking context first keeps requireContext from throwing after detach. In
                    // that case the generic error dialog is chosen.
                    if (context != null && !requireContext().isNetworkConnected()) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }

                    onFailure?.invoke()
                }

                null -> {}
            }
        }
    }

    // FetchWins
    private fun fetchWins(onSuccess: ((List<LotteryWin>) -> Unit)?, onFailure: (() -> Unit)?) {

        // Same status handling as fetchPrizeList. On success the win list always replaces the
        // shared one, and the menu is rebuilt so the group appears once wins exist.
        LotteryRepository.getSavingsWins().observeLiveData {

            when(it?.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    it.data?.let { thisList ->
                        SavingsLottery.winList = thisList
                        updateToolbarVisibility(false)
                        onSuccess?.invoke(thisList)
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    if (context != null && !requireContext().isNetworkConnected()) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }

                    onFailure?.invoke()
                }

                null -> {}
            }
        }
    }

    // Accept Terms
    private fun acceptLotteryConditions(newsLetterAccepted: Boolean = true, email: String?, onSuccess: (() -> Unit)? = null) {

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. On success
        // it marks acceptance locally, sends the campaign attribute to Airship and an AppsFlyer
        // event with the newsletter flag, then calls onSuccess. On error it shows a dialog only
        // and skips onSuccess, so the terms stay shown.
        LotteryRepository.acceptConditions(SavingsLottery, newsLetterAccepted, email).observe(viewLifecycleOwner) {

            when(it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    SavingsLottery.userAcceptedLotteryConditions = true

                    val campaignName = SavingsLottery.trackingName

                    AirshipManager.updateDeviceInformation("campaign_participated", campaignName)

                    AppsFlyerTracker.trackEvent(
                        context,
                        "dc_open_campaign_accept", hashMapOf(
                            Pair("dc_campaign", SavingsLottery.lotteryCampaignName),
                            Pair("dc_success", newsLetterAccepted)
                        )
                    )

                    onSuccess?.invoke()
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    /* Ui-State */
    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        // Always clears the menu first, so repeated calls never stack icons. With clearOnly the
        // menu stays empty, which is how the terms and event-over states leave it.
        viewBinding?.let {
            it.toolbar.menu.clear()

            if (!clearOnly) {
                it.toolbar.addMenuIcon(listOf(
                    ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes, { openPrizes() }),
                    ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction, { openInstruction() })
                ))

                // Group 0 is shown only when wins exist and the terms are accepted.
                it.toolbar.menu.setGroupVisible(0, SavingsLottery.winList.isNotEmpty() && SavingsLottery.userAcceptedLotteryConditions)
            }
        }
    }

    // Ui-State: Overview-State
    private fun setOverviewState(state: OverviewState, forceInit: Boolean = false) {
        // Rebuilds the four state descriptions on each call. Only the terms state has a teardown.
        // The target setup runs on every call, even when it is already shown, so listeners and the
        // hint restart on each reload. The state must be one of these four, or first throws
        // NoSuchElementException.
        viewBinding ?: return

        // Init viewProps
        val termsViewProps = ViewProps(OverviewState.TERMS, viewBinding!!.terms.clContainer, { setupViewTerms() }, { teardownViewTerms() })
        val eventActiveViewProps = ViewProps(OverviewState.EVENT_ACTIVE, viewBinding!!.eventActive.clContainer, { setupViewEventActive() }, null)
        val eventParticipatedViewProps = ViewProps(OverviewState.EVENT_PARTICIPATED, viewBinding!!.eventParticipated.clContainer, { setupViewEventParticipated() }, null)
        val eventOverViewProps = ViewProps(OverviewState.EVENT_OVER, viewBinding!!.eventOver.clContainer, { setupViewEventOver() }, null)

        val viewProps = listOf(
            termsViewProps,
            eventActiveViewProps,
            eventParticipatedViewProps,
            eventOverViewProps
        )

        if (forceInit) {
            viewProps.forEach { it.teardown?.invoke() }
        } else {
            // The target is never torn down before its own setup runs.
            viewProps.filterNot { it.state == state }.forEach { it.teardown?.invoke() }
        }

        updateGroupVisibility(viewProps, state)
        viewProps.first { it.state == state }.apply {
            this.setup?.invoke()
        }
    }

    /**
     * When the target container is already visible, this returns early and the other containers
     * are left as they are. Otherwise it hides every other container and shows the target.
     */
    private fun updateGroupVisibility(viewProps: List<ViewProps>, state: OverviewState) {
        viewProps.forEach { viewProp ->
            if (viewProp.state == state) {
                viewProp.group.let { group ->

                    if (group.visibility == View.VISIBLE) return@forEach
                    val groups = viewProps.map { props -> props.group }.filter { it != group }
                    groups.forEach { it.visibility = View.GONE }
                    group.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setupViewEventOver() {
        viewBinding ?: return
        viewBinding!!.eventOver.let {
            it.btnGameWorld.setOnClickListener { _ -> openGameWorld() }
        }

        // The event-over view shows no toolbar icons.
        updateToolbarVisibility(true)
    }

    private fun setupViewEventParticipated() {
        viewBinding ?: return
        viewBinding!!.eventParticipated.let {
            it.btnGameWorld.setOnClickListener { _ -> openGameWorld() }
        }

        // Set event result
        if (SavingsLottery.winList.size == 1 && didSelectPrizeThisSession) {
            viewBinding?.eventParticipated?.clWinInfo?.fadeIn()
            viewBinding?.eventParticipated?.clWinInfo?.setOnClickListener { view -> view.fadeOut() }
            didSelectPrizeThisSession = false
        }

        updateToolbarVisibility(false)
    }

    private fun setupViewEventActive() {
        viewBinding ?: return
        viewBinding!!.eventActive.let {
            it.fortuneWheel.listener = this
            // The wheel can spin only while a next prize exists.
            it.fortuneWheel.isRotationEnabled = SavingsLottery.getNextAvailablePrize() != null
        }

        updateRotationsText()
        showStartAnimation()
        updateToolbarVisibility(false)
    }

    private fun setupViewTerms() {
        viewBinding ?: return

        // Prepare Participation Button
        val link = requireContext().getString(R.string.lottery_savings_conditions_url)
        // Newsletter consent is asked only when the user has not given it before. That choice
        // decides the flow used by the button below.
        val askNewsletter = !viewModel.userAcceptedNewsletterTerms
        viewBinding!!.terms.let {
            // Starts the pulse from normal size.
            it.btnParticipate.scaleX = 1.0F
            it.btnParticipate.scaleY = 1.0F
            it.btnParticipate.pulseAnimation().start()
            it.tvTerms.setOnClickListener {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("KEY_URL_TO_LOAD", link)
                intent.putExtra("KEY_PAGE_TITLE", requireContext().getString(R.string.lottery_savings_conditions))
                startActivity(intent, baseActivity?.animationBundle)
            }
        }

        viewBinding!!.terms.tvAccept.visibility = if (!askNewsletter) View.VISIBLE else View.GONE
        // INVISIBLE keeps the terms link's space in the layout while it is hidden.
        viewBinding!!.terms.tvTerms.visibility = if (askNewsletter) View.INVISIBLE else View.VISIBLE
        viewBinding!!.terms.btnParticipate.pulseAnimation().start()

        if (askNewsletter) DCTrackingManager.trackPage(DCTrackingManager.ptpSavingsLegalWebViewNL)
        viewBinding!!.terms.btnParticipate.setOnClickListener {
            // Stops offline users before any request goes out.
            if (context != null && !requireContext().isNetworkConnected()) {
                showOfflineDialog()
                return@setOnClickListener
            }

            // Terms dialog with newsletter consent
            if (askNewsletter) {
                DCTrackingManager.trackAction(DCTrackingManager.ptpSavingsLegalWebViewNL, "buttonClick.positive")
                // The dialog returns the newsletter choice and email. After acceptance, the state
                // reloads and the lottery data refreshes.
                SavingsLottery.showTermsDialog(baseActivity!!, { aNewsletterAccepted, aEmail ->
                    acceptLotteryConditions(aNewsletterAccepted, aEmail) {
                        fetchAndReloadState()
                        SavingsLottery.refreshData()
                    }
                })
            }

            // Newsletter already accepted
            else {
                // Sends consent as true with the account email, which is null when there is no
                // user.
                val account = viewModel.user
                acceptLotteryConditions(true, account?.email) {
                    fetchAndReloadState()
                    SavingsLottery.refreshData()
                }
            }
        }
        updateToolbarVisibility(true)
    }

    private fun teardownViewTerms() {
        viewBinding?.let {
            // Pauses the pulse when another state replaces the terms.
            it.terms.btnParticipate.pulseAnimation().pause()
        }
    }

    private val rotationsText: Spanned
        get() =
            if (SavingsLottery.prizeList.isNotEmpty()) {
                Utils.fromHtml(String.format(
                    requireContext().getString(R.string.lottery_savings_overview_txt),
                    currentPrizeSize
                ))
            } else {
                SpannedString("")
            }

    /* Tracking */
    override val disabledAutomaticTracking: Boolean = true
    /**
     * Automatic page tracking is off. Pages are tracked by hand in onViewCreated, openInstruction
     * and setupViewTerms.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    /* Campaign switching */
    private fun openGameWorld() {
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        // Finishes the hosting activity after opening the game world, so back does not return to
        // the lottery.
        requireActivity().finish()
    }
}
