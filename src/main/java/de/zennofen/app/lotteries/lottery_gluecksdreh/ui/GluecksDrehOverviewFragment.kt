/*
 * Shows the fortune wheel for the lottery and runs its flow from accepting the terms to showing a
 * won prize. On resume it loads today's prize list if the user has already accepted the
 * conditions. Otherwise the participate button opens the terms dialog, and the prize list is
 * loaded once acceptance succeeds. Once loaded, a swipe hint repeats until the wheel is touched.
 * Each finished spin opens a prize fragment for the first entry in viewModel.prizeListToday, and
 * that fragment's callbacks either drop this entry or empty the list for the day. Going to the
 * background sets the list back to null, so the next resume loads it again.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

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
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.removeAnimation
import de.zennofen.app.lotteries.lottery_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.network.getGluecksDrehPrizeList
import de.zennofen.app.lotteries.modules.FortuneWheelView
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

/**
 * Fragment which shows the overview of the Gluecksdreh lottery with its fortune wheel.
 */
class GluecksDrehOverviewFragment : BaseFragment(),
    FortuneWheelView.FortuneWheelListener,
    GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener,
    ForegroundWatcher.Listener {

    override var trackingViewName = ""

    companion object {
        val TAG: String = GluecksDrehOverviewFragment::class.java.name
    }

    /**
     * Automatic page tracking is off; onViewCreated tracks the page itself, choosing the
     * participated or not-participated page from the acceptance state.
     */
    override val disabledAutomaticTracking = true

    /**
     * Created in onCreate with the lottery object. Its prizeListToday has three states: null means
     * not loaded (onResume loads it), an empty list means no spins left today, and a non-empty
     * list holds the prizes still to reveal in order.
     */
    private lateinit var viewModel: GluecksDrehViewModel

    /**
     * Binding object, which holds all views of this page.
     */
    private var viewBinding: LotteryGluecksdrehFragmentOverviewBinding? = null

    /**
     * Set to true when the wheel is touched, which stops showStartAnimation from repeating the
     * swipe hint. finishedRotation sets it back to false.
     */
    private var rotatedFortuneWheel = false
    /**
     * Set to 0 on each successful prize list load and increased by one per finished spin. The
     * value is passed to each prize fragment.
     */
    private var rotationCount = 0
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = GluecksDrehViewModel(GluecksDrehLottery, requireContext())
        // The listener is added in onCreate and removed in onDestroy, not tied to the view. So a
        // background event clears the prize list even while the view is destroyed.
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
        // All later view access goes through safe calls on viewBinding, so a callback that arrives
        // without an inflated view does nothing.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_gluecksdreh_fragment_overview, container, false)

        return viewBinding?.root
    }

    override fun onPause() {
        super.onPause()

        // Stops the button pulse and detaches the wheel callbacks while paused. onResume attaches
        // the listener again, so spins cannot reach this fragment while it is not resumed.
        viewBinding?.btnParticipate?.pulseAnimation()?.removeAnimation()
        viewBinding?.fortuneWheel?.listener = null
    }

    override fun onResume() {
        super.onResume()

        viewBinding?.fortuneWheel?.listener = this

        // Only a null list triggers a load, so the empty list set after choosing a prize is not
        // reloaded. Users who have not accepted get their list from acceptConditions instead.
        if (viewModel.prizeListToday == null && GluecksDrehLottery.userAcceptedLotteryConditions) {
            // loading prize list, if not loaded already
            Handler(dcMainLooper).postDelayed({
                requestPrizeList()
            }, 300)
        }

        if (!GluecksDrehLottery.campaignStarted) {
            // hide participate button and display that the campaign is not started yet
            if (viewBinding?.btnNotStarted?.visibility == View.GONE) {
                showErrorDialogWithTitle(getString(R.string.error_txt_code_0), getString(R.string.error_txt_working_solution))
            }

            viewBinding?.btnParticipate?.visibility = View.GONE

            viewBinding?.btnNotStarted?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    showErrorDialogWithTitle(getString(R.string.error_txt_code_0), getString(R.string.error_txt_working_solution))
                }
            }

        } else {
            // show participate button
            viewBinding?.btnParticipate?.let {
                // Scale is reset to 1 before the pulse starts again, because onPause removed the
                // animation and may have left the button at another scale.
                it.scaleX = 1f
                it.scaleY = 1f
            }
            viewBinding?.btnParticipate?.pulseAnimation()?.let { it.start() }

            viewBinding?.btnParticipate?.setOnClickListener {
                val currentContext = context
                // The offline check only blocks when a context exists; with a null context the
                // terms dialog is still requested.
                if (currentContext != null && !currentContext.isNetworkConnected()) {
                    showOfflineDialog()
                    return@setOnClickListener
                }

                (GluecksDrehLottery).let {
                    // baseActivity is force-unwrapped, so a click while it is null throws.
                    it.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                        acceptConditions(newsletterAccepted, email)
                    })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }

        // add toolbar icons
        viewBinding?.toolbar?.let {
            it.addMenuIcon(listOf(
                ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes) {
                    openPrizes()
                },
                ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                    openInstruction()
                }
            ))
        }

        // update menu visibility
        viewBinding?.toolbar?.menu?.setGroupVisible(0, !(GluecksDrehLottery.winList.isEmpty() || !GluecksDrehLottery.userAcceptedLotteryConditions))

        if (GluecksDrehLottery.userAcceptedLotteryConditions) {
            DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdrehParticipated)
        } else {
            DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdrehNotParticipated)
        }
    }

    private fun acceptConditions(newsletterAccepted: Boolean, newsletterEmail: String?) {
        val requestData = LotteryRepository.acceptConditions(GluecksDrehLottery, newsletterAccepted, newsletterEmail)
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed. On
        // success, notifyChange refreshes the bound views, participation is reported, and the
        // prize list is loaded. An error only shows a generic dialog.
        requestData.observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    viewModel.notifyChange()
                    AirshipManager.updateDeviceInformation("campaign_participated", GluecksDrehLottery.trackingName)

                    // dc_success carries the newsletter choice, not the outcome of the request.
                    val trackingData = hashMapOf<String, Any>(
                            Pair("dc_campaign", GluecksDrehLottery.lotteryCampaignName),
                            Pair("dc_success", newsletterAccepted))
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", trackingData)

                    requestPrizeList()

                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        })
    }

    /**
     * The hand and text animations start together. When the hand animation ends,
     * showStartAnimation runs 2500 ms later and, if its guard still passes, starts both again.
     * This repeats until the wheel is touched or rotations are disabled.
     */
    private fun animateSwipe() {
        context?.let {
            val revealAnimation: Animation = AnimationUtils.loadAnimation(it, R.anim.lottery_coupon_rallye_swipe)
            revealAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.ivSwipe?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animation) {
                    viewBinding?.ivSwipe?.visibility = View.GONE
                    Handler(dcMainLooper).postDelayed({
                        showStartAnimation()
                    }, 2500)
                }
            })

            val textRevealAnimation: Animation = AnimationUtils.loadAnimation(it, R.anim.lottery_coupon_rallye_swipe_info)
            textRevealAnimation.setAnimationListener(object : Animation.AnimationListener {

                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.tvSwipeInfo?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animation) {
                    viewBinding?.tvSwipeInfo?.visibility = View.GONE
                }
            })

            viewBinding?.ivSwipe?.startAnimation(revealAnimation)
            viewBinding?.tvSwipeInfo?.startAnimation(textRevealAnimation)
        }
    }

    /**
     * Open instruction screen
     */
    private fun openInstruction() {
        // Ignored while the wheel is spinning, so a spin in progress is never covered by another
        // screen.
        if (viewBinding?.fortuneWheel?.isRotating == true) {
            return
        }

        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdrehInfo)

        val intent = ContentPageActivity.createIntent(activity, GluecksDrehLottery.landingPageId, false)
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Open prizes screen
     */
    private fun openPrizes() {
        if (viewBinding?.fortuneWheel?.isRotating == true) {
            return
        }

        // The win hint is faded out first so it does not remain visible behind the prize list.
        viewBinding?.clWinInfo?.let { clWinInfo ->
            if (clWinInfo.visibility == View.VISIBLE) {
                clWinInfo.fadeOut()
            }
        }

        // show prize list
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
            it.add(R.id.fl_container, GluecksDrehPrizeListFragment.newInstance(GluecksDrehLottery), GluecksDrehPrizeListFragment.TAG)
            it.addToBackStack(GluecksDrehPrizeListFragment.TAG)
            it.commit()
        }
    }

    /**
     * Request today's prize list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun requestPrizeList() {
        val requestData = LotteryRepository.getGluecksDrehPrizeList(GluecksDrehLottery)
        // Observed with the fragment itself as owner rather than the view lifecycle. On success
        // the list is stored, rotationCount restarts at 0, and the hint starts if the user
        // accepted and rotations are enabled. On error an offline dialog is shown when there is no
        // network, and a generic dialog otherwise.
        requestData.observe(this, {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    viewModel.prizeListToday = it.data
                    rotationCount = 0

                    if (viewModel.userAcceptedLotteryConditions && viewModel.rotationsEnabled) {
                        // everything is okay, start swipe animation
                        showStartAnimation()
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    val currentContext = context
                    if (currentContext != null && !currentContext.isNetworkConnected()) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        })
    }

    /**
     * Start the swipe hint animation, as long as the wheel was not touched.
     */
    internal fun showStartAnimation() {
        // The shared guard for every hint restart from a prize load, animation end or finished
        // spin.
        if (!rotatedFortuneWheel && viewModel.rotationsEnabled) {
            animateSwipe()
        }
    }

    /**
     * Setting the list to null makes the next onResume request it again, if the conditions are
     * accepted.
     */
    override fun onAppBecameBackground() {
        // reset prize list
        viewModel.prizeListToday = null
    }

    override fun onAppBecameForeground() {
        // do nothing
    }

    override fun touchedFortuneWheel() {
        rotatedFortuneWheel = true
    }

    /**
     * Wheel rotation is turned off and the counter increases; the first spin after a load gives
     * rotationCount 1. The reveal starts at half the root width and at the root height minus the
     * margin dimension. For a 1080x1920 root with a 48 px margin, it starts at (540, 1872).
     */
    override fun finishedRotation(resultColor: Int, direction: Int?) {
        viewBinding?.fortuneWheel?.isRotationEnabled = false
        rotationCount++

        rotatedFortuneWheel = false

        // show the rotation start animation again
        showStartAnimation()

        // calculate the size of the reveal animation
        val animationBundle = viewBinding?.root?.let {
            RevealAnimationSetting(
                    it.width / 2,
                    it.height - it.context.resources.getDimensionPixelSize(R.dimen.margin),
                    it.width,
                    it.height,
                    resultColor,
                    ContextCompat.getColor(it.context, R.color.dc_primary_opaque_dark)
            )
        }

        // show the first prize of today's prize list
        viewModel.prizeListToday?.let { prizeList ->

            val selectedPrize = prizeList.firstOrNull()
            // Only the first prize is shown, with a flag telling whether more prizes remain. An
            // empty or null list opens nothing. commitAllowingStateLoss lets the transaction go
            // through even after the state was saved.
            selectedPrize?.let {
                val prizeFragment = GluecksDrehPrizeFragment.newInstance(GluecksDrehLottery, it, rotationCount, prizeList.size > 1, animationBundle)
                prizeFragment.prizeSelectionListener = this

                activity?.supportFragmentManager?.beginTransaction()?.let {
                    it.add(R.id.fl_container, prizeFragment, GluecksDrehPrizeFragment.TAG)
                    it.addToBackStack(GluecksDrehPrizeFragment.TAG)
                    it.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The tip text replaces the hint, and the animation restarts directly, without the guard in
     * showStartAnimation.
     */
    override fun failedRotation() {
        viewBinding?.tvSwipeInfo?.let {
            it.setText(R.string.lottery_gluecksdreh_swipe_tip)
        }

        animateSwipe()
    }

    /**
     * An empty list, not null, marks the day as done, so onResume does not load it again. This
     * check looks only at winList. Exactly one win shows the win hint, and tapping it fades the
     * hint out.
     */
    override fun selectedPrize() {
        // after select the prize, don't rotate again at this day
        viewModel.prizeListToday = emptyList()

        // set toolbar icon visibility
        viewBinding?.toolbar?.menu?.setGroupVisible(0, !GluecksDrehLottery.winList.isEmpty())

        if (GluecksDrehLottery.winList.size == 1) {
            viewBinding?.clWinInfo?.fadeIn()

            viewBinding?.clWinInfo?.setOnClickListener {
                it.fadeOut()
            }
        }
    }

    /**
     * drop(1) removes the prize just shown, so the next spin shows the following one. For example,
     * [A, B, C] becomes [B, C]. An empty list stays empty and a null list stays null.
     */
    override fun selectedRotation() {
        // remove the selected rotated prize from the today prize list
        viewModel.prizeListToday = viewModel.prizeListToday?.let { it.drop(1) }
    }
}
