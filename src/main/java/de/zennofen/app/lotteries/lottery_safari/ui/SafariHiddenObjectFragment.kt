/*
 * Shows the safari hidden-object game: a picture in which the user taps hidden objects, a bottom
 * sheet pager with one page per lottery day, and a toolbar icon that opens the win list. A tap
 * first goes through the terms check. It then plays a one-second lottie animation at the tap point
 * and uploads the lottery parameters. On success the prize fragment for the object's win type is
 * added on top; for coupons this happens only after the coupon list is refreshed. Two flags shared
 * by all these callbacks allow one opening at a time and at most one re-login per opening when a
 * request fails with code 98 or 401. Game data and one-time flags are read from and written to the
 * SafariLottery object, not kept in the fragment.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariHiddenObjectFragmentBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.lottery_safari.models.SafariHiddenObject
import de.zennofen.app.lotteries.lottery_safari.models.SafariObjectPageAdapter
import de.zennofen.app.lotteries.lottery_safari.network.getSafariParameters
import de.zennofen.app.lotteries.lottery_safari.network.getSafariWinList
import de.zennofen.app.lotteries.lottery_safari.network.updateSafariParameters
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.airship.AirshipManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.AnchorSheetBehavior
import de.zennofen.app.views.RevealAnimationSetting
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Hosts the game screen, receives tap and scroll callbacks from HiddenObjectView, and consumes
 * back presses while the bottom sheet is open.
 */
class SafariHiddenObjectFragment : BaseFragment(), IOnBackPressed, HiddenObjectView.Listener {

    /**
     * Assigned in onCreateView; before that, every ?. call on it does nothing. The callbacks
     * posted with delays read it when they run, not when they are posted.
     */
    private var viewBinding: LotterySafariHiddenObjectFragmentBinding? = null
    /**
     * Created from the bottom sheet root in onViewCreated; its state is read and written with the
     * plain ints 3, 4 and 6 throughout the fragment.
     */
    private var anchorSheetBehavior: AnchorSheetBehavior<View>? = null
    /**
     * Replaced with a fresh instance 1500 ms after a prize fragment is added, and then set on the
     * pager again.
     */
    private var hiddenObjectAdapter: SafariObjectPageAdapter? = null
    /**
     * True from the moment a tap is accepted until the prize flow ends or fails. While it is true,
     * further taps return early, and showPrizeFragment acts only while it is true.
     */
    private var hiddenObjectOpening = false
    /**
     * Set when a request failed with code 98 or 401 and a re-login was started; a further failure
     * while it is set ends the attempt instead of logging in again.
     */
    private var reLoginTried = false

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpSafariWimmel

    /**
     * Alpha values for the pager arrows; a dimmed arrow is also disabled, so it no longer reacts
     * to clicks.
     */
    private val disabledArrowAlpha = 0.2F
    private val enabledArrowAlpha = 1F

    /**
     * Evaluated once when the fragment is constructed, so SafariLottery.lotteryDateStart must be
     * set by then or the !! in getCurrentDay throws. Example: a start 2.5 days ago gives
     * 216,000,000 ms, which toDays truncates to day 2. showPrizeFragment pages to this stored
     * value, while onResume computes a fresh one.
     */
    private var currentDay = getCurrentDay()

    /**
     * This function checks if the [SafariLottery.safariHiddenObjectList] or [SafariLottery.lotteryWinList]
     * contain items or other parameters so that the win list can be shown in the toolbar.
     */
    private fun checkWinListParameters(): Boolean {
        // The loop does not stop at the first found object, which does not change the result. With
        // an empty win list and no found object, the win-list toolbar group stays hidden.
        var hasWonAnyHiddenObjects = false
        for (safariHiddenObject in SafariLottery.safariHiddenObjectList)
            if (safariHiddenObject.isFound)
                hasWonAnyHiddenObjects = true
        return SafariLottery.lotteryWinList.isNotEmpty() || hasWonAnyHiddenObjects
    }

    /**
     * Maps the win type to a prize screen. Coupons get the coupon fragment with the promotion id,
     * or an empty string when it is null. The three bonus shop and gift types share the bonus shop
     * fragment. Every other type yields null, which showPrizeFragment treats as nothing to show,
     * and it clears the opening flag.
     */
    private fun createPrizeFragment(
        safariHiddenObject: SafariHiddenObject,
        revealAnimationSetting: RevealAnimationSetting?
    ): (Fragment?) = when (safariHiddenObject.winType) {
        WinType.COUPON -> SafariPrizeCouponFragment.newInstance(
            safariHiddenObject.publicPromotionId ?: "",
            revealAnimationSetting
        )

        WinType.BONUSSHOP,
        WinType.GIFT_ABO,
        WinType.GIFT_SOCKS -> SafariPrizeBonusshopFragment.newInstance(
            safariHiddenObject,
            revealAnimationSetting
        )

        else -> null
    }

    /**
     * Returns the current day of the lottery, counted from its start date.
     */
    private fun getCurrentDay(): Int = TimeUnit.MILLISECONDS.toDays(
        Calendar.getInstance().timeInMillis - SafariLottery.lotteryDateStart!!.time
    ).toInt()

    /**
     * Second step after a successful upload. Coupons first need a refreshed coupon list, so they
     * go through refreshCoupons. All other types stop the picture's animation and show the prize
     * only once stopAnimation calls back.
     */
    private fun openSafariHiddenObject(
        safariHiddenObject: SafariHiddenObject,
        revealAnimationSetting: RevealAnimationSetting?
    ) {
        when (safariHiddenObject.winType) {
            WinType.COUPON -> refreshCoupons(safariHiddenObject, revealAnimationSetting)
            else -> {
                // When the binding or the picture view is already null, the call is skipped, the
                // empty elvis branch runs and no prize is shown.
                viewBinding?.hiddenObjectView?.stopAnimation {
                    showPrizeFragment(
                        createPrizeFragment(
                            safariHiddenObject,
                            revealAnimationSetting
                        )
                    )
                } ?: run {
                    /*
                    Propably fragment leaved view, cancel operatuation...
                     */
                }
            }
        }
    }

    /**
     * Logs in again with the stored card number and password and, on success, repeats the step
     * that failed. clickedHiddenObject calls it with retryUpdate set after a failed upload;
     * refreshCoupons calls it with the default false after a failed coupon refresh. The loading
     * dialog is shown during the login and closed on both outcomes.
     */
    private fun reLoginUserWithSafariHiddenObject(
        safariHiddenObject: SafariHiddenObject,
        revealAnimationSetting: RevealAnimationSetting?,
        retryUpdate: Boolean = false
    ) {

        val dcNumber = SessionManager.userCardNumber
        val password = SessionManager.userPassword
        // Observed with the fragment as lifecycle owner, so results are delivered only while the
        // fragment is at least started, and the observer is removed when it is destroyed.
        AppRepositories.userRepository.loginUser(
            requireContext(),
            dcNumber,
            password
        ).observe(this) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance()
                        .startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance()
                        .stopLoadingDialogNeutral()

                    // After a successful login, the failed step is repeated: with retryUpdate the
                    // parameter update is sent again before the object opens, otherwise only the
                    // open step runs. For coupons this means the coupon list is refreshed again
                    // before the prize is shown.
                    if (retryUpdate) {
                        // The second argument is true when the object already has a lottery key,
                        // the same rule clickedHiddenObject uses for the first upload.
                        LotteryRepository.updateSafariParameters(
                            safariHiddenObject,
                            !safariHiddenObject.lotteryKey.isNullOrEmpty()
                        ).observe(this) { update ->
                            when (update.status) {
                                DataResource.Status.SUCCESS -> {
                                    // Reset before opening, so a later coupon refresh failure with
                                    // code 98 or 401 may start one more re-login.
                                    reLoginTried = false
                                    openSafariHiddenObject(safariHiddenObject, revealAnimationSetting)
                                }
                                // A failed retry upload ends the attempt. Both flags are cleared
                                // only inside the stopAnimation callback, so taps stay blocked
                                // until the animation has stopped.
                                DataResource.Status.ERROR -> viewBinding?.hiddenObjectView?.stopAnimation {
                                    reLoginTried = false
                                    hiddenObjectOpening = false
                                }
                                else -> {}
                            }
                        }
                    } else {
                        // reLoginTried stays set on this path, so a second coupon refresh failure
                        // lands in the reLoginTried branch of refreshCoupons and ends there.
                        openSafariHiddenObject(safariHiddenObject, revealAnimationSetting)
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance()
                        .stopLoadingDialogNeutral()
                    // A failed login unlocks taps once the animation has stopped; no prize is
                    // shown.
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        hiddenObjectOpening = false
                    } ?: run {
                        /*
                        Propably fragment leaved view, cancel operatuation...
                         */
                    }
                }
            }
        }
    }

    /**
     * Refreshes the coupon list for the stored card number and shows the coupon prize fragment
     * only after that request succeeds.
     */
    private fun refreshCoupons(
        safariHiddenObject: SafariHiddenObject,
        revealAnimationSetting: RevealAnimationSetting?
    ) {
        val loadCouponsRepo =
            AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber)
        loadCouponsRepo.observe(this) {
            when (it.status) {
                // No loading dialog is shown while the coupons load.
                DataResource.Status.LOADING -> {
                }
                DataResource.Status.SUCCESS -> {
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        reLoginTried = false
                        showPrizeFragment(createPrizeFragment(safariHiddenObject, revealAnimationSetting))
                        // The observer is removed after the first success, so later emissions of
                        // this LiveData cannot add the prize fragment a second time.
                        loadCouponsRepo.removeObservers(this)

                    } ?: run {
                        /*
                        Propably fragment leaved view, cancel operatuation...
                         */
                    }
                }
                DataResource.Status.ERROR -> {
                    if (reLoginTried) {
                        viewBinding?.hiddenObjectView?.stopAnimation {
                            reLoginTried = false
                            hiddenObjectOpening = false
                        } ?: run {
                            /*
                            Propably fragment leaved view, cancel operatuation...
                             */
                        }
                    } else {
                        if (it.error?.responseCode == 98 || it.error?.responseCode == 401) {
                            // Re-login is tried at most once per attempt. If the retry fails too,
                            // the reLoginTried branch stops the animation and clears the flags
                            // instead of logging in again. Other error codes stop the animation
                            // and clear the opening flag.
                            reLoginTried = true
                            // Called without retryUpdate, so after the login only
                            // openSafariHiddenObject runs, and that calls this method again.
                            reLoginUserWithSafariHiddenObject(
                                safariHiddenObject,
                                revealAnimationSetting
                            )
                        } else {
                            viewBinding?.hiddenObjectView?.stopAnimation {
                                hiddenObjectOpening = false
                            } ?: run {
                                /*
                                Propably fragment leaved view, cancel operatuation...
                                 */
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the prize fragment over the activity container and then restores the game. 1500 ms
     * later the pager adapter is rebuilt, the opening flag is cleared and the picture reloads; 333
     * ms after that the pager moves to currentDay. Calls made while hiddenObjectOpening is false,
     * for example after an error cleared it, do nothing.
     */
    private fun showPrizeFragment(fragment: Fragment?) {
        /* Only process the function if hiddenObjectOpening is set to true. */
        if (hiddenObjectOpening) {

            /* If a fragment could be created start it. */
            if (fragment == null) hiddenObjectOpening = false
            fragment?.let {
                // The fragment goes into the activity's fl_container, tagged with its class name
                // and put on the back stack, so a back press pops it.
                val transaction = activity?.supportFragmentManager
                    ?.beginTransaction()
                transaction?.add(R.id.fl_container, it, it.javaClass.name)
                transaction?.addToBackStack(null)
                // commit() throws once the activity has saved its state. In that case the same
                // transaction is built again and committed allowing state loss, so the prize is
                // still shown.
                try {
                    transaction?.commit()
                } catch (e: Exception) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(R.id.fl_container, it, it.javaClass.name)
                        ?.addToBackStack(null)
                        ?.commitAllowingStateLoss()
                }

                /* After delay load the hidden objects. */
                Handler(dcMainLooper).postDelayed(
                    {

                        /*
                         * Recreate the hidden object adapter.
                         */
                        context?.let { ctx -> hiddenObjectAdapter = SafariObjectPageAdapter(ctx) }
                        // The adapter is set again because a new instance was just assigned; if
                        // the context is gone, the old adapter is set again.
                        viewBinding?.bottomSheet?.rvHiddenObjects?.adapter = hiddenObjectAdapter

                        /*
                         * Show the hidden objects
                         */
                        hiddenObjectOpening = false
                        viewBinding?.hiddenObjectView?.loadImages(
                            SafariLottery.safariHiddenObjectList,
                            false
                        )
                        try {
                            // Paging waits a further 333 ms after the reload; any exception thrown
                            // while posting is swallowed.
                            Handler(dcMainLooper).postDelayed(
                                {
                                    viewBinding?.bottomSheet?.rvHiddenObjects?.setCurrentItem(
                                        currentDay,
                                        true
                                    )
                                }, 333
                            )
                        } catch (e: Exception) {
                        }


                    }, 1500
                )
            }

            // The win-list toolbar group becomes visible after every prize attempt that reaches
            // this point, including one where the fragment was null.
            viewBinding?.toolbar?.menu?.setGroupVisible(
                0,
                true
            )

            // The overlay is shown only while SafariLottery.lotteryWinListOverlayShowed is false.
            // The flag is set inside the delayed block, 1000 ms later, not when the block is
            // posted; a tap on the overlay hides it.
            if (!SafariLottery.lotteryWinListOverlayShowed) {
                Handler(dcMainLooper).postDelayed(
                    {
                        SafariLottery.lotteryWinListOverlayShowed = true
                        viewBinding?.clWinOverlay?.fadeIn()
                        viewBinding?.clWinOverlay?.setOnClickListener {
                            viewBinding?.clWinOverlay?.visibility = View.GONE
                        }
                    },
                    1000
                )
            }
        }
    }

    /**
     * Slides the prize list in from the bottom over the activity container. The fourth animation
     * slides it back down when it is popped, and the back stack entry is named by its TAG.
     */
    private fun showWinList() {
        val transaction = activity?.supportFragmentManager
            ?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )
        transaction?.add(
            R.id.fl_container,
            SafariPrizeListFragment.newInstance(),
            SafariPrizeListFragment.TAG
        )
        transaction?.addToBackStack(SafariPrizeListFragment.TAG)
        transaction?.commit()
    }

    /**
     * The anchor height depends on the height of the items in the bottom sheet view.
     */
    internal fun updateBottomSheetAnchorHeight() {
        // Example with a padding of 8 px and a padding_half of 4 px: 8 * 5 + 4 = 44 px of fixed
        // spacing.
        val padding =
            (resources.getDimensionPixelOffset(R.dimen.padding) * 5) + resources.getDimensionPixelOffset(
                R.dimen.padding_half
            )
        // Missing views count as 0 px. The heights are only meaningful after layout, which is why
        // this method runs from the global layout listener in onViewCreated.
        val bottomSheetHeight = padding +
                (viewBinding?.bottomSheet?.dragHandle?.height ?: 0) +
                (viewBinding?.bottomSheet?.tvHdl?.height ?: 0) +
                (viewBinding?.bottomSheet?.rvHiddenObjects?.height ?: 0)
        // The anchor is a fraction of the coordinator height measured from the top. For example, a
        // 404 px sheet in a 1616 px coordinator gives 1 - 0.25 = 0.75. A coordinator height of 0
        // makes the float division infinite, so the offset becomes negative infinity.
        anchorSheetBehavior?.setAnchorOffset(1 - (bottomSheetHeight.toFloat() /
                (viewBinding?.coordinator?.height ?: 0).toFloat()))
    }

    /****************************************************************************************
     * HiddenObjectView Listener Section
     * This section handles the fragment's call backs from [HiddenObjectView]
     ***************************************************************************************/

    /**
     * Shows the terms dialog if the user has not accepted the lottery conditions yet,
     * otherwise handles the click directly.
     */
    override fun acceptConditionsAndClickedHiddenObject(hiddenObject: HiddenObject, point: Point) {
        // Without accepted conditions, the terms dialog opens first; its answer is sent through
        // acceptConditions, and only a successful response continues with clickedHiddenObject.
        if (!SafariLottery.userAcceptedLotteryConditions) {
            // baseActivity!! throws if the fragment has no activity at this point.
            SafariLottery.showTermsDialog(baseActivity!!, ({ accepted, value ->
                LotteryRepository.acceptConditions(SafariLottery, accepted, value).observe(this)
                {
                    when (it.status) {
                        DataResource.Status.LOADING -> {
                            LoadingDialogViewer.getInstance()
                                .startLoadingDialog(baseActivity)
                        }
                        DataResource.Status.SUCCESS -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                            // After acceptance, the device information receives the
                            // campaign_participated key with the lottery's tracking name.
                            AirshipManager.updateDeviceInformation(
                                "campaign_participated",
                                SafariLottery.trackingName
                            )

                            try {
                                clickedHiddenObject(hiddenObject, point)
                            } catch (_: Exception) {
                                /* Ignore if fragment is detached */
                            }
                        }
                        // A failed acceptance closes the dialog and shows a generic error; the tap
                        // is not processed.
                        DataResource.Status.ERROR -> {
                            hiddenObjectOpening = false
                            LoadingDialogViewer.getInstance()
                                .stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                }
            }))
            return
        } else {
            try {
                clickedHiddenObject(hiddenObject, point)
            } catch (_: Exception) {
                /* Ignore if fragment is detached */
            }
            return
        }
    }

    /**
     * A valid hidden object has been clicked and we will begin to create a transition via a lottie
     * animation to show the prize fragment.
     */
    override fun clickedHiddenObject(hiddenObject: HiddenObject, point: Point) {
        // Taps return early while another object is opening or when the tapped object is already
        // found. Otherwise the flag is set at once, so a second tap during the animation returns
        // here.
        if (hiddenObjectOpening || hiddenObject.isFound)
            return
        hiddenObjectOpening = true

        /* Show lottie view and place in click position */
        viewBinding?.lottieAv?.visibility = View.VISIBLE
        // The lottie view is centred on the tap and then shifted by fixed offsets of 33 px left
        // and 99 px up. For example, a tap at x 500 with a 200 px wide view gives 500 - 100 - 33 =
        // 367. Width and height use integer division and count as 0 when the view is missing.
        viewBinding?.lottieAv?.translationX = point.x.toFloat() -
                (viewBinding?.lottieAv?.width ?: 0) / 2 - 33
        viewBinding?.lottieAv?.translationY = point.y.toFloat() -
                (viewBinding?.lottieAv?.height ?: 0) / 2 - 99
        viewBinding?.lottieAv?.playAnimation()

        // requireContext throws when the fragment is detached, so the application context is used
        // instead; it is only needed for the two colours below.
        val context: Context = try {
            requireContext()
        } catch (e: Exception) {
            Utils.appContext
        }

        /* Show the prize fragment after 1 second */
        Handler(dcMainLooper).postDelayed(
            {
                // After 1000 ms the lottie view is stopped and hidden before any request is sent.
                viewBinding?.lottieAv?.cancelAnimation()
                viewBinding?.lottieAv?.visibility = View.GONE

                /* Set doubleTap to false because the transition to the prize fragment is still in progress
                 * and the user may jump directly into the next game. */
                viewBinding?.hiddenObjectView?.setDoubleTap(false)

                /* Show prize fragment is more complex because of the animation and what happens
                 * if we have not what to show the user. */
                val safariHiddenObject = hiddenObject as SafariHiddenObject
                // The cast above throws for any HiddenObject that is not a SafariHiddenObject. The
                // found state is read again after the delay; if it became true in the meantime,
                // only the flag is cleared and nothing is uploaded.
                if (safariHiddenObject.isFound) {
                    hiddenObjectOpening = false
                } else {
                    // The reveal starts at the tap point and spans the whole fragment root, and
                    // both colours are the same. viewBinding!! throws if the view was destroyed
                    // during the delay.
                    val revealAnimationSetting = RevealAnimationSetting(
                        point.x,
                        point.y,
                        viewBinding!!.root.width,
                        viewBinding!!.root.height,
                        ContextCompat.getColor(context, R.color.dc_primary_opaque_dark),
                        ContextCompat.getColor(context, R.color.dc_primary_opaque_dark)
                    )
                    // Whether a lottery key exists decides the second upload argument; the retry
                    // after a re-login uses the same rule.
                    val isLotteryKeySet = !safariHiddenObject.lotteryKey.isNullOrEmpty()
                    LotteryRepository.updateSafariParameters(
                        safariHiddenObject,
                        isLotteryKeySet
                    )
                        .observe(this) {

                            when (it.status) {
                                DataResource.Status.LOADING -> {
                                    LoadingDialogViewer.getInstance()
                                        .startLoadingDialog(baseActivity)
                                }

                                // The prize opens first; the win list and parameter reloads that
                                // follow do not affect the prize flow.
                                DataResource.Status.SUCCESS -> {
                                    LoadingDialogViewer.getInstance()
                                        .stopLoadingDialogNeutral()
                                    reLoginTried = false
                                    openSafariHiddenObject(safariHiddenObject, revealAnimationSetting)

                                    /**
                                     * Now the new parameters are uploaded.
                                     * We will update the parameter list and data.
                                     */

                                    val repo = LotteryRepository.getSafariWinList()
                                    // Parameters are reloaded only after the win list has loaded
                                    // successfully; the loading and error states of the win list
                                    // are ignored.
                                    repo.observe(this) { listWrapper ->
                                        when (listWrapper.status) {
                                            DataResource.Status.SUCCESS -> {
                                                val repo =
                                                    LotteryRepository.getSafariParameters()
                                                // The parameter request is started through
                                                // loadInBackground rather than being observed here.
                                                repo.loadInBackground()
                                            }
                                            DataResource.Status.LOADING -> {}
                                            DataResource.Status.ERROR -> {}
                                        }
                                    }
                                }

                                DataResource.Status.ERROR -> {
                                    LoadingDialogViewer.getInstance()
                                        .stopLoadingDialogNeutral()
                                    // A failure after a re-login has already been tried ends the
                                    // attempt; both flags are cleared once the animation stops.
                                    if (reLoginTried) {
                                        viewBinding?.hiddenObjectView?.stopAnimation {
                                            reLoginTried = false
                                            hiddenObjectOpening = false
                                        } ?: run {
                                            /* Propably fragment leaved view, cancel operatuation... */
                                        }
                                    } else {
                                        // Codes 98 and 401 lead to one re-login with retryUpdate
                                        // set, so the upload is sent again before the object
                                        // opens. Any other code only stops the animation and
                                        // unlocks taps.
                                        if (it.error?.responseCode == 98 || it.error?.responseCode == 401) {
                                            reLoginTried = true
                                            reLoginUserWithSafariHiddenObject(
                                                safariHiddenObject,
                                                revealAnimationSetting,
                                                retryUpdate = true
                                            )
                                        } else {
                                            viewBinding?.hiddenObjectView?.stopAnimation {
                                                hiddenObjectOpening = false
                                            } ?: run {
                                                /* Propably fragment leaved view, cancel operatuation... */
                                            }
                                        }
                                    }
                                }
                            }

                        }
                }
            }, 1000
        )
    }

    /****************************************************************************************
     * AnchorSheet Section
     * Collapses the bottom sheet when the [HiddenObjectView] has been scrolled.
     ***************************************************************************************/
    override fun viewHasScrolled() {
        // 4 is the same state that onBackPressed and the bottom sheet click listener use for the
        // collapsed sheet.
        anchorSheetBehavior?.state = 4
    }

    /****************************************************************************************
     * IOnBackPressed Section
     * A back press first collapses an opened bottom sheet.
     ***************************************************************************************/
    override fun onBackPressed(): Boolean {
        // States 6 and 3 both count as open: the sheet goes to 4, and returning true consumes the
        // press. Any other state, or a behaviour that does not exist yet, returns false, so the
        // press is handled elsewhere.
        when (anchorSheetBehavior?.state) {
            6,
            3 -> {
                anchorSheetBehavior?.state = 4
                return true
            }
            else -> return false
        }
    }

    /****************************************************************************************
     * Lifecycle
     ***************************************************************************************/

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_safari_hidden_object_fragment,
            container,
            false
        )
        return viewBinding?.root
    }

    /**
     * On every resume the sheet moves to state 6 after 750 ms, and 1000 ms after that the pager
     * moves to today, about 1750 ms in total. The day is computed fresh here, unlike the
     * currentDay field. Any exception in this block is swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            val visibleDay = getCurrentDay()
            Handler(dcMainLooper).postDelayed({
                anchorSheetBehavior?.state = 6
                Handler(dcMainLooper).postDelayed(
                    {
                        viewBinding?.bottomSheet?.rvHiddenObjects?.setCurrentItem(
                            visibleDay,
                            true
                        )
                    }, 1000
                )
            }, 750)
            // onViewCreated starts with the prev arrow disabled; it is enabled here when today is
            // not the first page. The next arrow is not changed here.
            if (visibleDay > 0) {
                viewBinding?.bottomSheet?.ivPrev?.alpha = 1F
                viewBinding?.bottomSheet?.ivPrev?.isEnabled = true
            }
        } catch (error: Exception) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Adds the gift icon that opens the win list; group 0 is then shown only if
        // checkWinListParameters finds wins or found objects.
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
                ToolbarItem(
                    0, R.drawable.svg_gift, R.string.lottery_toolbar_won,
                    { showWinList() }
                )
            )
        )
        viewBinding?.toolbar?.menu?.setGroupVisible(
            0,
            checkWinListParameters()
        )

        // Registers this fragment for tap and scroll callbacks and hands the view the lottery and
        // its objects to draw.
        viewBinding?.hiddenObjectView?.listener = this@SafariHiddenObjectFragment
        viewBinding?.hiddenObjectView?.lottery = SafariLottery
        viewBinding?.hiddenObjectView?.loadImages(SafariLottery.safariHiddenObjectList)
        // The lottie view starts without a translation; clickedHiddenObject moves it to each tap.
        viewBinding?.lottieAv?.translationX = 0F
        viewBinding?.lottieAv?.translationY = 0F

        /**
         * Click listeners on major items for bottom sheet.
         */
        viewBinding?.bottomSheet?.clBottomSheet?.setOnClickListener {
            // Tapping the sheet cycles its state: 3 goes to 6, 6 goes to 4 and 4 goes back to 6;
            // any other state is left alone. The behaviour is read at tap time, so assigning it
            // below this listener is enough.
            when (anchorSheetBehavior?.state) {
                3 -> {
                    anchorSheetBehavior?.state = 6
                }
                6 -> {
                    anchorSheetBehavior?.state = 4
                }
                4 -> {
                    anchorSheetBehavior?.state = 6
                }
            }
        }

        // The !! requires the binding created in onCreateView. Because the sheet cannot be hidden,
        // it only moves between its other states.
        anchorSheetBehavior = AnchorSheetBehavior.from(viewBinding!!.bottomSheet.root)
        anchorSheetBehavior?.isHideable = false

        /**
         * Create horizontal pager view adapter
         */
        hiddenObjectAdapter = SafariObjectPageAdapter(requireContext())
        viewBinding?.bottomSheet?.rvHiddenObjects?.setScrollDurationFactor(2.0)
        viewBinding?.bottomSheet?.rvHiddenObjects?.clipToPadding = false
        viewBinding?.bottomSheet?.rvHiddenObjects?.setPadding(0, 0, 0, 0)
        viewBinding?.bottomSheet?.rvHiddenObjects?.pageMargin =
            this.requireContext().resources.getDimensionPixelSize(R.dimen.zero)
        // An offscreen limit equal to the number of objects keeps the view of every page alive
        // while paging.
        viewBinding?.bottomSheet?.rvHiddenObjects?.offscreenPageLimit = SafariLottery.safariHiddenObjectList.size
        viewBinding?.bottomSheet?.rvHiddenObjects?.adapter = hiddenObjectAdapter
        viewBinding?.bottomSheet?.rvHiddenObjects?.beginFakeDrag()

        /**
         * This view tree observer waits for the layout of the rv_hidden_objects element,
         * because the AnchorSheetBehavior needs to know the complete height of all embedded
         * elements.
         */
        with(viewBinding?.bottomSheet?.rvHiddenObjects) {
            var viewTreeObserver: ViewTreeObserver? = null
            viewTreeObserver = this?.viewTreeObserver
            viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Calling removeOnGlobalLayoutListener on an observer that is no longer
                        // alive throws, so it is checked first. The listener is removed on its
                        // first call, which means the anchor is computed only once.
                        // Read again: the observer taken before the view was attached is dead
                        // once the view is attached.
                        val observer = this@with?.viewTreeObserver
                        if (observer?.isAlive == true) {
                            observer.removeOnGlobalLayoutListener(this)
                            updateBottomSheetAnchorHeight()
                        }
                    }
                }
            )
        }

        /* Prev button */
        viewBinding?.bottomSheet?.ivPrev?.alpha = disabledArrowAlpha
        viewBinding?.bottomSheet?.ivPrev?.isEnabled = false
        viewBinding?.bottomSheet?.ivPrev?.setOnClickListener {
            // Prev example: on page 1 a click moves to page 0 and disables prev; on page 3 it
            // moves to 2 and enables next. On page 0 nothing moves and prev stays disabled.
            var item = viewBinding?.bottomSheet?.rvHiddenObjects?.currentItem ?: 0
            if (item > 0) {
                item--
                viewBinding?.bottomSheet?.rvHiddenObjects?.setCurrentItem(item, true)
            }
            if (item == 0) {
                viewBinding?.bottomSheet?.ivPrev?.alpha = disabledArrowAlpha
                viewBinding?.bottomSheet?.ivPrev?.isEnabled = false
            }
            if (item > 0) {
                viewBinding?.bottomSheet?.ivNext?.alpha = enabledArrowAlpha
                viewBinding?.bottomSheet?.ivNext?.isEnabled = true
            }
        }

        /* Next button */
        viewBinding?.bottomSheet?.ivNext?.alpha = enabledArrowAlpha
        viewBinding?.bottomSheet?.ivNext?.isEnabled = true
        viewBinding?.bottomSheet?.ivNext?.setOnClickListener {
            // The next button is capped at index 26: from 25 a click moves to 26 and disables
            // next; from 26 nothing moves. Any resulting index above 0 enables prev.
            var item = viewBinding?.bottomSheet?.rvHiddenObjects?.currentItem ?: 0
            if (item < 26) {
                item++
                viewBinding?.bottomSheet?.rvHiddenObjects?.setCurrentItem(item, true)
            }
            if (item > 0) {
                viewBinding?.bottomSheet?.ivPrev?.alpha = enabledArrowAlpha
                viewBinding?.bottomSheet?.ivPrev?.isEnabled = true
            }
            if (item == 26) {
                viewBinding?.bottomSheet?.ivNext?.alpha = disabledArrowAlpha
                viewBinding?.bottomSheet?.ivNext?.isEnabled = false
            }
        }
    }

    companion object {
        /**
         * Tag built from the class name, used to identify this fragment in a fragment manager.
         */
        val TAG: String = SafariHiddenObjectFragment::class.java.name
    }
}
