/*
 * Drives the advent calendar screen. On view creation it compares the current time with the
 * lottery's start and entry-end dates and shows either the interactive hidden-object grid or the
 * ended layout. A tap plays a marker animation and then takes one of two routes: the terms dialog
 * followed by acceptConditions, a user refresh and showWinLayer, or clickedHiddenObject directly.
 * Unless the object is already found, both routes send a parameter update, then
 * openAdventHiddenObject picks a prize fragment by win type, refreshing coupons first for coupon
 * wins. Errors with code 98 or 401 trigger a single re-login guarded by reLoginTried, and
 * hiddenObjectOpening blocks parallel opens until a prize fragment is added or an error ends the
 * flow.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.extensions.updateMenuItem
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * AdventOverviewFragment displays the hiddenobject overview for the advent calendar
 * and handles opening and animating the clicked hiddenobjects.
 */
class AdventOverviewFragment : BaseFragment(), HiddenObjectView.Listener {

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpAdvent2025Participated
    /**
     * Automatic page tracking is off, so setupLotteryActiveState and setupLotteryOverState call
     * trackPage themselves with the parameter that matches the chosen state.
     */
    override val disabledAutomaticTracking: Boolean = true
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and
     * delayed callbacks that run after the view is gone do nothing.
     */
    private var viewBinding:LotteryAdventFragmentOverviewBinding? = null

    /**
     * Each job is replaced only through its setter below, which cancels the previous job first, so
     * a new delay for the same purpose drops the older one.
     */
    private var showNotisJob: Job? = null
    private var winLayerJob: Job? = null
    private var jobCouponRefresh: Job? = null
    private var showPrizeJob: Job? = null

    /**
     * True from a tap until a prize fragment is added or an error path resets it. While it is set,
     * clickedHiddenObject and showWinLayer return early, so repeated taps during the animation and
     * network calls are ignored.
     */
    private var hiddenObjectOpening = false
    /**
     * Set when a prize fragment is added and cleared by the fragment result listener in onCreate.
     * While it is set, onResume skips the notification prompt.
     */
    private var isInWinLayer = false
    /**
     * Limits re-login to one attempt per failure chain. It is set just before
     * reLoginUserWithAdventHiddenObject runs and reset on any success or final error.
     */
    private var reLoginTried = false

    companion object {
        val TAG: String = AdventOverviewFragment::class.java.name
    }

    //region helper methods

    /*
        HiddenObject Prize related
     */

    @Suppress("UNNECESSARY_SAFE_CALL")
    private fun createPrizeFragment(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting
    ) = when(adventHiddenObject.winType){
        // Any win type other than these three yields null. showPrizeFragment then adds no fragment
        // but still reloads the images. A missing publicPromotionId is passed to the coupon
        // fragment as an empty string.
        WinType.COUPON -> {
            AdventPrizeCouponFragment.newInstance(adventHiddenObject.publicPromotionId ?: "", revealAnimationSetting)
        }
        WinType.CHANCE -> {
            AdventPrizeChanceFragment.newInstance(adventHiddenObject, revealAnimationSetting)
        }
        WinType.BONUSSHOP -> {
            AdventPrizeBonusshopFragment.newInstance(adventHiddenObject, revealAnimationSetting)
        }
        else -> null
    }

    /**
     * opens the built hiddenobject according to the win type
     */
    private fun openAdventHiddenObject(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting) {
        // Coupon wins refresh the coupon list first so the coupon prize fragment sees current
        // data. All other types stop the object animation and show the prize from the stop
        // callback.
        when(adventHiddenObject.winType){
            WinType.COUPON -> {
                refreshCoupons(adventHiddenObject, revealAnimationSetting)
            }
            else -> {
                viewBinding?.hiddenObjectView?.stopAnimation {
                    showPrizeFragment(createPrizeFragment(adventHiddenObject, revealAnimationSetting))
                }
            }
        }
    }

    /**
     * Re-login the user and open the hiddenobject once it's finished. With [retryUpdate] (the
     * parameter update had failed) the update is sent again first, and the hiddenobject opens once
     * it succeeds.
     */
    private fun reLoginUserWithAdventHiddenObject(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting, retryUpdate: Boolean = false){
        // The stored login is indexed at 0 and 1 to supply the two credential arguments of
        // loginUser.
        val login = Utils.currentUserLogin
        AppRepositories.userRepository.loginUser(requireContext(), login[0], login[1])
            .observe(this){ res ->
                when (res.status) {
                    // The loading dialog stays up until the login either succeeds or fails.
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                    }
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        // Without retryUpdate (the coupon refresh path) the object opens straight
                        // away. With it (the parameter-update paths) the update is sent again, and
                        // an error on that second update ends the flow with the error dialog,
                        // because reLoginTried is not checked here.
                        if (retryUpdate) {
                            LotteryRepository.updateAdventParameters(adventHiddenObject).observe(this) { update ->
                                when (update.status) {
                                    DataResource.Status.SUCCESS -> {
                                        reLoginTried = false
                                        openAdventHiddenObject(adventHiddenObject, revealAnimationSetting)
                                    }
                                    DataResource.Status.ERROR -> viewBinding?.hiddenObjectView?.stopAnimation {
                                        reLoginTried = false
                                        hiddenObjectOpening = false
                                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                    }
                                    else -> {}
                                }
                            }
                        } else {
                            openAdventHiddenObject(adventHiddenObject, revealAnimationSetting)
                        }
                    }
                    // A failed login resets both flags and stops the animation, but shows no error
                    // dialog.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        reLoginTried = false
                        viewBinding?.hiddenObjectView?.stopAnimation { hiddenObjectOpening = false }
                    }
                }
            }
    }

    /**
     * This refreshes the coupon data which is then shown when the user
     * presses a coupon hiddenobject.
     */
    private fun refreshCoupons(adventHiddenObject: AdventHiddenObject, revealAnimationSetting: RevealAnimationSetting){
        // setJobCouponRefresh cancels any earlier refresh collection, so only the newest refresh
        // delivers results. The LiveData is collected as a flow in the fragment's lifecycleScope,
        // which ends with the fragment rather than with its view.
        setJobCouponRefresh(AppRepositories.couponRepository.refreshCouponList(SessionManager.getUserCardNumber(), true).asFlow()
            .onEach { res ->
                when(res.status){
                    // Loading needs no action here, because the object animation keeps running
                    // until success or error stops it.
                    DataResource.Status.LOADING -> {

                    }
                    DataResource.Status.SUCCESS -> {
                        // The prize fragment is added only once stopAnimation calls back, so the
                        // reveal starts from a stopped object.
                        viewBinding?.hiddenObjectView?.stopAnimation {
                            //reset re-login check
                            reLoginTried = false
                            showPrizeFragment(createPrizeFragment(adventHiddenObject, revealAnimationSetting))
                        }
                    }
                    DataResource.Status.ERROR -> {
                        // The first error with code 98 or 401 triggers one re-login, which then
                        // reopens the object. Other codes on the first error end with the error dialog. Any
                        // error after a re-login ends with the error dialog.
                        if(!reLoginTried){
                            val responseCode = res.error?.responseCode
                            if(responseCode == 98 || responseCode == 401) {
                                //set variable flag so only one relogin request is done
                                reLoginTried = true
                                // This re-login runs without retryUpdate. On success it goes back
                                // through openAdventHiddenObject and refreshes coupons again, and
                                // if that refresh errors with reLoginTried still true, the else
                                // branch below shows the error dialog.
                                reLoginUserWithAdventHiddenObject(adventHiddenObject, revealAnimationSetting)
                            } else {
                                viewBinding?.hiddenObjectView?.stopAnimation {
                                    hiddenObjectOpening = false
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            }
                        } else {
                            viewBinding?.hiddenObjectView?.stopAnimation {
                                reLoginTried = false
                                hiddenObjectOpening = false
                                showErrorDialog(R.string.error_txt_somethingiswrong_android)
                            }
                        }
                    }
                }
            }.launchIn(this.lifecycleScope))
    }

    //endregion

    //region setters

    private fun setJobCouponRefresh(value:Job?){ jobCouponRefresh?.cancel(); jobCouponRefresh = value }
    /**
     * Each setter cancels the job it replaces before storing the new one. Passing null just
     * cancels the pending job, as showInstructionFragment and clickedHiddenObject do.
     */
    private fun setShowNotisJob(value:Job?){ showNotisJob?.cancel(); showNotisJob = value }
    private fun setShowPrizeJob(value:Job?){ showPrizeJob?.cancel(); showPrizeJob = value }
    private fun setWinLayerJob(value:Job?){ winLayerJob?.cancel(); winLayerJob = value }

    //endregion

    //region UI

    private fun setupLotteryActiveState() {
        // Reached only when the current time lies strictly between lotteryDateStart and
        // entryDateEnd.
        DCTrackingManager.trackPage(pageTrackingParameter)
        // false rebuilds the toolbar menu with the notification and info items after clearing it.
        updateToolbarVisibility(false)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.close")
            onBackPressedFragment()
        }
        viewBinding?.hiddenObjectView?.visibility = View.VISIBLE
        viewBinding?.end?.clContainer?.visibility = View.GONE

        // Registers this fragment for the tap callbacks, then hands the view the lottery and its
        // object list to draw.
        viewBinding?.hiddenObjectView?.listener = this
        viewBinding?.hiddenObjectView?.lottery = AdventLottery
        viewBinding?.hiddenObjectView?.loadImages(AdventLottery.adventHiddenObjectList)

        // Resets the marker offset. Each tap later moves it by setting translationX and
        // translationY relative to its layout position.
        viewBinding?.lottieAv?.translationX = 0f
        viewBinding?.lottieAv?.translationY = 0f
    }

    private fun setupLotteryOverState() {
        val lottery = AdventLottery
        DCTrackingManager.trackPage(lottery.ptpOver)
        // true only clears the menu and sets the title, so the ended layout shows no notification
        // or info items.
        updateToolbarVisibility(true)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            DCTrackingManager.trackAction(lottery.ptpOver, "buttonClick.close")
            onBackPressedFragment()
        }
        viewBinding?.hiddenObjectView?.visibility = View.GONE
        viewBinding?.end?.clContainer?.visibility = View.VISIBLE
        // The game world button pulses only while notifications are disabled.
        if (!lottery.notificationEnabled) {
            viewBinding?.end?.btnGameWorld?.pulseAnimation()?.start()
        }
        viewBinding?.end?.btnGameWorld?.setOnClickListener {
            DCTrackingManager.trackAction(lottery.ptpOver, "buttonClick.main-ended.toGameWorld")
            DeeplinkHandler.handle(activity, "dc://openview?name=gameWorld")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate<LotteryAdventFragmentOverviewBinding>(inflater, R.layout.lottery_advent_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here makes later callbacks and coroutines see null and skip their
        // view work.
        viewBinding = null
    }

    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires when a result is set under this key. Clearing isInWinLayer re-enables the
        // notification prompt in onResume, and the prompt check runs immediately as well.
        setFragmentResultListener("requestKey"){ _, _ ->
            isInWinLayer = false
            showNotificationToggleAlertIfFirstTime()
        }
        // Called once per fragment creation, which comes before onViewCreated picks the active or
        // ended state.
        AdventLottery.refreshData()
    }

    override fun onResume() {
        super.onResume()
        if(!isInWinLayer) {
            showNotificationToggleAlertIfFirstTime()
        }

        // The pulse below runs only when the menu has visible items and its first item's action
        // view is visible; otherwise onResume stops after the prompt check.
        if(viewBinding?.toolbar?.menu?.hasVisibleItems() == false) return
        viewBinding?.toolbar?.menu?.getItem(0)?.actionView?.let { if (it.visibility != View.VISIBLE) return }

        if (!AdventLottery.notificationEnabled) {
            // Pulses the first menu item's action view. When the pulse ends, a 600 ms overshoot
            // animation returns scaleX and scaleY to 1 so the icon settles at its normal size.
            viewBinding?.toolbar?.menu?.getItem(0)?.actionView?.pulseAnimation(8)?.apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        ObjectAnimator.ofPropertyValuesHolder(
                            viewBinding?.toolbar?.menu?.getItem(0)?.actionView,
                            PropertyValuesHolder.ofFloat("scaleX", 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 1f)
                        ).apply {
                            duration = 600L
                            interpolator = OvershootInterpolator()
                            start()
                        }
                    }
                })
                start()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with a cleared menu so no items show before the date check picks a state.
        updateToolbarVisibility(false)

        // after and before are strict, so neither branch runs before lotteryDateStart or at an
        // instant exactly equal to lotteryDateStart or entryDateEnd. In that case the view keeps
        // its layout defaults.
        Calendar.getInstance().time.run {
            when {
                after(AdventLottery.lotteryDateStart) && before(AdventLottery.entryDateEnd) -> setupLotteryActiveState()
                after(AdventLottery.entryDateEnd) -> setupLotteryOverState()
            }
        }

        // Registered in every state, though it only changes padding inside the ended layout.
        updateAdventOverOverscrollPadding()
    }

    private fun showDelayedNotificationAlert(){
        // Runs in the view lifecycle scope, so leaving the view cancels the 2 second wait and no
        // dialog appears. Once notificationAlertShowed is set,
        // showNotificationToggleAlertIfFirstTime no longer schedules this prompt.
        setShowNotisJob(viewLifecycleOwner.lifecycleScope.launch {
            delay(2000)
            AdventLottery.showNotificationDialog(baseActivity!!, { _, _ -> }, {}){ toggleNotificationMenuItemColor() }
            AdventLottery.notificationAlertShowed = true
        })
    }

    private fun showInstructionFragment(){
        val lottery = AdventLottery
        DCTrackingManager.trackPage(lottery.ptpInfo)
        // Cancels all pending delays and clears the opening flag, so no object opens over the
        // instruction page.
        setWinLayerJob(null)
        setShowNotisJob(null)
        setShowPrizeJob(null)

        hiddenObjectOpening = false

        startActivity(
            ContentPageActivity.createIntent(
                activity,
                "smartphone-app/202512-adventskalender/so-gehts-adventskalender",
                false,
                lottery.ptpInfo
            )
        )
        // Replaces the default activity transition with the two given animation resources.
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }

    //region hidden objects

    override fun acceptConditionsAndClickedHiddenObject(hiddenObject: HiddenObject, point: Point) {
        // This branch handles a tap before the conditions are accepted. The marker plays at the
        // tap, and after 1.5 s the terms dialog appears. The object opens through showWinLayer
        // only after acceptConditions and a user refresh both succeed.
        if (!AdventLottery.userAcceptedLotteryConditions) {
            viewBinding?.lottieAv?.visibility = View.VISIBLE

            // Centres the marker on the tap with fixed offsets. For example, a tap at x=500 on a
            // marker 200 wide gives translationX 500 - 100 - 30 = 370.
            viewBinding?.lottieAv?.apply { translationX = point.x.toFloat() - width / 2 - 30 }
            viewBinding?.lottieAv?.apply { translationY = point.y.toFloat() - height / 2 - 40 }
            viewBinding?.lottieAv?.playAnimation()

            // Stored as the win-layer job, so a later tap or the instruction page cancels the wait
            // before the terms dialog appears.
            setWinLayerJob(viewLifecycleOwner.lifecycleScope.launch {
                delay(1500)
                viewBinding?.lottieAv?.cancelAnimation()
                viewBinding?.lottieAv?.visibility = View.GONE
                viewBinding?.hiddenObjectView?.setDoubleTap(false)

                AdventLottery.showTermsDialog(baseActivity!!, { isOptInGranted, email ->
                    LotteryRepository.acceptConditions(AdventLottery, isOptInGranted, email).observe(viewLifecycleOwner) {
                        when (it.status) {
                            DataResource.Status.LOADING -> {
                                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                            }
                            DataResource.Status.SUCCESS -> {
                                // Participation is reported to the tracking services and the user
                                // is refreshed before the object opens.
                                AirshipManager.updateDeviceInformation("campaign_participated", AdventLottery.trackingName)
                                AppsFlyerTracker.trackEvent(
                                    context,
                                    "dc_open_campaign_accept",
                                    hashMapOf(
                                        "dc_campaign" to AdventLottery.lotteryCampaignName,
                                        "dc_success" to true
                                    )
                                )
                                AppRepositories.userRepository.refreshUser(SessionManager.getUserCardNumber())
                                    .observe(viewLifecycleOwner, Observer {
                                        when (it.status) {
                                            DataResource.Status.LOADING -> {
                                                //Do nothing
                                            }
                                            DataResource.Status.SUCCESS -> {
                                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                                // Any exception thrown by showWinLayer is caught and
                                                // ignored, and the flow stops there.
                                                try {
                                                    showWinLayer(hiddenObject, point)
                                                } catch (e: Exception) { }
                                            }
                                            DataResource.Status.ERROR -> {
                                                hiddenObjectOpening = false
                                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                                showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                            }
                                        }
                                    })
                            }
                            // Both error branches stop the loading dialog, clear the opening flag
                            // and show the error dialog.
                            DataResource.Status.ERROR -> {
                                hiddenObjectOpening = false
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                showErrorDialog(R.string.error_txt_somethingiswrong_android)
                            }
                        }
                    }
                })
            })
        } else {
            // Any exception thrown by clickedHiddenObject is caught and ignored here.
            try {
                clickedHiddenObject(hiddenObject, point)
            } catch (e: Exception) { }
        }
    }

    override fun clickedHiddenObject(hiddenObject: HiddenObject, point: Point) {
        // Taps that arrive while another object is opening are ignored.
        if(hiddenObjectOpening) return

        DCTrackingManager.trackAction(DCTrackingManager.ptpAdvent2025Participated, "buttonClick.main-participated.openWindow")
        setShowNotisJob(null)
        setWinLayerJob(null)
        hiddenObjectOpening = true

        // Falls back to the application context when requireContext throws. The !! expects one of
        // the two to be non-null.
        val context = (try { requireContext() } catch(e:Exception){ Utils.appContext })!!
        // The cast throws for any other HiddenObject type. When this method is reached through
        // acceptConditionsAndClickedHiddenObject, that exception is caught there.
        val thisHiddenObject = hiddenObject as AdventHiddenObject

        viewBinding?.lottieAv?.visibility = View.VISIBLE
        viewBinding?.lottieAv?.apply { translationX = point.x.toFloat() - width / 2 - 30 }
        viewBinding?.lottieAv?.apply { translationY = point.y.toFloat() - height / 2 - 40 }
        viewBinding?.lottieAv?.playAnimation()

        // The marker plays for 1.5 s before any network work starts. The whole coroutine is stored
        // as the win-layer job, so a new tap or the instruction page cancels it, including the
        // marker hiding at its end.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(1500)

            viewBinding?.hiddenObjectView?.setDoubleTap(false)

            // The reveal starts at the tap point and spans the full root view, with the same
            // colour used for both colour arguments.
            val revealAnimationSettings = RevealAnimationSetting(
                point.x,
                point.y,
                viewBinding!!.root.width,
                viewBinding!!.root.height,
                ContextCompat.getColor(context, R.color.dc_primary_opaque_dark),
                ContextCompat.getColor(context, R.color.dc_primary_opaque_dark)
            )

            // Already found objects open without a server update. For coupon wins this also skips
            // the coupon refresh, because createPrizeFragment is called directly.
            if (thisHiddenObject.isFound) {
                showPrizeFragment(createPrizeFragment(thisHiddenObject, revealAnimationSettings))
            } else {
                // Observed with the view lifecycle owner, so updates stop reaching this observer
                // once the view is destroyed.
                LotteryRepository.updateAdventParameters(thisHiddenObject).observe(viewLifecycleOwner, Observer {
                    when(it.status){
                        DataResource.Status.LOADING -> {
                            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                        }
                        DataResource.Status.SUCCESS -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            //reset re-login check
                            reLoginTried = false
                            openAdventHiddenObject(thisHiddenObject, revealAnimationSettings)
                        }
                        DataResource.Status.ERROR -> {
                            // With both flags true, this error follows a re-login attempt, so the
                            // flow ends with the error dialog instead of another re-login.
                            if(reLoginTried && hiddenObjectOpening){
                                viewBinding?.hiddenObjectView?.stopAnimation {
                                    reLoginTried = false
                                    hiddenObjectOpening = false
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            } else {
                                val responseCode = it.error?.responseCode

                                if(responseCode == 98 || responseCode == 401) {
                                    //set variable flag so only one relogin request is done
                                    reLoginTried = true
                                    // retryUpdate = true makes the re-login resend this parameter
                                    // update before opening, instead of opening the object
                                    // directly.
                                    reLoginUserWithAdventHiddenObject(thisHiddenObject, revealAnimationSettings, retryUpdate = true)
                                } else {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    viewBinding?.hiddenObjectView?.stopAnimation {
                                        hiddenObjectOpening = false
                                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                    }
                                }
                            }
                        }
                    }
                })
            }

            // Hides the marker about 3 s after the tap in total, regardless of how far the network
            // calls have got.
            delay(1500)
            viewBinding?.lottieAv?.cancelAnimation()
            viewBinding?.lottieAv?.visibility = View.GONE
        }.run {
            setWinLayerJob(this)
        }
    }

    /**
     * Scrolling needs no handling on this screen.
     */
    override fun viewHasScrolled() {
    }

    /**
     * A null fragment skips the transaction and leaves both flags unchanged, but the delayed image
     * reload below still runs.
     */
    private fun showPrizeFragment(fragment: Fragment?) {
        fragment?.apply {
            this@AdventOverviewFragment.activity?.supportFragmentManager?.beginTransaction()?.run {
                // The class name serves as both the fragment tag and the back-stack name, so
                // popping that entry removes the prize layer.
                add(R.id.fl_container, this@apply, this@apply.javaClass.name)
                addToBackStack(this@apply.javaClass.name)
                try {
                    // commitAllowingStateLoss does not throw once the activity state is saved.
                    commitAllowingStateLoss()
                } catch (e: Exception) {
                    commit()
                }
            }

            // Clearing the opening flag allows the next tap once the prize is on screen.
            // isInWinLayer stays set until the fragment result arrives.
            hiddenObjectOpening = false
            isInWinLayer = true
        }

        // Redraws the object list 500 ms later, with false as the second argument. A later call
        // cancels a reload that is still pending.
        setShowPrizeJob(viewLifecycleOwner.lifecycleScope.launch {
            delay(500)
            viewBinding?.hiddenObjectView?.loadImages(AdventLottery.adventHiddenObjectList, false)
        })
    }

    /**
     * Both branches make group 0 visible exactly when the conditions are accepted. The delayed
     * prompt is scheduled only for accepted users for whom notificationAlertShowed is still false.
     */
    private fun showNotificationToggleAlertIfFirstTime() {
        if (!AdventLottery.userAcceptedLotteryConditions) {
            viewBinding?.toolbar?.menu?.setGroupVisible(0, AdventLottery.userAcceptedLotteryConditions)
        } else {
            viewBinding?.toolbar?.menu?.setGroupVisible(0, AdventLottery.userAcceptedLotteryConditions)
            if (AdventLottery.userAcceptedLotteryConditions && !AdventLottery.notificationAlertShowed) {
                showDelayedNotificationAlert()
            }
        }
    }


    /**
     * Follows clickedHiddenObject but without the marker, the initial delay or cancelling the
     * win-layer job. It runs right after the terms are accepted, when the marker has already
     * played.
     */
    private fun showWinLayer(hiddenObject: HiddenObject, point: Point) {
        if (!hiddenObjectOpening) {
            DCTrackingManager.trackAction(DCTrackingManager.ptpAdvent2025Participated, "buttonClick.main-participated.openWindow")
            setShowNotisJob(null)
            hiddenObjectOpening = true

            val context = (try { requireContext() } catch(e:Exception){ Utils.appContext })!!
            val thisHiddenObject = hiddenObject as AdventHiddenObject

            val revealAnimationSettings = RevealAnimationSetting(
                point.x,
                point.y,
                viewBinding!!.root.width,
                viewBinding!!.root.height,
                ContextCompat.getColor(context, R.color.dc_primary_opaque_dark),
                ContextCompat.getColor(context, R.color.dc_primary_opaque_dark)
            )

            if (thisHiddenObject.isFound) {
                showPrizeFragment(createPrizeFragment(thisHiddenObject, revealAnimationSettings))
            } else {
                LotteryRepository.updateAdventParameters(thisHiddenObject).observe(this, Observer {
                    when(it.status){
                        DataResource.Status.LOADING -> {
                            LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                        }
                        DataResource.Status.SUCCESS -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            //reset re-login check
                            reLoginTried = false
                            openAdventHiddenObject(thisHiddenObject, revealAnimationSettings)
                        }
                        DataResource.Status.ERROR -> {
                            if(reLoginTried && hiddenObjectOpening){
                                viewBinding?.hiddenObjectView?.stopAnimation {
                                    reLoginTried = false
                                    hiddenObjectOpening = false
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            } else {
                                val responseCode = it.error?.responseCode

                                if(responseCode == 98 || responseCode == 401) {
                                    //set variable flag so only one relogin request is done
                                    reLoginTried = true
                                    reLoginUserWithAdventHiddenObject(thisHiddenObject, revealAnimationSettings, retryUpdate = true)
                                } else {
                                    // Unlike clickedHiddenObject, this path shows the error dialog
                                    // at once instead of waiting for stopAnimation.
                                    hiddenObjectOpening = false
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    private fun toggleNotificationMenuItemColor() {
        // Enabled notifications use black with svg_alarm. Disabled ones use dc_primary with
        // svg_alarm_filled.
        val color = if (AdventLottery.notificationEnabled) R.color.black else R.color.dc_primary
        val icon = if (AdventLottery.notificationEnabled) R.drawable.svg_alarm else R.drawable.svg_alarm_filled
        // Item 0 is the notification entry added in updateToolbarVisibility.
        viewBinding?.toolbar?.updateMenuItem(0, icon, textColor = color, drawableColor = color)
    }

    private fun updateAdventOverOverscrollPadding() {
        viewBinding?.run {
            // The listener removes itself on the first layout pass, then sets the scroll content's
            // bottom padding to the bottom bar's measured height. For example, a 180 px bar gives
            // 180 px of bottom padding, so the last content can scroll past the bar.
            if (end.clBottom.viewTreeObserver.isAlive) {
                try {
                    end.clBottom.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                end.clBottom.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                end.clScrollContent.apply {
                                    setPadding(paddingLeft, paddingTop, paddingRight, end.clBottom.measuredHeight)
                                }
                            }
                        })
                } catch (e: Exception) {
                    /*NOP*/
                }
            }
        }
    }

    private fun updateToolbarVisibility(clearOnly: Boolean) {
        // The title is set and the menu cleared on every call, so repeated calls never duplicate
        // menu items.
        viewBinding?.toolbar?.setTitle(R.string.lottery_advent_toolbar)
        viewBinding?.toolbar?.menu?.clear()
        if (clearOnly) {
            return
        }
        viewBinding?.toolbar?.addMenuIcon(listOf(
            ToolbarItem(0, R.drawable.svg_notifications, R.string.lottery_toolbar_wecker) {
                DCTrackingManager.trackPage(DCTrackingManager.ptpAdventNotificationAlert)
                AdventLottery.showNotificationDialog(baseActivity!!, { _, _ -> }, {} ){ toggleNotificationMenuItemColor() }
            },
            ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                showInstructionFragment()
            }
        ))
        // Applies the current notification state to the new icon as soon as it is created.
        toggleNotificationMenuItemColor()
    }
    //endregion

}
