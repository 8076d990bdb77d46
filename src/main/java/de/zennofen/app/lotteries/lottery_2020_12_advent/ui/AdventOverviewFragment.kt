/*
 * Runs the advent hidden-object screen and handles taps on its objects. A tap plays a Lottie
 * animation at the tap point. One second later, an object that is already found opens its prize
 * screen directly. An object not yet found first sends a parameter update through
 * LotteryRepository and opens its prize only after the update succeeds. The hiddenObjectOpening
 * flag blocks overlapping taps and is cleared by delayed resets or by error paths. Update errors
 * with code 98 or 401 lead to a re-login with the stored session credentials and a second update
 * attempt; prize and instruction screens are added over R.id.fl_container with back stack entries.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryAdventFragmentOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2020_12_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.lotteries.lottery_2020_12_advent.network.lotteryBase
import de.zennofen.app.lotteries.lottery_2020_12_advent.network.updateAdventParameters
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObjectView
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.RevealAnimationSetting

/**
 * Acts as the listener of the hidden-object view, so that view's tap callbacks arrive here.
 */
class AdventOverviewFragment : BaseFragment(), HiddenObjectView.Listener {

    companion object {
        /**
         * The tag is the fully qualified class name.
         */
        val TAG = AdventOverviewFragment::class.java.name
    }

    /**
     * Created in onCreate through a custom factory and handed to the layout binding in
     * onViewCreated.
     */
    private lateinit var viewModel: AdventOverviewFragmentViewModel
    /**
     * Assigned in onCreateView and never reset in this class; most accesses use safe calls, but
     * the delayed block in clickedHiddenObject dereferences it with !! to read the root size.
     */
    private var viewBinding: LotteryAdventFragmentOverviewBinding? = null
    override var trackingViewName = "202012-advent.MainScreen"
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        AdventLottery.ptpOverview

    /**
     * Guard set by clickedHiddenObject when a tap is accepted; while it is true, further taps
     * return at once.
     */
    private var hiddenObjectOpening = false

    /**
     * Picks the prize screen by win type. A COUPON passes only its public promotion id, or "" when
     * that id is null, while CHANCE and BONUSSHOP pass the whole object. Any other type yields
     * null, which showPrizeFragment skips.
     */
    private fun createPrizeFragment(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting
    ) = when (adventHiddenObject.type) {
        WinType.COUPON -> AdventPrizeCouponFragment.newInstance(
            adventHiddenObject.publicPromotionId ?: "",
            revealAnimationSetting
        )
        WinType.CHANCE -> AdventPrizeChanceFragment.newInstance(
            adventHiddenObject,
            revealAnimationSetting
        )
        WinType.BONUSSHOP -> AdventPrizeBonusshopFragment.newInstance(
            adventHiddenObject,
            revealAnimationSetting
        )
        else -> null
    }

    /**
     * Coupon prizes refresh the coupon list before they open; every other type opens once the
     * hidden-object view has stopped its animation.
     */
    private fun openAdventHiddenObject(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting
    ) {

        // The reset is posted before the prize opens, so taps are accepted again 750 ms after this
        // call even while a coupon refresh is still pending.
        Handler(dcMainLooper).postDelayed({
            hiddenObjectOpening = false
        }, 750)

        when (adventHiddenObject.type) {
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
     * Logs in again with the session card number and password, using "" when the password is null.
     * After a successful login it refreshes the user-dependent repositories and repeats the advent
     * update that failed.
     */
    private fun reLoginUserWithAdventHiddenObject(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting
    ) {
        val sessionManager = SessionManager

        val cardNumber = sessionManager.cardNumber
        val password = sessionManager.password ?: ""

        AppRepositories.userRepository.loginUser(
            requireContext(),
            cardNumber,
            password
        ).observe(this) { userResource ->

            when (userResource.status) {

                // Unlike the conditions dialog, this loading dialog cannot be cancelled.
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(
                        baseActivity,
                        cancelable = false,
                        cancelableDelay = true,
                        tapEndPoint = null
                    )
                }
                DataResource.Status.SUCCESS -> {
                    // Everything after a successful login runs in the callback that follows the
                    // closing of the loading dialog.
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        // Writes back the same values read above, so the stored password becomes
                        // "" if it was null.
                        sessionManager.cardNumber = cardNumber
                        sessionManager.password = password

                        AppRepositories.userRepository.refreshUser(cardNumber)
                        AppRepositories.pointsRepository.getPointsData(cardNumber, refresh = true)
                        AppRepositories.advertisementRepository.getAdvertisementList(refresh = true)
                        // Reads the card number from the session again, which at this point equals
                        // the value just written.
                        AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
                            sessionManager.cardNumber,
                            refresh = true
                        )
                        AppRepositories.couponRepository.refreshCouponList(cardNumber)

                        LotteryRepository.refreshData()

                        // The parameter update that failed is sent again, and the object opens
                        // once it succeeds.
                        LotteryRepository.updateAdventParameters(adventHiddenObject).observe(this) { updateResource ->
                            when (updateResource.status) {
                                DataResource.Status.SUCCESS -> openAdventHiddenObject(adventHiddenObject, revealAnimationSetting)
                                DataResource.Status.ERROR -> {
                                    // Clearing the flag here lets the user tap again right away,
                                    // without waiting for a delayed reset.
                                    hiddenObjectOpening = false
                                    viewBinding?.hiddenObjectView?.stopAnimation {
                                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                    }
                                }
                                else -> { /* do nothing */ }
                            }
                        }
                    }
                }
                // A failed login closes the dialog neutrally, releases the tap guard and shows the
                // generic error once the view's animation has stopped.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    hiddenObjectOpening = false
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Shows a coupon prize only after the coupon list has been refreshed successfully. The flag is
     * not cleared here; the 750 ms reset from openAdventHiddenObject does that.
     */
    private fun refreshCoupons(
        adventHiddenObject: AdventHiddenObject,
        revealAnimationSetting: RevealAnimationSetting,
    ) {
        val data =
            AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber)
        data.observe(this, Observer {
            when (it.status) {
                DataResource.Status.ERROR -> {
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.SUCCESS -> {
                    viewBinding?.hiddenObjectView?.stopAnimation {
                        showPrizeFragment(
                            createPrizeFragment(
                                adventHiddenObject,
                                revealAnimationSetting
                            )
                        )
                        // The observer is removed inside the stopAnimation callback after the
                        // first success; after an error it stays registered.
                        data.removeObservers(this)
                    }
                }
                else -> { /* do nothing */ }
            }
        })
    }

    private fun showInstructionFragment() {
        // With neither an instruction title nor any tiles, an error dialog replaces the
        // instruction screen.
        if (lotteryBase.instruction.title.isNullOrEmpty() && lotteryBase.instruction.tiles.isNullOrEmpty()) {
            showErrorDialog(R.string.error_txt_code_90)
        } else {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // The screen slides in from the bottom on enter and slides back down on pop. The exit
            // and pop-enter slots use an animation that does nothing.
            transaction?.setCustomAnimations(
                R.anim.slide_from_bottom,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.slide_to_bottom
            )
            transaction?.add(
                R.id.fl_container,
                AdventInstructionFragment(),
                AdventInstructionFragment.TAG
            )
            // Adding to the back stack lets the back button remove the instruction screen and
            // return here.
            transaction?.addToBackStack(AdventInstructionFragment.TAG)
            transaction?.commit()
        }
    }

    private fun showPrizeFragment(fragment: Fragment?) {
        // A null fragment adds nothing, but the image reload below is still scheduled.
        fragment?.let {
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            // The class name serves as both the fragment tag and the back stack name.
            transaction?.add(R.id.fl_container, fragment, fragment.javaClass.name)
            transaction?.addToBackStack(fragment.javaClass.name)
            transaction?.commit()
        }

        Handler(dcMainLooper).postDelayed({
            // Half a second after the prize is added, the view reloads the object images with
            // false as its second argument, while onViewCreated uses the default.
            viewBinding?.hiddenObjectView?.loadImages(AdventLottery.adventHiddenObjectList, false)
        }, 500)
    }

    /**
     * Users who have not accepted the lottery conditions see the terms dialog first. The tap is
     * handled only after acceptConditions succeeds; once accepted, it is handled at once.
     * Exceptions thrown synchronously by clickedHiddenObject are swallowed in both branches.
     */
    override fun acceptConditionsAndClickedHiddenObject(
        hiddenObject: HiddenObject,
        point: Point
    ) {
        if (!AdventLottery.userAcceptedLotteryConditions) {
            AdventLottery.showTermsDialog(baseActivity!!, { acceptedNewsletter, email ->
                LotteryRepository.acceptConditions(
                    AdventLottery,
                    acceptedNewsletter,
                    email
                ).observe(this, {
                    when (it.status) {
                        DataResource.Status.LOADING -> {
                            // This loading dialog can be cancelled and receives the tap point as
                            // its end point.
                            LoadingDialogViewer.getInstance().startLoadingDialog(
                                baseActivity,
                                cancelable = true,
                                cancelableDelay = true,
                                tapEndPoint = point
                            )
                        }
                        DataResource.Status.SUCCESS -> {
                            try {
                                clickedHiddenObject(hiddenObject, point)
                            } catch (e: Exception) {
                                // ignored
                            }
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                        else -> { /* do nothing */ }
                    }
                })
            })
        } else {
            try {
                clickedHiddenObject(hiddenObject, point)
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Confirms the tap visually, then makes the decision one second later inside a delayed block.
     */
    override fun clickedHiddenObject(hiddenObject: HiddenObject, point: Point) {
        // Taps are ignored while an opening is in progress. The flag is cleared by the 750 ms
        // reset posted from openAdventHiddenObject or from the already-found branch below, or
        // when an opening ends with an error.
        if (hiddenObjectOpening) return
        hiddenObjectOpening = true

        // place the animation around the tap point, shifted slightly up and left
        viewBinding?.lottieAv?.visibility = View.VISIBLE
        viewBinding?.lottieAv?.let {
            // Centers the animation on the tap and shifts it left by 30 px and up by 40 px. The
            // halving is integer division: with point.x = 500 and a width of 201, the result is
            // 500 - 100 - 30 = 370.
            it.translationX =
                point.x.toFloat() - (it.width / 2) - 30
        }
        viewBinding?.lottieAv?.let {
            it.translationY =
                point.y.toFloat() - (it.height / 2) - 40
        }
        viewBinding?.lottieAv?.playAnimation()

        Handler(dcMainLooper).postDelayed({
            // If the fragment has been detached by then, the guard is released and nothing else
            // happens.
            if (!isAdded) {
                hiddenObjectOpening = false
                return@postDelayed
            }

            viewBinding?.lottieAv?.cancelAnimation()
            viewBinding?.lottieAv?.visibility = View.GONE

            viewBinding?.hiddenObjectView?.setDoubleTap(false)

            // Precondition: the view only passes AdventHiddenObject instances. This cast runs
            // inside the delayed block, so the try/catch around the calls in
            // acceptConditionsAndClickedHiddenObject does not cover it.
            val adventHiddenObject = hiddenObject as AdventHiddenObject

            // A found object opens its prize immediately, with no server call.
            if (adventHiddenObject.isFound) {
                // The reveal starts at the tap point and spans the root view; both colors come
                // from the same resource.
                val width = viewBinding!!.root.width
                val height = viewBinding!!.root.height
                val fromColorResource = ContextCompat.getColor(
                    requireContext(),
                    R.color.dc_primary_opaque_dark
                )
                val toColorResource = ContextCompat.getColor(
                    requireContext(),
                    R.color.dc_primary_opaque_dark
                )

                showPrizeFragment(
                    createPrizeFragment(
                        adventHiddenObject,
                        RevealAnimationSetting(
                            point.x,
                            point.y,
                            width,
                            height,
                            fromColorResource,
                            toColorResource
                        )
                    )
                )

                // Releases the guard 750 ms after the prize was requested, as
                // openAdventHiddenObject does for the other branch.
                Handler(dcMainLooper).postDelayed({
                    hiddenObjectOpening = false
                }, 750)

            } else {

                // The view animation started here is ended by stopAnimation on every success and
                // error path below.
                viewBinding?.hiddenObjectView?.startHiddenObjectAnimation()
                val width = viewBinding!!.root.width
                val height = viewBinding!!.root.height
                val fromColorResource = ContextCompat.getColor(
                    requireContext(),
                    R.color.dc_primary_opaque_dark
                )
                val toColorResource = ContextCompat.getColor(
                    requireContext(),
                    R.color.dc_primary_opaque_dark
                )

                val revealAnimationSetting = RevealAnimationSetting(
                    point.x,
                    point.y,
                    width,
                    height,
                    fromColorResource,
                    toColorResource
                )

                LotteryRepository.updateAdventParameters(adventHiddenObject)
                    .observe(this) { updateHiddenObjectResource ->
                        when (updateHiddenObjectResource.status) {
                            DataResource.Status.LOADING -> {
                                // The update shows a loading dialog that cannot be cancelled while
                                // the request is pending.
                                LoadingDialogViewer.getInstance().startLoadingDialog(
                                    baseActivity,
                                    cancelable = false,
                                    cancelableDelay = true,
                                    tapEndPoint = null
                                )
                            }
                            DataResource.Status.SUCCESS -> {
                                // The prize opens only after the loading dialog has closed with
                                // its success state.
                                LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                    openAdventHiddenObject(adventHiddenObject, revealAnimationSetting)
                                }
                            }
                            DataResource.Status.ERROR -> {
                                // Response codes 98 and 401 trigger a re-login with the stored
                                // credentials, which then sends the update again and opens the
                                // object. Every other error ends the animation with a generic
                                // error dialog.
                                if (updateHiddenObjectResource.error?.responseCode == 98 || updateHiddenObjectResource.error?.responseCode == 401) {
                                    reLoginUserWithAdventHiddenObject(
                                        adventHiddenObject,
                                        revealAnimationSetting
                                    )
                                } else {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    hiddenObjectOpening = false
                                    viewBinding?.hiddenObjectView?.stopAnimation {
                                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                    }
                                }
                            }
                            else -> { /* do nothing */ }
                        }
                    }
            }
        }, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom factory builds the view model with no arguments and casts it unchecked to the
        // requested type.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return AdventOverviewFragmentViewModel() as T
                }
            }
        ).get(AdventOverviewFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves it to the fragment manager to attach the returned
        // root to the container.
        val viewBinding = DataBindingUtil.inflate<LotteryAdventFragmentOverviewBinding>(
            inflater,
            R.layout.lottery_advent_fragment_overview,
            container,
            false
        )

        // The local binding shadows the property, so this line stores it for the rest of the
        // fragment.
        this.viewBinding = viewBinding
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the view model to the layout's binding expressions.
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            this.activity?.onBackPressed()
        }

        // Adds an info icon to the toolbar that opens the instruction screen.
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_info_white,
                textResId = R.string.lottery_toolbar_instruction
            ) {
                showInstructionFragment()
            }
        )

        viewBinding?.hiddenObjectView?.setListener(this)
        viewBinding?.hiddenObjectView?.setLottery(AdventLottery)
        // Loads the images with the default second argument; showPrizeFragment reloads them with
        // false.
        viewBinding?.hiddenObjectView?.loadImages(AdventLottery.adventHiddenObjectList)

        // Starts the tap animation without an offset; clickedHiddenObject later sets absolute
        // translations for each tap.
        viewBinding?.lottieAv?.translationX = 0f
        viewBinding?.lottieAv?.translationY = 0f
    }
}
