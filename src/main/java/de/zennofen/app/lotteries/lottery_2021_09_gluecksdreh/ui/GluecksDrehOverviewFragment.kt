/*
 * Runs the lottery overview screen around a fortune wheel. Once the user has accepted the
 * conditions, it polls briefly for a repository token and then loads today's prize list into the
 * view model. A finished spin opens a prize fragment showing the first entry of that list. The
 * prize callbacks then shrink or empty the list, and going to the background sets it to null,
 * which makes the next onResume reload it. A looping swipe-hint animation keeps replaying until
 * the wheel is touched or rotations are disabled. rotatedFortuneWheel, rotationCount and the retry
 * counter carry this state between the callbacks.
 */
package de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.ui

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksdrehFragmentOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.fadeOut
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui.FortuneWheelView
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.lottery_2021_09_gluecksdreh.network.getGluecksDrehWin
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

/**
 * Implements the wheel, prize-selection and foreground-watcher callbacks, and every one of them
 * reads or changes the same prize list held in viewModel.
 */
@Suppress("ConstantConditionIf")
class GluecksDrehOverviewFragment : BaseFragment(), FortuneWheelView.FortuneWheelListener,
    GluecksDrehPrizeFragment.GluecksDrehPrizeSelectionListener, ForegroundWatcher.Listener {

    companion object {
        val TAG: String = GluecksDrehOverviewFragment::class.java.name

    }

    /**
     * Created in onCreate, so it exists before onViewCreated, onResume or any callback uses it.
     */
    private lateinit var viewModel: GluecksDrehOverviewFragmentViewModel
    /**
     * Set in onCreateView, and every access goes through a safe call, so a missing view turns each
     * UI step into a no-op.
     */
    private var viewBinding: LotteryGluecksdrehFragmentOverviewBinding? = null
    /**
     * Set true by touchedFortuneWheel and false after each finished rotation; while it is true,
     * showStartAnimation no longer restarts the swipe hint.
     */
    private var rotatedFortuneWheel = false
    /**
     * Reset to 0 after each successful prize list load, incremented per finished rotation, and
     * passed to the prize fragment.
     */
    private var rotationCount = 0
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * This fragment reports its pages itself through DCTrackingManager.trackPage in onViewCreated
     * and openInstruction.
     */
    override val disabledAutomaticTracking = true
    override var trackingViewName = ""
    /**
     * Stays -1 until an initial request resets it to 0. If a non-initial request comes first, it
     * allows one extra wait: -1 up to 15 gives 17 retries.
     */
    private var requestPrizeListRetryCount = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built directly with the context, so a new view model is created each time onCreate runs.
        this@GluecksDrehOverviewFragment.viewModel =
            GluecksDrehOverviewFragmentViewModel(requireContext())

        // Registered here and removed in onDestroy, so background events reach the view model even
        // while the view is destroyed and recreated.
        ForegroundWatcher.getInstance().addListener(this)
    }

    override fun onDestroy() {
        ForegroundWatcher.getInstance().removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewBinding =
            DataBindingUtil.inflate<LotteryGluecksdrehFragmentOverviewBinding>(
                inflater,
                R.layout.lottery_gluecksdreh_fragment_overview, container, false
            )

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hands the view model to the data-binding layout so that bound expressions can read it.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }

        // setGroupVisible(0, …) below and in selectedPrize toggles menu group 0; the prizes item
        // carries 0 as its first argument.
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
                ToolbarItem(
                    0,
                    R.drawable.ic_prizes_white,
                    R.string.lottery_toolbar_won,
                    object : Function0<Unit> {
                        override fun invoke() {
                            openPrizes()
                        }
                    }),
                ToolbarItem(
                    1,
                    R.drawable.ic_info_white,
                    R.string.lottery_toolbar_instruction,
                    object : Function0<Unit> {
                        override fun invoke() {
                            openInstruction()
                        }
                    })
            )
        )

        val toolbarMenu = viewBinding?.toolbar?.getMenu()
        // The prizes menu needs both a non-empty winList and accepted conditions; a user with wins
        // who has not accepted still gets it hidden.
        var prizeMenuVisible = !GluecksDrehLottery.winList.isEmpty()
        // Prizes are only shown to participating users
        if (!GluecksDrehLottery.userAcceptedLotteryConditions) {
            prizeMenuVisible = false
        }

        toolbarMenu?.setGroupVisible(0, prizeMenuVisible)

        // The tracked page depends only on whether the conditions were accepted.
        val trackingPage: DCTrackingManager.PageTrackingParameter;
        if (GluecksDrehLottery.userAcceptedLotteryConditions) {
            trackingPage = DCTrackingManager.ptpGluecksdreh2021Participated;
        } else {
            trackingPage = DCTrackingManager.ptpGluecksdreh2021NotParticipated;
        }
        DCTrackingManager.trackPage(trackingPage)
    }

    override fun onPause() {
        super.onPause()
        // The wheel listener is dropped while paused and set again in onResume, so no rotation
        // callback reaches a paused fragment.
        viewBinding?.fortuneWheel?.setListener(null)
    }

    override fun onResume() {
        super.onResume()

        viewBinding?.fortuneWheel?.setListener(this)

        // Reloads only when the list is null, meaning never loaded or cleared by
        // onAppBecameBackground. The empty list set by selectedPrize does not trigger a reload.
        // The 300 ms delay defers the request past the resume.
        if (viewModel.getPrizeListToday() == null
            && GluecksDrehLottery.userAcceptedLotteryConditions
        ) {
            Handler(dcMainLooper).postDelayed(
                {
                    requestPrizeList(true)
                }, 300
            )
        }

        if (!GluecksDrehLottery.campaignStarted) {
            // The automatic dialog appears only while btnNotStarted is still GONE, which is the
            // first resume before the lines below show it; later resumes rely on the button's own
            // click handler.
            if (viewBinding?.btnNotStarted?.visibility == View.GONE) {
                showErrorDialogWithTitle(
                    getString(R.string.error_txt_code_0),
                    getString(R.string.error_txt_working_solution)
                )
            }

            viewBinding?.btnParticipate?.visibility = View.GONE
            viewBinding?.btnNotStarted?.visibility = View.VISIBLE
            viewBinding?.btnNotStarted?.setOnClickListener(View.OnClickListener {
                showErrorDialogWithTitle(
                    getString(R.string.error_txt_code_0),
                    getString(R.string.error_txt_working_solution)
                )
            })
        } else {
            // Start the pulse animation
            viewBinding?.btnParticipate?.pulseAnimation()?.start()

            viewBinding?.btnParticipate?.setOnClickListener(View.OnClickListener {
                // With a null context, the offline check is skipped and the terms dialog opens;
                // baseActivity!! throws if no activity is attached.
                if ((context != null
                            ) && !context!!.isNetworkConnected()
                ) {
                    showOfflineDialog()
                } else {
                    GluecksDrehLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                        this@GluecksDrehOverviewFragment.acceptConditions(
                            newsletterAccepted,
                            email
                        )
                    })
                }
            })
        }
    }

    //region private rounds
    private fun requestPrizeList(initial: Boolean) {
        // Only initial requests reset the counter; the call from acceptConditions keeps whatever
        // count is left.
        if (initial) {
            requestPrizeListRetryCount = 0
        }
        // Waits for a token in 250 ms steps, up to 16 times (about 4 s from a reset). After that
        // it requests anyway, even if the token is still null.
        if (LotteryRepository.token == null && requestPrizeListRetryCount < 16) {
            Handler(dcMainLooper).postDelayed(
                {
                    requestPrizeList(false)
                },
                250
            )
            requestPrizeListRetryCount++
            return
        }
        // Observed with the fragment itself as lifecycle owner, so the observer lives until
        // onDestroy, and every call adds another one.
        LotteryRepository
            .getGluecksDrehWin()
            .observe(
                this,
                Observer { resource: DataResource<List<LotteryWin?>?>? ->
                    when (resource?.status) {
                        DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
                            .startLoadingDialog(
                                baseActivity, false,
                                false, null
                            )
                        // On success the loading dialog closes first; then the list is stored, the
                        // rotation count resets and the hint starts if the user may spin.
                        DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance()
                            .stopLoadingDialogSuccess(object : Function0<Unit> {
                                override fun invoke() {
                                    // Unchecked cast from a list of nullable wins to a non-null
                                    // element type.
                                    viewModel.setPrizeListToday(resource?.data as List<LotteryWin>?)
                                    this@GluecksDrehOverviewFragment.rotationCount = 0
                                    if (viewModel.userAcceptedLotteryConditions &&
                                        viewModel.rotationsEnabled
                                    ) showStartAnimation()

                                }
                            })
                        // On error, a missing network connection gets the offline dialog and
                        // anything else the generic error.
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()


                            if ((context
                                        != null) && !context!!.isNetworkConnected()
                            ) {
                                showOfflineDialog()
                            } else {
                                showErrorDialog(R.string.error_txt_somethingiswrong_android)
                            }
                        }
                    }
                    Unit
                })
    }

    /**
     * Entry point of the hint loop, called again 2.5 s after each swipe animation ends and after
     * each finished rotation.
     */
    internal fun showStartAnimation() {
        // Check if the users already has rotated the wheel
        // and only animate if allowed
        if (!rotatedFortuneWheel && viewModel.rotationsEnabled
        ) {
            // Show swipe animation
            animateSwipe()
        }
    }

    private fun animateSwipe() {
        // Returning when detached also ends the loop, because no new animation end will schedule
        // the next run.
        if (context == null) return

        // Swipe hand animation
        val swipeAnimation = AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe)
        swipeAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                viewBinding?.ivSwipe?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {
                viewBinding?.ivSwipe?.visibility = View.GONE

                // Each run re-checks the conditions through showStartAnimation, so touching the
                // wheel or disabling rotations stops the loop after the current run.
                Handler(dcMainLooper).postDelayed(
                    {
                        showStartAnimation()
                    },
                    2500
                )
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        // Swipe info text animation
        val swipeInfoAnimation =
            AnimationUtils.loadAnimation(context, R.anim.lottery_coupon_rallye_swipe_info)
        swipeInfoAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                viewBinding?.tvSwipeInfo?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animation?) {
                viewBinding?.tvSwipeInfo?.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })

        // Both animations start together, but only the hand animation's end schedules the next
        // run.
        viewBinding?.ivSwipe?.startAnimation(swipeAnimation)
        viewBinding?.tvSwipeInfo?.startAnimation(swipeInfoAnimation)
    }
    //endregion

    //region private navigation
    fun openInstruction() {
        // Navigation is ignored while the wheel is spinning, so a spin is never interrupted.
        if (viewBinding?.fortuneWheel?.isRotating() == true) return

        DCTrackingManager.trackPage(DCTrackingManager.ptpGluecksdreh2021Info)

        val intent = LandingPageActivity.createIntent(
            activity,
            "202109-gluecks-dreh/so-gehts-gluecks-dreh", false
        )

        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    fun openPrizes() {
        if (viewBinding?.fortuneWheel?.isRotating() == true) return

        // The win info overlay is faded out first so it does not stay over the opened prize list.
        val clWinInfo = viewBinding?.clWinInfo
        // Check if exists and is visible
        if (clWinInfo != null
            && clWinInfo.visibility == View.VISIBLE
        ) {
            clWinInfo.fadeOut()
        }

        val fragmentManager = activity?.supportFragmentManager
        val transaction = fragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom, R.anim.animate_nothing,
            R.anim.animate_nothing, R.anim.slide_to_bottom
        )
        // Added on top of the container instead of replacing it, so this fragment stays below.
        // Popping the back-stack entry plays slide_to_bottom.
        transaction?.add(R.id.fl_container, GluecksDrehPrizeListFragment(), GluecksDrehPrizeListFragment.TAG)
        transaction?.addToBackStack(GluecksDrehPrizeListFragment.TAG)
        transaction?.commit()
    }
    //endregion

    /**
     * Accept lottery conditions after the terms dialog was confirmed
     */
    private fun acceptConditions(receiveNewsletterValue: Boolean, email: String?) {
        // Unlike the prize list request, this observer is bound to the view lifecycle.
        LotteryRepository.acceptConditions(GluecksDrehLottery, receiveNewsletterValue, email)
            .observe(
                viewLifecycleOwner,
                Observer { resource: DataResource<out Any?>? ->
                    when (resource?.status) {
                        DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
                            .startLoadingDialog(
                                baseActivity,
                                true, true, null
                            )
                        DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance()
                            .stopLoadingDialogSuccess(object : Function0<Unit> {
                                override fun invoke() {
                                    // Lets bound views re-read the view model now that the
                                    // conditions are accepted.
                                    viewModel.notifyChange()

                                    AirshipManager.updateDeviceInformation(
                                        "campaign_participated",
                                        GluecksDrehLottery.trackingName
                                    )

                                    AppsFlyerTracker.trackEvent(
                                        context,
                                        "dc_open_campaign_accept",
                                        hashMapOf<String, Any>(
                                            Pair("dc_campaign", GluecksDrehLottery.lotteryCampaignName),
                                            Pair("dc_success", receiveNewsletterValue)
                                        )
                                    )

                                    // Get won prizes one time
                                    requestPrizeList(false)
                                }
                            })
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                    Unit
                })
    }



    //region Interface Callback
    override fun failedRotation() {
        // The hint text is swapped for a tip, then the hint plays again; afterwards the loop
        // continues only if the wheel has not been touched since.
        viewBinding?.tvSwipeInfo?.setText(R.string.lottery_gluecksdreh_swipe_tip)
        animateSwipe()
    }

    override fun finishedRotation(resultColor: Int) {
        viewBinding?.fortuneWheel?.setRotationEnabled(false)
        // Counts this spin for the prize fragment. Clearing rotatedFortuneWheel re-arms the hint
        // loop that the touch had stopped.
        rotationCount++
        rotatedFortuneWheel = false

        showStartAnimation()

        // The reveal origin is the root's horizontal centre and its height minus the margin
        // dimension. For example, a 1080×1920 root with a 48 px margin gives (540, 1872).
        val revealAnimationSetting = viewBinding?.let {view ->
            RevealAnimationSetting(
                viewBinding!!.root.width / 2,
                viewBinding!!.root.height
                        - viewBinding!!.root.getContext().getResources().getDimensionPixelSize(R.dimen.margin),
                viewBinding!!.root.width,
                viewBinding!!.root.height,
                resultColor,
                ContextCompat.getColor(
                    viewBinding!!.root.getContext(),
                    R.color.dc_primary_opaque_dark
                )
            )
        }


        // Shows only the first prize. The third argument tells the prize fragment whether more
        // entries remain: for [A, B] it gets A and true.
        if (viewModel.getPrizeListToday() != null) {
            val wonPrize = viewModel.getPrizeListToday()!!.firstOrNull()
            if (wonPrize != null) {
                val prizeFragment: GluecksDrehPrizeFragment =
                    GluecksDrehPrizeFragment.newInstance(
                        wonPrize, this.rotationCount,
                        viewModel.getPrizeListToday()!!.size > 1, revealAnimationSetting)

                prizeFragment.prizeSelectionListener = this
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.add(R.id.fl_container, prizeFragment, GluecksDrehPrizeFragment.TAG)
                transaction?.addToBackStack(GluecksDrehPrizeFragment.TAG)
                // Allows state loss because the rotation can finish after the activity state has
                // been saved.
                transaction?.commitAllowingStateLoss()
            }
        }
    }

    override fun onAppBecameBackground() {
        // Setting the list to null makes the next onResume fetch it again.
        viewModel.setPrizeListToday(null)
    }

    override fun onAppBecameForeground() {

    }

    override fun selectedPrize() {
        // An empty list, not null, ends the round without onResume refetching.
        viewModel.setPrizeListToday(listOf())
        viewBinding?.toolbar?.getMenu()
            ?.setGroupVisible(0, !GluecksDrehLottery.winList.isEmpty())
        // The win info overlay appears only when the user has exactly one win, and a tap on it
        // fades it out.
        if (GluecksDrehLottery.winList.size == 1) {
            viewBinding?.clWinInfo?.fadeIn()
            viewBinding?.clWinInfo?.setOnClickListener(View.OnClickListener { v: View ->
                v.fadeOut()
            })
        }
    }

    override fun selectedRotation() {
        // Dropping the head moves to the next prize: [A, B, C] becomes [B, C]. A null list stays
        // null.
        viewModel.setPrizeListToday(viewModel.getPrizeListToday()?.drop(1))
    }


    override fun touchedFortuneWheel() {
        // A touch stops the swipe hint loop until the next finished rotation clears this flag.
        rotatedFortuneWheel = true
    }
    //endregion
}
