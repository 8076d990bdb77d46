/*
 * Drives a lottery overview screen through five states: terms, pre-start, active treasure chest,
 * participated, and event over. fetchAndReloadState chooses the state from flags in PSMLottery
 * and, when needed, a freshly fetched prize list. setOverviewState then tears down the other
 * states, shows only the chosen container and runs that state's setup. In the active state, Lottie
 * animations are chained: a start clip, then a rotating loop, and on tap an opening clip that
 * begins at the loop's next repeat and then selects a prize. PSMLottery holds the shared prize
 * list, win list and flags, which several handlers read and write.
 */
package de.zennofen.app.lotteries.lottery_2023_06_psm.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieCompositionFactory
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPsmOverviewBinding
import de.zennofen.app.databinding.ViewPsmOverviewEventActiveBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryBaseOverviewFragmentViewModel
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2023_06_psm.PSMLottery
import de.zennofen.app.lotteries.lottery_2023_06_psm.network.getPSMPrizeList
import de.zennofen.app.lotteries.lottery_2023_06_psm.network.getPSMWins
import de.zennofen.app.lotteries.lottery_2023_06_psm.network.selectPSMPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.Calendar

/**
 * Registers with ForegroundWatcher in onCreate and unregisters in onDestroy, so a background event
 * clears the cached prize list. The LotteryOverlay callbacks below all trigger a state reload.
 */
class PSMOverviewFragment : CouponsBaseFragment(), ForegroundWatcher.Listener, LotteryOverlay.LotteryOverlayListener {
    companion object {
        val TAG: String = PSMOverviewFragment::class.java.name
    }

    /**
     * openPrizes adds the prize list fragment into this same container id.
     */
    override val frameLayoutID = R.id.fl_container
    /**
     * Used only for the delayed hint animation. cancelHintAnimation clears every pending callback
     * on this handler, so anything else posted here would be dropped as well.
     */
    private val mainHandler = Handler(dcMainLooper)

    /**
     * Set when the pre-start button is tapped, and cleared only in resetViewState. While true, a
     * reload goes straight to EVENT_ACTIVE and skips EVENT_ACTIVE_PRE.
     */
    private var enteredActiveState = false
    // Open request waiting for the next repeat of the looping animation.
    private var pendingRepeat: (() -> Unit)? = null
    /**
     * Assigned in onCreateView. Every method reaches the views through ?.let, so a call does
     * nothing while this is null.
     */
    private var viewBinding: FragmentPsmOverviewBinding? = null
    /**
     * Created in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LotteryBaseOverviewFragmentViewModel

    // region data fetching

    private fun fetchAndReloadState() {
        // no lottery accepted yet. skip
        if (!PSMLottery.userAcceptedLotteryConditions) {
            // The checks run in a fixed order: terms, then end date, then the network fetch. A
            // user who has not accepted never triggers a request.
            setOverviewState(OverviewState.TERMS)
            return
        }

        // if event is over, we dont need to fetch any data. button will open the game world
        if (eventIsOver()) {
            // This branch needs no network; eventIsOver compares the current time with the end
            // date.
            setOverviewState(OverviewState.EVENT_OVER)
            return
        }

        // otherwise the prize list has to be fetched to determine next overview state
        // (event active, event active pre, event participated)
        fetchPrizeList(
            onSuccess = {
                if (PSMLottery.nextAvailablePrize != null) {
                    // if user already entered active state in this lifetime of the fragment,
                    // we directly switch to active state
                    if (enteredActiveState) {
                        setOverviewState(OverviewState.EVENT_ACTIVE)
                    } else {
                        setOverviewState(OverviewState.EVENT_ACTIVE_PRE)
                    }
                } else {
                    // The prize list has already been stored by fetchPrizeList at this point. When
                    // PSMLottery reports no next available prize, the user is treated as having
                    // already played.
                    setOverviewState(OverviewState.EVENT_PARTICIPATED)
                }
            },
            onFailure = {
                // do nothing
            }
        )
    }

    /**
     * Observes the repository LiveData on viewLifecycleOwner, so it must be called only while a
     * view exists; otherwise getViewLifecycleOwner throws IllegalStateException. LOADING shows the
     * shared loading dialog, SUCCESS and ERROR hide it, and a null resource is ignored.
     */
    private fun fetchPrizeList(onSuccess: ((List<LotteryWin>) -> Unit)?, onFailure: (() -> Unit)?) {
        LotteryRepository.getPSMPrizeList().loadInBackground()
            .observe(viewLifecycleOwner) {
                when (it?.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        // The list is stored in PSMLottery before onSuccess runs, so the callback
                        // sees the new list. If a success carries null data, neither callback runs
                        // and the current state stays.
                        it.data?.let { data ->
                            PSMLottery.prizeList = data
                            onSuccess?.invoke(data)
                        }
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        // A null context (fragment detached) makes this comparison false against
                        // false, so that case shows the generic error dialog, not the offline one.
                        if (context?.isNetworkConnected() == false) {
                            showOfflineDialog()
                        } else {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                        // onFailure runs after the dialog is shown. The caller in
                        // fetchAndReloadState ignores it, so the screen keeps its last state.
                        onFailure?.invoke()
                    }
                    null -> {
                        // do nothing
                    }
                }
            }
    }

    /**
     * Same observation pattern as fetchPrizeList, but it stores the result in PSMLottery.winList.
     */
    private fun fetchWins(onSuccess: ((List<LotteryWin>) -> Unit)?, onFailure: (() -> Unit)?) {
        LotteryRepository.getPSMWins().loadInBackground()
            .observe(viewLifecycleOwner) {
                when (it?.status) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        it.data?.let { data ->
                            PSMLottery.winList = data
                            // Must follow the winList assignment, because the gift icon's
                            // visibility is computed from winList.isNotEmpty().
                            updateToolbarVisibility()
                            onSuccess?.invoke(data)
                        }
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        if (context?.isNetworkConnected() == false) {
                            showOfflineDialog()
                        } else {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                        onFailure?.invoke()
                    }
                    null -> {
                        // do nothing
                    }
                }
            }
    }

    // endregion

    private fun getConditionsContext(): Lottery.LotteryConditionsContext {
        // Bundles the activity and the view lifecycle owner for
        // PSMLottery.acceptLotteryConditions.
        return Lottery.LotteryConditionsContext(baseActivity, viewLifecycleOwner)
    }

    // region event handlers

    private fun openGameWorld() {
        // Finishing the hosting activity after opening the deeplink means back navigation does not
        // return to this screen.
        DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.GAME_WORLD)
        requireActivity().finish()
    }

    private fun openInstruction() {
        // track
        DCTrackingManager.trackPage(DCTrackingManager.ptpPSMInfo)

        // Opens the instructions content page for this fixed path and starts it with the
        // activity's transition bundle.
        ContentPageActivity.createIntent(
            activity,
            "202306-schatztruhe/so-gehts-schatztruhe",
            false
        ).apply {
            activity?.startActivity(this, baseActivity?.animationBundle)
        }
    }

    private fun openPrizes() {
        // Does nothing when no view binding exists.
        viewBinding?.let {
            // hide win layer in eventParticipated state if visible
            it.eventParticipated.let { eventParticipated ->
                if (eventParticipated.clWinInfo.isVisible) {
                    // Fades the win info layer out first so it does not stay visible behind the
                    // prize list.
                    eventParticipated.clWinInfo.fadeOut()
                }
            }

            // open win list
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                // The arguments are, in order, enter, exit, popEnter and popExit. The list slides
                // up from the bottom and slides back down when popped, while this fragment stays
                // still.
                setCustomAnimations(
                    R.anim.slide_from_bottom,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_bottom
                )
                // add, not replace, keeps this fragment and its state underneath. The back stack
                // entry lets back pop only the list.
                add(R.id.fl_container, PSMPrizeListFragment(), PSMPrizeListFragment.TAG)
                addToBackStack(PSMPrizeListFragment.TAG)
                commit()
            }
        }
    }

    // endregion

    // region view states

    private fun resetViewState() {
        // Called from onDestroy; drops the pending hint callback and forgets the active-state
        // shortcut.
        cancelHintAnimation()
        enteredActiveState = false
    }

    /*
       OverviewState.TERMS (condition & newsletter notice)
     */

    private fun setupViewTerms() {
        // Tracks the legal page each time the TERMS state is set up, including re-entry after the
        // dialog is cancelled.
        DCTrackingManager.trackPage(DCTrackingManager.ptpPSMLegal)

        viewBinding?.let { binding ->
            val userAcceptNewsletter = viewModel.userAcceptedNewsletterTerms

            // reset button scale
            binding.terms.btnParticipate.apply {
                // Resets the scale so the pulse starts from normal size even if an earlier pulse
                // was stopped mid-scale.
                scaleX = 1.0f
                scaleY = 1.0f
            }

            // pulse animation
            binding.terms.btnParticipate.pulseAnimation().start()

            // terms handler
            val url = requireContext().getString(R.string.lottery_psm_conditions_url)
            // The URL is resolved once at setup. Each tap opens WebActivity with that URL and the
            // conditions title as extras.
            binding.terms.tvTerms.setOnClickListener { view ->
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtra("KEY_URL_TO_LOAD", url)
                intent.putExtra("KEY_PAGE_TITLE", requireContext().getString(R.string.lottery_psm_conditions))
                activity?.startActivity(intent, baseActivity?.animationBundle)
            }

            // view states for newsletter, lottery and button
            binding.terms.tvAccept.isVisible = userAcceptNewsletter
            binding.terms.tvTerms.isInvisible = !userAcceptNewsletter

            // pulse animation
            binding.terms.btnParticipate.pulseAnimation().start()

            // takepart handler
            binding.terms.btnParticipate.setOnClickListener {
                // skip if noNet
                if (context?.isNetworkConnected() == false) {
                    // Checked before any dialog or request, so an offline tap changes nothing.
                    showOfflineDialog()
                    return@setOnClickListener
                }

                // newsletter terms not accepted yet: show terms dialog
                if (!userAcceptNewsletter) {
                    // switch to EVENT_ACTIVE_PRE after timeout
                    Handler(dcMainLooper).postDelayed({ setOverviewState(OverviewState.EVENT_ACTIVE_PRE) }, 250)

                    // The switch to EVENT_ACTIVE_PRE posted just above fires 250 ms after the tap,
                    // while this dialog is open. Cancelling returns to TERMS, and accepting stores
                    // the conditions, then recomputes the state. That post uses a new Handler, not
                    // mainHandler, so cancelHintAnimation does not remove it. baseActivity!!
                    // throws if the activity is gone.
                    PSMLottery.showTermsDialog(
                        baseActivity!!,
                        { emailAccepted, email ->
                            PSMLottery.acceptLotteryConditions(
                                getConditionsContext(),
                                Lottery.LotteryConditionsData(emailAccepted, email)
                            ) {
                                // Now that the conditions are accepted, fetchAndReloadState moves
                                // past the terms check to the end-date check and the prize fetch.
                                fetchAndReloadState()
                                PSMLottery.refreshData()
                            }
                        },
                        {
                            // switch back to TERMS
                            setOverviewState(OverviewState.TERMS)
                        }
                    )

                    // Stops here so the already-accepted path below does not also run.
                    return@setOnClickListener
                }

                // track
                DCTrackingManager.trackAction(DCTrackingManager.ptpPSMLegalWebView, "buttonClick.positive")

                // get email address
                val email = viewModel.user?.email

                // newsletter terms already accepted: accept lottery conditions
                PSMLottery.acceptLotteryConditions(
                    getConditionsContext(),
                    Lottery.LotteryConditionsData(email = email)
                ) {
                    // Same follow-up as the dialog path: recompute the state and refresh the
                    // lottery data once acceptance completes.
                    fetchAndReloadState()
                    PSMLottery.refreshData()
                }
            }
        }

        // In TERMS the menu is only cleared, so neither the gift icon nor the info icon appears.
        updateToolbarVisibility(clearOnly = true)
    }

    /**
     * Called whenever another state is set up, so the participate button stops pulsing while
     * hidden.
     */
    private fun teardownViewTerms() {
        viewBinding?.let { binding ->
            binding.terms.btnParticipate.pulseAnimation().pause()
        }
    }

    /*
       OverviewState.EVENT_ACTIVE_PRE
     */

    private fun setupViewEventActivePre() {
        // Does nothing without a binding; otherwise pulses the start button and wires it to enter
        // the active state.
        viewBinding?.let {
            it.eventActivePre.apply {
                // pulse animation
                btnStart.pulseAnimation().start()

                // button handler
                btnStart.setOnClickListener {
                    // setupViewEventActive does not read the flag, so setting it after the switch
                    // is harmless. The flag only affects later reloads from onResume or the
                    // overlay callbacks.
                    setOverviewState(OverviewState.EVENT_ACTIVE)
                    enteredActiveState = true
                }
            }
        }

        // Rebuilds the toolbar with icons; the gift icon shows only if wins exist and the
        // conditions are accepted.
        updateToolbarVisibility()
    }

    /*
       OverviewState.EVENT_ACTIVE
     */
    private enum class TreasureAnimation(val fileName: String) {
        /**
         * Each value names a Lottie JSON asset that setTreasureAnimation loads with
         * LottieCompositionFactory.fromAsset.
         */
        START("lottie_psm_juni_start.json"),
        ROTATE("lottie_psm_juni_drehen.json"),
        OPEN("lottie_psm_juni_oeffnen.json")
    }

    /**
     * The sequence is: START plays once, then its end starts the infinite ROTATE loop and enables
     * the tap. A tap queues OPEN for the loop's next repeat, and OPEN's end calls showPrizeLayer.
     */
    private fun setupViewEventActive() {
        viewBinding?.let {
            val binding = it.eventActive

            // cancel hint animation if visible
            cancelHintAnimation()

            // disable click handler
            binding.ivTreasure.setOnClickListener(null)
            // Clears an open request left from an earlier setup. Otherwise the ROTATE load would
            // reattach it and open the chest without a tap.
            pendingRepeat = null

            // start animation
            setTreasureAnimation(TreasureAnimation.START, loop = false, onAnimEnd = {
                // start rotation loop
                setTreasureAnimation(TreasureAnimation.ROTATE, true)

                // enable click handler
                binding.ivTreasure.setOnClickListener {
                    // cancel hint animation if visible
                    cancelHintAnimation()

                    // open chest
                    setTreasureAnimation(TreasureAnimation.OPEN, loop = false, scheduleAtEndOfLoop = true, onAnimEnd = {
                        showPrizeLayer()
                    })

                    // remove click handler
                    binding.ivTreasure.setOnClickListener(null)
                }
            })

            // set hint animation
            setHintAnimation()
        }

        // Rebuilds the toolbar icons for the active state.
        updateToolbarVisibility()
    }

    /**
     * With scheduleAtEndOfLoop true, nothing is loaded yet; only a repeat listener is installed on
     * the running animation, and the real call happens at the next repeat. Otherwise the asset is
     * loaded asynchronously, configured to loop forever or play once, and started. Exceptions from
     * the synchronous part, such as requireContext on a detached fragment, are swallowed.
     */
    private fun setTreasureAnimation(animation: TreasureAnimation, loop: Boolean, scheduleAtEndOfLoop: Boolean = false, onAnimEnd: (() -> Unit)? = null) {
        viewBinding?.let {
            val binding = it.eventActive

            // catch call lifecycle errors if any
            @Suppress("TooGenericExceptionCaught")
            try {
                // Example: a tap during ROTATE stores onRepeat in pendingRepeat and attaches it.
                // At the next repeat, onRepeat clears pendingRepeat and calls this again with
                // OPEN, loop=false and scheduleAtEndOfLoop=false.
                if (scheduleAtEndOfLoop) {
                    val onRepeat = {
                        pendingRepeat = null
                        setTreasureAnimation(animation, loop = loop, scheduleAtEndOfLoop = false, onAnimEnd = onAnimEnd)
                    }
                    pendingRepeat = onRepeat
                    // setAnimListener removes all listeners first, so only this repeat hook stays
                    // on the rotating view.
                    setAnimListener(binding, onRepeat = onRepeat)

                    // Returns without loading, so the current loop keeps playing until its repeat.
                    return
                }

                // The listener runs once the composition is parsed, which can be after START's end
                // handler has already returned.
                LottieCompositionFactory
                    .fromAsset(requireContext(), animation.fileName)
                    .addListener { composition ->
                        binding.ivTreasure.setComposition(composition)
                        // repeat
                        binding.ivTreasure.repeatMode = ValueAnimator.RESTART
                        // if loop is true repeat infinitely, otherwise only 1 time (once)
                        binding.ivTreasure.repeatCount = if (loop) ValueAnimator.INFINITE else 0
                        // start animation
                        binding.ivTreasure.playAnimation()

                        // Listener choice: an end callback wins. Otherwise an open request still
                        // waiting (tap made before ROTATE finished loading) is moved onto the new
                        // loop. If neither applies, old listeners are dropped.
                        if (onAnimEnd != null) {
                            setAnimListener(binding, onEnd = onAnimEnd)
                        } else if (pendingRepeat != null) {
                            // Keeps a waiting open request attached to the newly loaded loop.
                            setAnimListener(binding, onRepeat = pendingRepeat)
                        } else {
                            // Removes listeners from the previous clip so its callbacks do not
                            // fire for this one.
                            binding.ivTreasure.removeAllAnimatorListeners()
                        }
                    }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Replaces every animator listener on the treasure view with one that forwards only repeat and
     * end events, so at most one such listener from this class is attached at a time.
     */
    private fun setAnimListener(binding: ViewPsmOverviewEventActiveBinding, onRepeat: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        binding.ivTreasure.removeAllAnimatorListeners()
        binding.ivTreasure.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // do nothing
            }

            // With repeatCount 0 this fires after the single play; that is how START leads to
            // ROTATE and OPEN leads to showPrizeLayer.
            override fun onAnimationEnd(animation: Animator) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator) {
                // do nothing
            }

            // Fires at each restart of the infinite ROTATE loop; used to begin OPEN at the loop
            // boundary.
            override fun onAnimationRepeat(animation: Animator) {
                onRepeat?.invoke()
            }
        })
    }

    /**
     * Uses the first entry of PSMLottery.prizeList. If the list is empty (for example after a
     * background event cleared it), nothing happens.
     */
    private fun showPrizeLayer() {
        val win = PSMLottery.prizeList.firstOrNull()

        win?.let {
            // Refreshes the coupon list for the session's card number. On success it looks up the
            // local coupon by its public promotion id: a found coupon goes to onCoupon, and a
            // missing one to onFailure. ERROR or a null resource also calls onFailure, while
            // LOADING waits.
            fun fetchCoupon(couponId: String, onCoupon: ((Coupon) -> Unit)?, onFailure: (() -> Unit)?) {
                AppRepositories.couponRepository
                    .refreshCouponList(SessionManager.userCardNumber)
                    .loadInBackground()
                    .observe(viewLifecycleOwner) { resource ->
                        when (resource?.status) {
                            DataResource.Status.SUCCESS -> {
                                AppRepositories.couponRepository
                                    .getLocalCouponWithPublicPromotionId(SessionManager.userCardNumber, couponId)
                                    ?.let { coupon -> onCoupon?.invoke(coupon) }
                                    ?: onFailure?.invoke()
                            }
                            DataResource.Status.LOADING -> {
                                // wait for result
                            }
                            else -> onFailure?.invoke()
                        }
                    }
            }

            // no prize dialog is presented
            fun presentPrizeDialog(win: LotteryWin, title: String = "", prize: LotteryWin = win, coupon: Coupon? = null) {
            }

            // Sends the chosen prize to the repository and reacts once the selection request
            // resolves.
            LotteryRepository.selectPSMPrize(it).loadInBackground().observe(viewLifecycleOwner) { resource ->
                when (resource?.status) {
                    // Example: a COUPON win with a couponId fetches the coupon and passes it
                    // along. A COUPON win with a null couponId, or any other win type, skips the
                    // fetch.
                    DataResource.Status.SUCCESS ->
                        if ((it.winType == WinType.COUPON || it.winType == WinType.COUPON_ONLINE) && it.couponId != null) {
                            // fetch coupon
                            fetchCoupon(
                                it.couponId,
                                onCoupon = { coupon ->
                                    // display dialog
                                    presentPrizeDialog(it, coupon = coupon)
                                },
                                onFailure = {
                                    // display dialog
                                    presentPrizeDialog(it)
                                }
                            )
                        } else {
                            // display dialog
                            presentPrizeDialog(it)
                        }
                    // Same offline-versus-generic error choice as the fetch methods. No loading
                    // dialog is shown for this request.
                    DataResource.Status.ERROR -> {
                        if (context?.isNetworkConnected() == false) {
                            showOfflineDialog()
                        } else {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Posts onto mainHandler to show and play the hint after initialDelay milliseconds (5000 by
     * default). A cancelHintAnimation call before then removes the post.
     */
    private fun setHintAnimation(initialDelay: Long = 5000) {
        viewBinding?.apply {
            val binding = eventActive

            // The eventActive binding is captured when the post is made. Exceptions while touching
            // the views are caught and ignored.
            mainHandler.postDelayed({
                // catch call lifecycle errors if any
                @Suppress("TooGenericExceptionCaught")
                try {
                    binding.ivHint.isVisible = true
                    binding.ivHint.playAnimation()
                } catch (e: Exception) {
                }
            }, initialDelay)
        }
    }

    /**
     * Called on setup, on tap and on destroy, so the hint never plays over the opening chest or
     * after teardown.
     */
    private fun cancelHintAnimation() {
        viewBinding?.let {
            val binding = it.eventActive

            // catch call lifecycle errors if any
            @Suppress("TooGenericExceptionCaught")
            try {
                // A null token removes every callback and message queued on this handler.
                mainHandler.removeCallbacksAndMessages(null)

                binding.ivHint.pauseAnimation()
                binding.ivHint.isVisible = false
            } catch (e: Exception) {
            }
        }
    }

    /*
       OverviewState.EVENT_PARTICIPATED
     */

    private fun setupViewEventParticipated() {
        // Wires the game world button, then shows the win info layer at most once while
        // PSMLottery.lotteryPSMOverlayShowed stays false.
        viewBinding?.let {
            it.eventParticipated.apply {
                // button handler
                btnGameWorld.setOnClickListener {
                    openGameWorld()
                }
            }

            // check if there are any wins and display info layer
            if (PSMLottery.winList.isNotEmpty() && !PSMLottery.lotteryPSMOverlayShowed) {
                // Requires at least one win and that the layer has not been shown yet; a tap on
                // the layer fades it out.
                it.eventParticipated.apply {
                    // show layer
                    clWinInfo.fadeIn()

                    // dismiss click handler
                    clWinInfo.setOnClickListener {
                        // hide layer
                        clWinInfo.fadeOut()
                    }
                }

                // Set as soon as the layer appears, not when it is dismissed, so a reload shows it
                // no more than once.
                PSMLottery.lotteryPSMOverlayShowed = true
            }
        }

        // Rebuilds the toolbar; the gift icon depends on the current win list.
        updateToolbarVisibility()
    }

    /*
       OverviewState.EVENT_OVER
     */

    private fun setupViewEventOver() {
        // The game world button works without any data fetch, matching the early return in
        // fetchAndReloadState.
        viewBinding?.let {
            it.eventOver.apply {
                // button handler
                btnGameWorld.setOnClickListener {
                    openGameWorld()
                }

                // pulse animation
                btnGameWorld.pulseAnimation().start()
            }
        }

        // Passing true clears the menu and adds no icons once the event is over.
        updateToolbarVisibility(true)
    }

    // endregion

    // region private helpers

    private fun setOverviewState(state: OverviewState, forceReInit: Boolean = false) {
        // set visibility state for each container
        viewBinding?.let {
            // create complete list of views with corresponding state, setup and teardown
            val templates = listOf(
                ViewProps(
                    OverviewState.TERMS,
                    it.terms.clContainer,
                    setup = { setupViewTerms() },
                    teardown = { teardownViewTerms() }
                ),
                ViewProps(
                    OverviewState.EVENT_ACTIVE_PRE,
                    it.eventActivePre.clContainer,
                    setup = { setupViewEventActivePre() },
                    teardown = null
                ),
                ViewProps(
                    OverviewState.EVENT_ACTIVE,
                    it.eventActive.clContainer,
                    setup = { setupViewEventActive() },
                    teardown = null
                ),
                ViewProps(
                    OverviewState.EVENT_PARTICIPATED,
                    it.eventParticipated.clContainer,
                    setup = { setupViewEventParticipated() },
                    teardown = null
                ),
                ViewProps(
                    OverviewState.EVENT_OVER,
                    it.eventOver.clContainer,
                    setup = { setupViewEventOver() },
                    teardown = null
                )
            )

            // call teardown for all views if forceReInit is true
            // process all views => no filter
            if (forceReInit) {
                // Only TERMS has a teardown, so in practice this pauses the terms pulse. Setup
                // below runs even when the state is unchanged. For example, a resume in
                // EVENT_ACTIVE replays the START animation, while setVisibility returns early.
                templates.forEach { it.teardown?.invoke() }
            } else {
                // filter currently displayed view (skip teardown)
                templates.filter { props -> props.state != state }.forEach { it.teardown?.invoke() }
            }

            // set visibility for all views
            setVisibility(templates, state)

            // get requested state from all views
            templates.first { props -> props.state == state }.let { props ->
                // execute setup for requested state
                props.setup?.invoke()
            }
        }
    }

    /**
     * first throws NoSuchElementException if the state is not in the templates. The early return
     * assumes that only one container is visible at a time, so the other containers keep their
     * current visibility.
     */
    private fun setVisibility(templates: List<ViewProps>, state: OverviewState) {
        // get props of requested state
        val requestedState = templates.first { props -> props.state == state }

        // check if already visible
        if (requestedState.group.visibility == View.VISIBLE) {
            return
        }

        // get all views from list
        // filter all views besides the one we need and set visibility
        templates.map { it.group }
            .filter { group -> group != requestedState.group }
            .forEach { group -> group.visibility = View.GONE }

        // now display requested state
        requestedState.group.visibility = View.VISIBLE
    }

    /**
     * Clears the menu each time so repeated calls never duplicate icons. setGroupVisible(0, …)
     * shows group 0 only when wins exist and the conditions are accepted; clearOnly skips adding
     * the icons at all.
     */
    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        viewBinding?.let {
            it.toolbar.menu.clear()

            if (!clearOnly) {
                it.toolbar.addMenuIcon(
                    listOf(
                        ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_won) {
                            openPrizes()
                        },
                        ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                            openInstruction()
                        }
                    )
                )

                it.toolbar.menu.setGroupVisible(0, PSMLottery.winList.isNotEmpty() && PSMLottery.userAcceptedLotteryConditions)
            }
        }
    }

    private fun eventIsOver(): Boolean {
        // Uses strict after: at exactly the parsed end instant, the event still counts as running.
        return Calendar.getInstance().time.after(PSMLottery.dateFormat.parse(PSMLottery.endDate))
    }

    // endregion

    // region LotteryOverlay.LotteryOverlayListener

    override fun onConfirmClose() {
        // Each overlay callback recomputes the state, since a confirmation may have changed the
        // lottery data.
        fetchAndReloadState()
    }

    override fun onConfirm() {
        fetchAndReloadState()
    }

    /**
     * After the reload, the prize list is opened on top.
     */
    override fun onClose() {
        fetchAndReloadState()
        openPrizes()
    }

    // endregion

    // region fragment lifecycle event handlers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built directly with the context rather than through a ViewModel provider, so a new
        // instance comes with each fragment instance.
        viewModel = LotteryBaseOverviewFragmentViewModel(requireContext())
        // Matched by removeListener in onDestroy.
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_psm_overview,
            container,
            false
        )

        return viewBinding?.root
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, so no background callback reaches a destroyed
        // fragment.
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()

        // Drops the queued hint callback and the active-state flag.
        resetViewState()
    }

    override fun onResume() {
        super.onResume()

        // Every resume recomputes the state, including after returning from the web or content
        // page. Once past the terms and end-date checks, that means a new prize fetch.
        fetchAndReloadState()
    }

    override fun onPause() {
        super.onPause()

        // stop button pulse animation
        viewBinding?.let {
            // Stops the terms button pulse while the fragment is not in the foreground.
            it.terms.btnParticipate.pulseAnimation().removeAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // toolbar navigation handler
        viewBinding?.let {
            // Tracks a negative action only while the conditions are not accepted, choosing the
            // event by newsletter acceptance, then performs the normal back handling.
            it.toolbar?.setNavigationOnClickListener {
                if (!PSMLottery.userAcceptedLotteryConditions) {
                    if (!viewModel.userAcceptedNewsletterTerms) {
                        // track back interaction
                        DCTrackingManager.trackAction(DCTrackingManager.ptpPSMLegalWebViewNL, "buttonClick.negative")
                    } else {
                        // track back interaction
                        DCTrackingManager.trackAction(DCTrackingManager.ptpPSMLegalWebView, "buttonClick.negative")
                    }
                }

                onBackPressedFragment()
            }
        }

        // toolbar visibility
        updateToolbarVisibility()

        // track
        if (PSMLottery.userAcceptedLotteryConditions) {
            // Tracks page views by hand; disabledAutomaticTracking below is true.
            DCTrackingManager.trackPage(DCTrackingManager.ptpPSMParticipated)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpPSMNotParticipated)
        }
    }

    // endregion

    // region ForegroundWatcher.Listener

    override fun onAppBecameForeground() {
        // not needed
    }

    /**
     * Clears the cached prizes when the app goes to the background. The next resume refetches them
     * if the state logic reaches the network step.
     */
    override fun onAppBecameBackground() {
        // reset prize list
        PSMLottery.prizeList = listOf()
    }

    // endregion

    override var trackingViewName: String = ""
    /**
     * Turns off automatic page tracking; pages are reported through the explicit trackPage calls.
     */
    override val disabledAutomaticTracking: Boolean = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
}
