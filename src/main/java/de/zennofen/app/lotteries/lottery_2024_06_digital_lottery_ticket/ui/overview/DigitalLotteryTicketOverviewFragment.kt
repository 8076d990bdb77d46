/*
 * Runs a daily digital lottery ticket screen with four panels: conditions, active event, already
 * participated and event over. fetchAndReloadState picks the panel from the end date, the
 * accepted-conditions flag and today's prize list. setOverviewState then tears down the other
 * panels, shows the chosen one and runs its setup. In the active panel a tap plays the win
 * animation, and its end listener sends the first prize of today's list for selection. A
 * successful selection opens a prize overlay, after first fetching the matching coupon for coupon
 * wins. The binding exists only between onCreateView and onDestroyView, so delayed callbacks reach
 * views through the nullable _binding.
 */
package de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.overview

import android.animation.Animator
import android.app.ActivityOptions
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDigitalLotteryTicket2024OverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.OverviewState
import de.zennofen.app.lotteries.ViewProps
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.lottie.DigitalLotteryTicketAnimation
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize.DigitalLotteryTicketPrizeFragment
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize.DigitalLotteryTicketPrizeListFragment
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehPrizeList
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.selectGluecksDrehPrize
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.winType
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.LotteryPrizeFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponsBaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import java.util.Calendar
import java.util.Locale

/**
 * Registers as a ForegroundWatcher listener from onCreate until onDestroy, though both of its
 * callbacks do nothing.
 */
class DigitalLotteryTicketOverviewFragment : CouponsBaseFragment(), ForegroundWatcher.Listener {
    /**
     * Created in onCreate. It holds today's prize list, the user and the newsletter-terms flag
     * that the panels and the toolbar navigation read.
     */
    private lateinit var viewModel: DigitalLotteryTicketOverviewViewModel

    /**
     * Set in onCreateView and cleared in onDestroyView. The binding getter throws outside that
     * window, so posted runnables use _binding with safe calls.
     */
    private var _binding: FragmentDigitalLotteryTicket2024OverviewBinding? = null
    private val binding get() = _binding!!

    /**
     * Built anew on each read from the current activity and view lifecycle owner. It must only be
     * read while the fragment's view exists, because viewLifecycleOwner is unavailable otherwise.
     */
    private val conditionsContext
        get() = Lottery.LotteryConditionsContext(baseActivity, viewLifecycleOwner)

    override val frameLayoutID: Int = R.id.fl_container
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    /**
     * Page tracking is done by hand in each panel setup and in the toolbar navigation listener.
     */
    override val disabledAutomaticTracking: Boolean = true

    /**
     * Set to true whenever the terms panel is set up. The next active-panel setup uses it once to
     * play the hint immediately instead of waiting for the delayed loop.
     */
    private var isFirstSession: Boolean = false
    /**
     * Set when a prize selection succeeds. setupViewEventParticipated reads it and clears it, so
     * the single-win info appears only once per selection.
     */
    private var didSelectPrizeThisSession: Boolean = false
    /**
     * Blocks further taps while the win animation runs. Only onAnimationEnd clears it.
     */
    private var isPlayingAnimation: Boolean = false

    private var mainLooper = Looper.getMainLooper()
    private val mainHandler = Handler(mainLooper)
    /**
     * Delay in milliseconds before the first hint play and between later hint plays.
     */
    private val hintDelay: Long = 5000
    /**
     * Kept so stopDelayedHintAnimation can remove the self-reposting hint runnable from
     * mainHandler.
     */
    private var showHintAnimationRunnable: Runnable? = null
    /**
     * Once set to true it is never reset in this class, so each fragment instance shows at most
     * one prize overlay.
     */
    private var prizeFragmentShown = false

    /**
     * Starts as TERMS. The toolbar navigation listener reads it to choose the tracking parameter
     * for the back action.
     */
    private var currentOverviewState: OverviewState = OverviewState.TERMS

    companion object {
        val TAG: String = DigitalLotteryTicketOverviewFragment::class.java.name
    }

    /**
     * Picks one animation per calendar day using the day of year modulo the number of entries. For
     * example, with 3 entries day 45 gives 45 % 3 = 0 (the first entry) and day 46 gives the
     * second. The day comes from the device's default calendar.
     */
    private val dailyAnimation: DigitalLotteryTicketAnimation
        get() = Calendar.getInstance().get(Calendar.DAY_OF_YEAR).let {
            DigitalLotteryTicketAnimation.entries[
                it % DigitalLotteryTicketAnimation.entries.size
            ]
        }

    /**
     * Both views play at once, but only lottieWinView carries the end listener that triggers prize
     * selection.
     */
    private fun animateWinType() {
        binding.eventActive.lottieWinView.playAnimation()
        binding.eventActive.lottieBgView.playAnimation()
    }

    /**
     * Returns true only once the current time is strictly after the parsed end date; up to and
     * including that instant the event counts as running.
     */
    private fun eventIsOver(): Boolean = Calendar.getInstance().time.after(
        DigitalLotteryTicketLottery.dateFormat.parse(DigitalLotteryTicketLottery.getEndDate())
    )

    /**
     * The order decides the panel. An ended event wins over everything, and missing conditions
     * acceptance shows TERMS without any network call. After that, an empty prize list for today
     * means the ticket is used (EVENT_PARTICIPATED), while a null or non-empty list shows
     * EVENT_ACTIVE. On failure the current panel stays, since requestPrizeList has already shown a
     * dialog.
     */
    private fun fetchAndReloadState() {
        if (eventIsOver()) {
            setOverviewState(OverviewState.EVENT_OVER)
            return
        }

        if (!DigitalLotteryTicketLottery.userAcceptedLotteryConditions) {
            setOverviewState(OverviewState.TERMS)
            return
        }

        requestPrizeList(
            onSuccess = {
                when {
                    viewModel.prizeListToday?.isEmpty() == true -> setOverviewState(
                        OverviewState.EVENT_PARTICIPATED
                    )

                    else -> setOverviewState(OverviewState.EVENT_ACTIVE)
                }
            },
            onFailure = {}
        )
    }

    /**
     * Logs in again with the stored login pair (entries 0 and 1). On success it refreshes the
     * coupon list and then looks up the local coupon with the given promotion id. onFetchDone runs
     * only when both steps succeed, and its coupon may still be null if nothing matches. Any other
     * terminal status removes the observer and closes the loading dialog without calling back.
     */
    private fun fetchCouponById(
        publicPromotionId: String,
        onFetchDone: (coupon: Coupon?) -> Unit
    ) {
        val login = Utils.getCurrentUserLogin()
        val livedata =
            AppRepositories.userRepository.loginUser(requireContext(), login[0], login[1])
        livedata.observeLiveData { result ->
            when (result?.status) {
                DataResource.Status.SUCCESS -> {
                    // Detaching the login observer here keeps later emissions from starting
                    // another coupon refresh.
                    livedata.removeObservers(this)
                    val refreshedLivedata =
                        AppRepositories.couponRepository.refreshCouponList(login[0], true)
                    refreshedLivedata.observeLiveData { couponListResult ->
                        when (couponListResult?.status) {
                            DataResource.Status.SUCCESS -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                val coupon =
                                    AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                        login[0], publicPromotionId
                                    )
                                refreshedLivedata.removeObservers(this)
                                onFetchDone.invoke(coupon)
                            }

                            // While the refresh loads, the observer stays attached and the dialog
                            // opened during login remains visible.
                            DataResource.Status.LOADING ->
                                return@observeLiveData

                            else -> {
                                refreshedLivedata.removeObservers(this)
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            }
                        }
                    }
                }

                // The loading dialog opens during login and closes on the terminal status of
                // either step.
                DataResource.Status.LOADING ->
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)

                else -> {
                    livedata.removeObservers(this)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    /**
     * Shows the panel for the given state and always runs its setup, even when it is already
     * visible. Listeners, tracking and the toolbar are therefore re-applied on every call, such as
     * each onResume. All other panels are torn down first. With forceReInit the target panel is
     * torn down as well before its setup runs again.
     */
    private fun setOverviewState(state: OverviewState, forceReInit: Boolean = false) {
        currentOverviewState = state
        // Every transition stops the hint loop, and setupViewEventActive starts it again when
        // needed.
        stopDelayedHintAnimation()

        // Holds one entry for each of the four states, including the target. Only TERMS has a
        // teardown step.
        val viewsToHide = listOf(
            ViewProps(
                OverviewState.TERMS,
                binding.terms.clContainer,
                { setupViewTerms() },
                { teardownViewTerms() }
            ),
            ViewProps(
                OverviewState.EVENT_ACTIVE,
                binding.eventActive.clContainer,
                { setupViewEventActive() },
                null
            ),
            ViewProps(
                OverviewState.EVENT_PARTICIPATED,
                binding.eventParticipated.clContainer,
                { setupViewEventParticipated() },
                null
            ),
            ViewProps(
                OverviewState.EVENT_OVER,
                binding.eventOver.clContainer,
                { setupViewEventOver() },
                null
            ),
        )

        if (forceReInit) {
            viewsToHide.forEach { props ->
                props.teardown?.invoke()
            }
        } else {
            viewsToHide.filter { it.state != state }.forEach { props ->
                props.teardown?.invoke()
            }
        }

        // The state must be one of these four, or first throws NoSuchElementException. Visibility
        // changes only when the target group is not yet visible.
        val viewToShow = viewsToHide.first { it.state == state }
        viewToShow.takeIf { it.group.visibility != View.VISIBLE }?.let { viewProps ->
            (viewsToHide.map { it.group.takeIf { view -> view != viewProps.group } }).forEach {
                it?.visibility = View.GONE
            }
            viewProps.group.visibility = View.VISIBLE
        }
        viewToShow.setup?.invoke()
    }

    /**
     * Registered once per view in onViewCreated and removed in onDestroyView. When the win
     * animation ends, the first of today's prizes is selected and the list is replaced with an
     * empty one. A repeated end event therefore selects nothing.
     */
    private fun setupLottieAnimationListener() {
        binding.eventActive.lottieWinView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {}

            override fun onAnimationEnd(p0: Animator) {
                isPlayingAnimation = false

                viewModel.prizeListToday?.firstOrNull()?.let { win ->
                    selectPrize(win)
                    viewModel.prizeListToday = listOf()
                }
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    /**
     * Loads the day's animation into the win view. On the first setup after the terms panel the
     * hint plays right away; otherwise the delayed hint loop starts. Clearing isFirstSession sends
     * every later setup down the delayed path.
     */
    private fun setupViewEventActive() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalLotteryTicket2024Participated)

        dailyAnimation.let {
            binding.eventActive.lottieWinView.setAnimation(it.assetName)
        }

        isFirstSession.takeIf { it }?.let {
            binding.eventActive.lottieView.apply {
                visibility = View.VISIBLE
                playAnimation()
            }
        } ?: run {
            showHintAnimationDelayed()
        }
        isFirstSession = false

        updateToolbarVisibility()

        // Taps during a running win animation are ignored. Stopping the hint loop keeps the hint
        // view from replaying over the win animation.
        binding.eventActive.clickView.setOnClickListener {
            if (isPlayingAnimation) return@setOnClickListener
            isPlayingAnimation = true
            stopDelayedHintAnimation()

            animateWinType()
        }
    }

    /**
     * Shows the event-over panel with a pulsing button that tracks the click and leaves through
     * the game-world deeplink. The toolbar is cleared of all icons.
     */
    private fun setupViewEventOver() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalLotteryTicket2024Over)

        binding.eventOver.btnGameWorld.apply {
            setOnClickListener {
                DCTrackingManager.trackAction(
                    parameter = DCTrackingManager.ptpDigitalLotteryTicket2024Over,
                    actionName = "buttonClick.positive"
                )
                openGameWorld()
            }
            pulseAnimation().start()
        }

        updateToolbarVisibility(true)
    }

    /**
     * Wires the two buttons of the participated panel, each tracking its own action before
     * following a deeplink that closes the activity.
     */
    private fun setupViewEventParticipated() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalLotteryTicket2024AlreadyPulled)

        binding.eventParticipated.btnGameWorld.setOnClickListener {
            DCTrackingManager.trackAction(
                parameter = DCTrackingManager.ptpDigitalLotteryTicket2024AlreadyPulled,
                actionName = "buttonClick.toBonusShopDiscount"
            )
            openOnlineShops()
        }

        binding.eventParticipated.btnShop.setOnClickListener {
            DCTrackingManager.trackAction(
                parameter = DCTrackingManager.ptpDigitalLotteryTicket2024AlreadyPulled,
                actionName = "buttonClick.toOnlineShops"
            )
            openPraemienShop()
        }

        // The win info fades in only right after a selection in this session and only when winList
        // holds exactly one entry, for example after a first win. Clearing the flag stops a later
        // setup from showing it again.
        if (DigitalLotteryTicketLottery.winList.size == 1 && didSelectPrizeThisSession) {
            binding.eventParticipated.clWinInfo.apply {
                fadeIn()
                setOnClickListener {
                    it.fadeOut()
                }
            }
            didSelectPrizeThisSession = false
        }

        updateToolbarVisibility()
    }

    /**
     * Sets isFirstSession so the next active-panel setup plays the hint immediately. The tracked
     * page, the visibility of the accept text and terms link, and the click path all depend on
     * userAcceptedNewsletterTerms. The click path uses the value captured once below.
     */
    private fun setupViewTerms() {
        isFirstSession = true
        when (viewModel.userAcceptedNewsletterTerms) {
            true -> DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalLotteryTicket2024Legal)
            else -> DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalLotteryTicket2024LegalNL)
        }
        val userAcceptedNewsletterTerms = viewModel.userAcceptedNewsletterTerms

        binding.terms.apply {
            // Resets the scale so the pulse starts from normal size.
            btnParticipate.scaleX = 1f
            btnParticipate.scaleY = 1f
            btnParticipate.pulseAnimation().start()

            // conditionsUrlResId is passed unchanged as the URL extra for the web view.
            DigitalLotteryTicketLottery.conditionsUrlResId.also { url ->
                tvTerms.setOnClickListener {
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_URL_TO_LOAD", url)
                    intent.putExtra(
                        "KEY_PAGE_TITLE",
                        requireContext().getString(R.string.lottery_slot_machine_2024_conditions)
                    )
                    activity?.startActivity(intent, baseActivity?.animationBundle)
                }
            }

            tvAccept.visibility = if (userAcceptedNewsletterTerms) View.VISIBLE else View.INVISIBLE
            tvTerms.visibility = if (userAcceptedNewsletterTerms) View.VISIBLE else View.INVISIBLE
            btnParticipate.apply {
                pulseAnimation().start()
                setOnClickListener {
                    this@DigitalLotteryTicketOverviewFragment.context?.let {
                        // The offline check runs first. With a null context the check is skipped
                        // and the click goes on.
                        if (!it.isNetworkConnected()) {
                            showOfflineDialog()
                            return@setOnClickListener
                        }
                    }

                    // Without accepted newsletter terms, a dialog collects terms acceptance and
                    // newsletter consent. Its first callback accepts the conditions, then reloads
                    // the state and refreshes the lottery data. Its second callback sets up the
                    // TERMS panel again.
                    if (!userAcceptedNewsletterTerms) {
                        DigitalLotteryTicketLottery.showTermsDialog(
                            baseActivity!!,
                            { acceptTerms, newsletterConsent ->
                                DigitalLotteryTicketLottery.acceptLotteryConditions(
                                    conditionsContext,
                                    Lottery.LotteryConditionsData(
                                        acceptTerms,
                                        newsletterConsent
                                    )
                                ) {
                                    fetchAndReloadState()
                                    DigitalLotteryTicketLottery.refreshData()
                                }
                            },
                            {
                                setOverviewState(OverviewState.TERMS)
                            })

                        return@setOnClickListener
                    }

                    DCTrackingManager.trackAction(
                        DCTrackingManager.ptpDigitalLotteryTicket2024LegalWebView,
                        "buttonClick.positive"
                    )

                    // Otherwise the conditions are accepted straight away with the user's email.
                    // After completion the state is reloaded and the lottery data refreshed.
                    DigitalLotteryTicketLottery.acceptLotteryConditions(
                        conditionsContext,
                        Lottery.LotteryConditionsData(
                            email = viewModel.user?.email,
                        )
                    ) {
                        fetchAndReloadState()
                        DigitalLotteryTicketLottery.refreshData()
                    }
                }
            }
        }

        // Only the menu is cleared while the terms panel is shown, so neither prize nor info icon
        // appears.
        updateToolbarVisibility(true)
    }


    /**
     * The runnable reposts itself. The hint first plays after hintDelay (5000 ms) and then every
     * 5000 ms until stopDelayedHintAnimation removes it. It goes through _binding because the view
     * may be gone when it fires.
     */
    private fun showHintAnimationDelayed() {
        object : Runnable {
            override fun run() {
                _binding?.eventActive?.lottieView?.visibility = View.VISIBLE
                _binding?.eventActive?.lottieView?.playAnimation()

                mainHandler.postDelayed(this, hintDelay)
            }
        }.also {
            showHintAnimationRunnable = it

            mainHandler.postDelayed(it, hintDelay)
        }
    }

    /**
     * Entry point after a successful selection. A COUPON win (matched after trimming and
     * upper-casing, so " coupon " counts) with a coupon id fetches the coupon first and shows the
     * overlay with it. Any other win shows the overlay without a coupon. In both paths
     * prizeFragmentShown is set only after the overlay call, so the overload's own check still
     * passes. If the coupon fetch fails, nothing is shown and the flag stays false.
     */
    private fun showPrizeFragment(
        lotteryWin: LotteryWin,
    ) {
        if (!prizeFragmentShown) {
            when (lotteryWin.type?.trim()?.uppercase(Locale.ROOT) == "COUPON" &&
                    lotteryWin.couponId != null) {
                true -> {
                    fetchCouponById(lotteryWin.couponId!!) { couponFromDc ->
                        if (!prizeFragmentShown) {
                            showPrizeFragment(
                                lotteryWin,
                                couponFromDc
                            )
                        }
                        fetchAndReloadState()
                        prizeFragmentShown = true
                    }
                }
                false -> {
                    if (!prizeFragmentShown) {
                        showPrizeFragment(
                            lotteryWin,
                            null
                        )
                    }
                    fetchAndReloadState()
                    prizeFragmentShown = true
                }
            }
            // The win-list hint is scheduled at most once per lottery, tracked by
            // lotteryWinListOverlayShown. It is scheduled whichever branch ran above.
            if (!DigitalLotteryTicketLottery.lotteryWinListOverlayShown) {
                // Views are reached through _binding because the view may be destroyed within the
                // 1000 ms delay.
                Handler(dcMainLooper).postDelayed({
                    DigitalLotteryTicketLottery.lotteryWinListOverlayShown = true
                    _binding?.winHint?.clWinInfo?.fadeIn()
                    _binding?.winHint?.clWinInfo?.setOnClickListener {
                        _binding?.winHint?.clWinInfo?.visibility = View.GONE
                    }
                }, 1000)
            }
        }

    }

    /**
     * Adds the prize overlay over fl_container with no visible animation and puts it on the back
     * stack. The primary button routes by win type and the secondary button opens the prize list,
     * each after calling onBackPressedFragment.
     */
    private fun showPrizeFragment(
        lotteryWin: LotteryWin,
        coupon: Coupon?,
    ) {
        if (!prizeFragmentShown) {
            val fragment = DigitalLotteryTicketPrizeFragment(
                pageTrackingParameter = DigitalLotteryTicketLottery.ptpOverlay,
                lotteryWin = lotteryWin,
                coupon = coupon,
                lottery = DigitalLotteryTicketLottery,
                onPrimary = {
                    onBackPressedFragment()
                    handlePrizeFragmentPrimaryClickPerWinType(lotteryWin)
                },
                onSecondary = {
                    onBackPressedFragment()
                    openPrizes()
                }
            )

            activity?.supportFragmentManager?.beginTransaction().apply {
                val duration = R.anim.animate_nothing
                this?.setCustomAnimations(duration, duration, duration, duration)
                this?.add(R.id.fl_container, fragment, LotteryPrizeFragment.TAG)
                this?.addToBackStack(LotteryPrizeFragment.TAG)
                this?.commit()
            }

            // After 100 ms the win animation is rewound to its first frame, so it does not stay on
            // its last frame behind the overlay.
            mainHandler.postDelayed({
                binding.eventActive.lottieWinView.progress = 0f
            }, 100)
        }
    }

    /**
     * COUPON and CHANCE wins open the prize list. Every other type opens the shop web view built
     * from the win's url.
     */
    private fun handlePrizeFragmentPrimaryClickPerWinType(win: LotteryWin) {
        when (win.winType) {
            WinType.COUPON,
            WinType.CHANCE ->
                openPrizes()

            else -> showShopWebView(win)
        }
    }

    /**
     * Hands the game-world deeplink to DeeplinkHandler, then closes the hosting activity.
     */
    private fun openGameWorld() {
        DeeplinkHandler.handle(baseActivity, "dc://openview?name=gameWorld")
        requireActivity().finish()
    }

    /**
     * Tracks the info page and opens the lottery's landing content page, animated from the bottom.
     */
    private fun openInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalLotteryTicket2024Info)
        ContentPageActivity.createIntent(
            activity,
            DigitalLotteryTicketLottery.landingPageId,
            false
        ).let {
            activity?.startActivity(it, baseActivity?.animationBottomBundle)
        }
    }

    private fun openOnlineShops() {
        DeeplinkHandler.handle(baseActivity, "dc://openview?name=onlineshops")
        requireActivity().finish()
    }

    private fun openPraemienShop() {
        DeeplinkHandler.handle(baseActivity, "dc://openview?name=bonusShop")
        requireActivity().finish()
    }

    /**
     * Adds the prize list on top of fl_container. It slides in from the bottom and slides out to
     * the bottom when popped from the back stack.
     */
    private fun openPrizes() {
        activity?.supportFragmentManager?.beginTransaction().apply {
            this?.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            this?.add(
                R.id.fl_container,
                DigitalLotteryTicketPrizeListFragment.newInstance(),
                DigitalLotteryTicketPrizeListFragment.TAG
            )
            this?.addToBackStack(DigitalLotteryTicketPrizeListFragment.TAG)
            this?.commit()
        }
    }

    /**
     * Observes the prize list with the view lifecycle owner. SUCCESS stores the data, which may be
     * null, in the view model before onSuccess reads it. ERROR shows an offline dialog when not
     * connected, otherwise a generic error, and then calls onFailure. LOADING shows the loading
     * dialog.
     */
    private fun requestPrizeList(onSuccess: (() -> Unit), onFailure: (() -> Unit)) {
        viewLifecycleOwner.safeLet { lifecycle ->
            LotteryRepository.getGluecksDrehPrizeList(
                lottery = DigitalLotteryTicketLottery,
            ).observe(lifecycle) {
                when (it.status) {
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        viewModel.prizeListToday = it.data
                        onSuccess.invoke()
                    }

                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        if (context?.isNetworkConnected() == false) {
                            showOfflineDialog()
                        } else {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }

                        onFailure.invoke()
                    }

                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                    }
                }
            }
        }
    }

    /**
     * Sends the prize with selectionIndex 1 and passes every emission, including loading ones, to
     * onSelectPrizeResult.
     */
    private fun selectPrize(prize: LotteryWin, onFailure: (() -> Unit)? = null) {
        LotteryRepository.selectGluecksDrehPrize(
            lottery = DigitalLotteryTicketLottery,
            gluecksDrehPrize = prize,
            selectionIndex = 1
        ).also {
            it.observeLiveData { selectPrizeResult ->
                onSelectPrizeResult(selectPrizeResult, onFailure)
            }
        }
    }

    /**
     * SUCCESS with data marks the selection for the participated panel, sets group 0 of the
     * toolbar menu from winList and opens the overlay. SUCCESS without data, ERROR and a null
     * result call onFailure, and ERROR also updates the toolbar group. LOADING waits for the next
     * emission.
     */
    private fun onSelectPrizeResult(
        selectPrizeResult: DataResource<LotteryWin>?,
        onFailure: (() -> Unit)?,
    ) {
        when (selectPrizeResult?.status) {
            DataResource.Status.SUCCESS -> {
                selectPrizeResult.data?.also { lotteryWin ->
                    didSelectPrizeThisSession = true
                    _binding?.toolbar?.let { toolbar ->
                        toolbar.menu.setGroupVisible(
                            0,
                            DigitalLotteryTicketLottery.winList.isNotEmpty()
                        )
                    }

                    showPrizeFragment(lotteryWin)
                } ?: run {
                    onFailure?.invoke()
                }
            }

            DataResource.Status.ERROR -> {
                _binding?.toolbar?.let { toolbar ->
                    toolbar.menu.setGroupVisible(
                        0,
                        DigitalLotteryTicketLottery.winList.isNotEmpty()
                    )
                }

                onFailure?.invoke()
            }

            DataResource.Status.LOADING -> {}

            else -> {
                onFailure?.invoke()
            }
        }
    }

    /**
     * Reads query parameters of the win URL, with a non-empty couponCode taking precedence over
     * code. For example, ?code=A&couponCode=B gives B and ?code=A gives A. The url parameter is
     * stored for the shop session, or an empty string if it is missing. The SSO page depends on
     * the build flavor, and the coupon code and sku extras are added only when non-empty.
     */
    private fun showShopWebView(win: LotteryWin) {
        val uri = Uri.parse(win.url)
        val couponCode = uri.getQueryParameter("code") ?: ""
        val auxCouponCode = uri.getQueryParameter("couponCode") ?: ""
        val finalCouponCode = if (auxCouponCode.isNotEmpty()) auxCouponCode else couponCode
        val targetUrl = uri.getQueryParameter("url")
        val sku = uri.getQueryParameter("sku") ?: ""

        SessionManager.bonusShopTargetUrl = targetUrl.orEmpty()

        val ssoUrlString = requireContext().getString(
            if (Utils.isDevelopmentFlavor) R.string.webview_url_bonusshop_sso_develop else R.string.webview_url_bonusshop_sso
        )

        val animationBundle = ActivityOptions.makeCustomAnimation(
            requireContext(),
            R.anim.slide_from_right,
            R.anim.slide_to_left
        ).toBundle()

        val intent = Intent(activity, WebActivity::class.java)
        intent.putExtra("KEY_OVERLAY", true)
        intent.putExtra("KEY_PAGE_TITLE", "")
        intent.putExtra("KEY_URL_TO_LOAD", ssoUrlString)
        if (finalCouponCode.isNotEmpty()) {
            intent.putExtra("KEY_COUPON_CODE", finalCouponCode)
        }
        if (sku.isNotEmpty()) {
            intent.putExtra("KEY_SKU", sku)
        }
        intent.putExtra("KEY_SSO", true)

        startActivity(intent, animationBundle)
    }


    /**
     * Also runs when no runnable is scheduled, in which case it only pauses and hides the hint
     * view. It needs the binding, so it must run while the view exists.
     */
    private fun stopDelayedHintAnimation() {
        binding.eventActive.lottieView.pauseAnimation()
        binding.eventActive.lottieView.visibility = View.GONE
        showHintAnimationRunnable?.also {
            mainHandler.removeCallbacks(it)
            showHintAnimationRunnable = null
        }
    }

    /**
     * Only the terms panel has a teardown. It pauses the participate button's pulse when another
     * panel is shown.
     */
    private fun teardownViewTerms() {
        binding.terms.btnParticipate.pulseAnimation().pause()
    }

    /**
     * Rebuilds the menu on every call. It always clears first and stops there when clearOnly is
     * set. Otherwise it adds the gift and info icons and shows group 0 only when winList has
     * entries and the conditions are accepted.
     */
    private fun updateToolbarVisibility(clearOnly: Boolean = false) {
        binding.toolbar.menu.clear()

        if (clearOnly) return

        binding.toolbar.addMenuIcon(
            listOf(
                ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes) {
                    openPrizes()
                },
                ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                    openInstruction()
                }
            )
        )

        binding.toolbar.menu.setGroupVisible(
            0,
            DigitalLotteryTicketLottery.winList.isNotEmpty() &&
                    DigitalLotteryTicketLottery.userAcceptedLotteryConditions
        )
    }

    //
    // Android Lifecycle
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the view model here makes it available before any view or panel setup reads it.
        viewModel = DigitalLotteryTicketOverviewViewModel(requireContext())
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onDestroy() {
        // Removing the listener here matches its registration in onCreate.
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must be set here because every setup method and onViewCreated read it
        // through the non-null getter.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_lottery_ticket_2024_overview,
            container,
            false
        )
        return binding.root
    }

    /**
     * The binding stays set until the last line, so cleanup can still reach the views. Removing
     * the animator listeners stops a late animation end from selecting a prize after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        stopDelayedHintAnimation()

        binding.eventActive.lottieWinView.removeAllAnimatorListeners()

        binding.eventActive.lottieView.apply {
            removeAllAnimatorListeners()

            pauseAnimation()
        }

        _binding = null
    }

    /**
     * Pulse animations are removed while paused. The panel setup that onResume triggers starts
     * them again.
     */
    override fun onPause() {
        super.onPause()
        binding.terms.btnParticipate.pulseAnimation().removeAnimation()
        binding.eventOver.btnGameWorld.pulseAnimation().removeAnimation()
    }

    /**
     * Reloads the state each time the fragment resumes, for example after a web view or content
     * page closes, so the panel reflects the latest prize list.
     */
    override fun onResume() {
        super.onResume()

        fetchAndReloadState()

        // make sure lotties not playing
        binding.eventActive.lottieView.progress = 0f
    }

    /**
     * The navigation button tracks a negative click under the page parameter of the current panel.
     * A state without a mapping skips tracking, and the navigation always ends in
     * onBackPressedFragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            when (currentOverviewState) {
                OverviewState.TERMS ->
                    when (viewModel.userAcceptedNewsletterTerms) {
                        true ->
                            DCTrackingManager.ptpDigitalLotteryTicket2024Legal

                        else ->
                            DCTrackingManager.ptpDigitalLotteryTicket2024LegalNL
                    }

                OverviewState.EVENT_ACTIVE ->
                    DCTrackingManager.ptpDigitalLotteryTicket2024Participated

                OverviewState.EVENT_PARTICIPATED ->
                    DCTrackingManager.ptpDigitalLotteryTicket2024AlreadyPulled

                OverviewState.EVENT_OVER ->
                    DCTrackingManager.ptpDigitalLotteryTicket2024Over

                else -> null

            }?.also { pageTrackingParam ->
                DCTrackingManager.trackAction(
                    parameter = pageTrackingParam,
                    actionName = "buttonClick.negative"
                )
            }


            onBackPressedFragment()
        }
        // The menu is built once before any state is known. The lottie end listener is attached
        // once per created view.
        updateToolbarVisibility()
        setupLottieAnimationListener()
    }

    //
    // ForegroundWatcher.Listener
    //

    override fun onAppBecameForeground() {
        // no-op
    }

    override fun onAppBecameBackground() {
        // no-op
    }
}
