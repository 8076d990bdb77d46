/*
 * Runs the coupon-rallye fortune-wheel screen. On resume it loads the day's prize list into the
 * view model. The user accepts the terms, and a swipe hint then loops until the wheel is touched.
 * Each finished spin opens the first remaining prize in a prize fragment. That fragment calls back
 * either to end the day's prizes or to drop the shown one for the next spin. The view model's
 * prizeListToday is the shared state. It is set to null when the app goes to the background, which
 * makes the next onResume fetch it again.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCouponRallyeFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.CouponRallyeLottery
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.network.getCouponRallyeWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

class CouponRallyeOverviewFragment : BaseFragment(), FortuneWheelView.FortuneWheelListener, CouponRallyePrizeFragment.CouponRallyePrizeSelectionListener, ForegroundWatcher.Listener {

    companion object {
        val TAG: String? = CouponRallyeOverviewFragment::class.java.name
    }

    /**
     * Created in onCreate, so it exists before onCreateView, onViewCreated and onResume read it.
     */
    private lateinit var viewModel: CouponRallyeOverviewFragmentViewModel

    private var viewBinding: LotteryCouponRallyeFragmentOverviewBinding? = null

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    /**
     * Becomes true on the first touch of the wheel, after which showStartAnimation returns at once
     * and the swipe hint loop stops.
     */
    private var rotatedFortuneWheel = false
    /**
     * Counts finished spins since the last successful prize-list load and is passed to each prize
     * fragment; after a reload the first spin sends 1, the second 2.
     */
    private var rotationCount = 0

    private fun acceptConditions(newsletterAccepted: Boolean, email: String?) {
        // Observed with the view lifecycle so the callbacks stop once the view is gone. LOADING
        // anchors the dialog at the participate button's centre. SUCCESS waits for the dialog's
        // success callback before calling notifyChange and starting the swipe prompt.
        LotteryRepository.acceptConditions(CouponRallyeLottery, newsletterAccepted, email).observe(viewLifecycleOwner) { instanceLotteryStatusResource ->
            when (instanceLotteryStatusResource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, viewBinding?.btnParticipate?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        viewModel.notifyChange()
                        showStartAnimation()
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    private fun animateSwipe() {
        context?.let {
            // The hint image and the info text each get their own animation. Only the hint's end
            // schedules showStartAnimation again after 2500 ms, which forms the repeating loop.
            val swipeGone = AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe)
            swipeGone.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewBinding?.ivSwipe?.visibility = View.GONE
                    Handler(dcMainLooper).postDelayed({
                        showStartAnimation()
                    }, 2500)
                }

                override fun onAnimationStart(animation: Animation?) {
                    viewBinding?.ivSwipe?.visibility = View.VISIBLE
                }

            })
            val swipeTextGone = AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe_info)
            swipeTextGone.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    viewBinding?.tvSwipeInfo?.visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                    viewBinding?.tvSwipeInfo?.visibility = View.VISIBLE
                }

            })
            viewBinding?.ivSwipe?.startAnimation(swipeGone)
            viewBinding?.tvSwipeInfo?.startAnimation(swipeTextGone)
        }
    }

    internal fun showStartAnimation() {
        // Stops the loop for good once the wheel has been touched.
        if (rotatedFortuneWheel) {
            return
        }
        animateSwipe()
    }
    // region FortuneWheelListener
    override fun failedRotation() {
        // A failed spin swaps in the tip text and replays the swipe directly, skipping the
        // rotatedFortuneWheel check in showStartAnimation.
        viewBinding?.tvSwipeInfo?.setText(R.string.lottery_coupon_rallye_swipe_tip)
        animateSwipe()
    }

    override fun finishedRotation(resultColor: Int) {
        // Turns the wheel off so no second spin can begin while the prize screen opens; nothing in
        // this class turns it back on.
        viewBinding?.fortuneWheel?.isRotationEnabled = false
        ++rotationCount

        // The reveal centres horizontally, one margin above the root's bottom, and spans the full
        // root. For example, a 1080×1920 root with a 48 px margin starts at (540, 1872). The
        // reveal runs from the wheel's result colour to the dark primary colour.
        val revealAnimationSetting = viewBinding?.root?.let {
            RevealAnimationSetting(
                    it.width / 2,
                    it.height - it.context.resources.getDimensionPixelSize(R.dimen.margin),
                    it.width,
                    it.height,
                    resultColor,
                    ContextCompat.getColor(it.context, R.color.dc_primary_opaque_dark)
            )
        }

        // Only the first prize is shown. The third argument is true while more prizes follow, so a
        // list of 3 gives true and a list of 1 gives false. A null or empty list opens nothing.
        viewModel.prizeListToday?.firstOrNull()?.let {
            val detailFragment = CouponRallyePrizeFragment.newInstance(
                    it,
                    rotationCount,
                    viewModel.prizeListToday!!.size > 1,
                    revealAnimationSetting
            )

            // Lets the prize fragment report back through selectedPrize or selectedRotation.
            detailFragment.prizeSelectionListener = this
            activity?.supportFragmentManager?.beginTransaction()?.apply {
                add(R.id.fl_container, detailFragment, CouponRallyePrizeFragment.TAG)
                addToBackStack(CouponRallyePrizeFragment.TAG)
                // Commits even if state was already saved, so a spin ending late does not throw,
                // at the cost of possibly losing this transaction.
                commitAllowingStateLoss()
            }
        }
    }
    // endregion

    // region Foreground
    override fun onAppBecameForeground() {
    }

    override fun onAppBecameBackground() {
        // Null, unlike an empty list, makes the next onResume request the prize list again.
        viewModel.prizeListToday = null
    }
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The foreground listener is added here and removed in onDestroy, so the two calls stay
        // paired over the fragment's life.
        viewModel = CouponRallyeOverviewFragmentViewModel(requireContext())
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_coupon_rallye_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onPause() {
        super.onPause()
        // Wheel callbacks are detached while paused and reattached in onResume.
        viewBinding?.fortuneWheel?.listener = null
    }

    override fun onResume() {
        super.onResume()
        viewBinding?.fortuneWheel?.listener = this
        // Fetches only when the list is null. An empty list, as set by selectedPrize, counts as
        // loaded, so no refetch happens until the app goes to the background. The request is
        // posted 300 ms later.
        if (viewModel.prizeListToday == null) {
            Handler(dcMainLooper).postDelayed({ requestPrizeList() }, 300)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.apply {
            addMenuIcon(
                    listOf(
                            ToolbarItem(0, R.drawable.ic_prizes_white, R.string.lottery_toolbar_codes, ::openPrizes),
                            ToolbarItem(1, R.drawable.ic_info_white, R.string.lottery_toolbar_instruction, ::openInstruction)
                    ))
        }
        // Menu group 0 is visible only when the lottery already holds wins; selectedPrize repeats
        // this after a new win.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, CouponRallyeLottery.winList.isNotEmpty())
        viewBinding?.btnParticipate?.pulseAnimation()?.start()

        viewBinding?.btnParticipate?.setOnClickListener {
            // Offline users get the offline dialog instead of the terms dialog. Accepting the
            // terms leads to acceptConditions.
            if (context?.isNetworkConnected() == false) {
                showOfflineDialog()
                return@setOnClickListener
            }
            CouponRallyeLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                acceptConditions(newsletterAccepted, email)
            })
        }

        // The listener removes itself first, so it runs once, after the wheel image has been
        // measured.
        viewBinding?.ivFortuneWheel?.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewBinding?.ivFortuneWheel?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                        val fortuneWheelHeight = viewBinding?.ivFortuneWheel?.measuredHeight ?: 0
                        val params = viewBinding?.ivArrow?.layoutParams as ConstraintLayout.LayoutParams
                        // The arrow sits at 75% of the wheel's height plus 10 dp; an 800 px wheel
                        // at density 3 gives 600 + 30 = 630 px.
                        params.bottomMargin = (fortuneWheelHeight * 0.75).toInt() + requireContext().dpToPx(10)
                        viewBinding?.ivArrow?.layoutParams = params
                    }
                })
    }
    // endregion

    // region Public
    fun openInstruction() {
        // Ignored while the wheel is spinning. Otherwise the instructions slide in from the bottom
        // and are added to the back stack.
        if (viewBinding?.fortuneWheel?.isRotating == true) {
            return
        }
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                    R.anim.slide_from_bottom,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_bottom
            )
            add(R.id.fl_container, CouponRallyeInstructionFragment(), CouponRallyeInstructionFragment.TAG)
            addToBackStack(CouponRallyeInstructionFragment.TAG)
            commit()
        }
    }

    fun openPrizes() {
        // Same spin guard and slide animations as openInstruction, for the prize list.
        if (viewBinding?.fortuneWheel?.isRotating == true) {
            return
        }
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(
                    R.anim.slide_from_bottom,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_bottom
            )
            add(R.id.fl_container, CouponRallyePrizeListFragment(), CouponRallyePrizeListFragment.TAG)
            addToBackStack(CouponRallyePrizeListFragment.TAG)
            commit()
        }
    }

    override fun selectedPrize() {
        // An empty list ends today's prizes without causing a refetch on resume. The win info
        // panel fades in only when this is the first win, and a tap fades it out again.
        viewModel.prizeListToday = listOf()
        viewBinding?.toolbar?.menu?.setGroupVisible(0, CouponRallyeLottery.winList.isNotEmpty())
        if (CouponRallyeLottery.winList.size == 1) {
            viewBinding?.clWinInfo?.fadeIn()
            viewBinding?.clWinInfo?.setOnClickListener { it.fadeOut() }
        }
    }

    override fun selectedRotation() {
        // Removes the prize just shown so the next spin offers the following one; [A, B, C]
        // becomes [B, C].
        viewModel.prizeListToday = viewModel.prizeListToday?.drop(1)
    }

    override fun touchedFortuneWheel() {
        // Called by the wheel on touch; it ends the swipe hint loop.
        rotatedFortuneWheel = true
    }
    // endregion

    // region Network
    private fun requestPrizeList() {
        // Observed with the fragment itself, not the view lifecycle, as owner.
        LotteryRepository.getCouponRallyeWin().observe(this) { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, null)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        // Stores the fresh list and restarts the spin count. The swipe prompt
                        // starts only if the user has accepted the conditions and rotations are
                        // enabled.
                        viewModel.prizeListToday = result.data
                        rotationCount = 0
                        if (viewModel.getUserAcceptedLotteryConditions()) {
                            if (viewModel.getRotationsEnabled()) {
                                showStartAnimation()
                            }
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // After the dialog closes, a lost connection shows the offline dialog and
                    // anything else shows the generic error.
                    if (context?.isNetworkConnected() == false) {
                        showOfflineDialog()
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        }
    }
    // endregion
}
