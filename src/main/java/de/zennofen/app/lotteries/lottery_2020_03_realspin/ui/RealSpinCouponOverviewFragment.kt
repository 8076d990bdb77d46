/*
 * Runs the screen where a user types or scans a RealSpin code and redeems it, then shows the
 * prize, a prize list or instructions as fragments stacked on top. A redeem tap goes through
 * redeemCode (format and network checks), then either the terms dialog and acceptLotteryConditions
 * or straight to sendRealSpinCode. The server reply decides between showing the prize, refreshing
 * coupons first, or logging in again with reLoginUserWithCode and retrying. The
 * LoadingDialogViewer singleton is started on LOADING and stopped in each terminal branch, often
 * with a callback that carries on the flow. SessionManager and the RealSpinLottery object hold
 * state shared with other screens, such as the overlay-shown flag and whether the conditions were
 * accepted.
 */
package de.zennofen.app.lotteries.lottery_2020_03_realspin.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRealSpinCouponOverviewBinding
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.RealSpinCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_03_realspin.network.redeemRealSpinCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.regex.Pattern

/**
 * Implements OnCodeChangedListener so that etCodeLeft can report every edit to onCodeChanged,
 * which forwards the text to the view model.
 */
class RealSpinCouponOverviewFragment : BaseFragment() , CodeEditText.OnCodeChangedListener {

    // Binding
    private var viewBinding: FragmentRealSpinCouponOverviewBinding? = null

    // ViewModel
    private lateinit var viewModel: RealSpinCouponOverviewFragmentViewModel

    override var trackingViewName = ""

    /**
     * This parameter is passed with the redeem button's tracking action in onViewCreated.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpRealSpin

    // --------------------------------------------------------------------------------------------
    // LIFECYCLE - ---------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The anonymous factory only builds the view model with its no-argument constructor.
        // ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment's ViewModelStore lives, so the factory is not called again on recreation.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RealSpinCouponOverviewFragmentViewModel() as T
            }
        }).get(RealSpinCouponOverviewFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // The binding stays nullable, and every later access uses safe calls.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_spin_coupon_overview,
            container,
            false
        )

        return viewBinding?.root
    }

    /**
     * This runs both when the fragment is hidden and when it is shown again, so updateWinCodes
     * runs in both cases.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        updateWinCodes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding?.toolbar?.addMenuIcon(listOf(
            ToolbarItem(0, R.drawable.ic_prizes_white, R.string.realspin_coupon_prizes_toolbar_icon) { showWinListFragment()},
            ToolbarItem(1, R.drawable.ic_info_white, R.string.lottery_toolbar_instruction) { openInstruction()},
        ))

        // Menu group 0 is visible here only when the lottery already has at least one win.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, RealSpinLottery.lotteryWinList.isNotEmpty())

        // The win overlay appears only when there is exactly one win and the flag is still unset.
        // Setting the flag right away stops both this check and updateWinCodes from showing it
        // again.
        if(RealSpinLottery.lotteryWinList.size == 1 && ! SessionManager.lotteryRealSpinOverlayShowed){
            viewBinding?.clWinOverlay?.setVisibility(View.VISIBLE)
            SessionManager.lotteryRealSpinOverlayShowed = true
        }

        // The binding must already hold the view model and be non-null for init to see the
        // inflated views.
        viewModel.init(viewBinding)

        viewBinding?.etCodeLeft?.setOnCodeChangedListener(this)
        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            // potentialCode is the text last pushed into the view model through onCodeChanged.
            redeemCode(viewModel.potentialCode)
        }
        viewBinding?.btnCameraToggle?.setOnClickListener { showScannerFragment() }
        viewBinding?.clWinOverlay?.setOnClickListener { it.visibility = View.GONE}

        // Load background video
        loadBackgroundVideo()
    }

    /**
     * Dismisses the win overlay first, then adds the instruction fragment on top of this one, so
     * this fragment stays in place underneath. Because the transaction is on the back stack, Back
     * pops the instruction fragment and the slide_to_bottom exit animation plays.
     */
    fun openInstruction(){
        viewBinding?.clWinOverlay?.visibility = View.GONE

        val transaction = activity?.supportFragmentManager?.beginTransaction()

        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )

        transaction?.add(R.id.fl_container, RealSpinCouponInstructionFragment(), RealSpinCouponInstructionFragment.TAG)
        transaction?.addToBackStack(RealSpinCouponInstructionFragment.TAG)
        transaction?.commit()
    }

    fun showBackgroundVideo(){
        // The video view is made visible only on API levels up to Marshmallow (23).
        // showScannerFragment hides it on the same versions.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            viewBinding?.videoView?.visibility = View.VISIBLE
        }
    }

    /**
     * Unlike onViewCreated, this shows menu group 0 without checking the win list, and it shows
     * the overlay once if the flag is unset.
     */
    fun updateWinCodes(){
        viewBinding?.toolbar?.menu?.setGroupVisible(0, true)

        showBackgroundVideo()

        if(! SessionManager.lotteryRealSpinOverlayShowed){
            viewBinding?.clWinOverlay?.visibility = View.VISIBLE
            SessionManager.lotteryRealSpinOverlayShowed = true
        }
    }

    // --------------------------------------------------------------------------------------------
    // FUNCTIONS - --------------------------------------------------------------------------------
    // --------------------------------------------------------------------------------------------

    private fun loadPartyVideo(){
        viewBinding?.videoView?.setVideoURI(Uri.parse(""))
        viewBinding?.videoView?.start()
    }


    private fun loadBackgroundVideo(){
        viewBinding?.videoView?.setVideoURI(Uri.parse(""))

        viewBinding?.videoView?.start()

        // Scales the view on one axis so the video fills it and the excess is cropped. Example: a
        // 1920x1080 video has ratio 1.78, a 1080x1920 view has ratio 0.5625, and the quotient is
        // 3.16, which is at least 1, so scaleX becomes 3.16. A 1080x1920 video (0.5625) in a
        // square view (1.0) gives 0.5625, so scaleY becomes 1.78. Playback is then restarted muted
        // and looping.
        viewBinding?.videoView?.setOnPreparedListener { mediaPlayer ->
            val videoRatio = mediaPlayer.videoWidth / mediaPlayer.videoHeight.toFloat()
            val screenRatio = viewBinding!!.videoView.width / viewBinding!!.videoView.height.toFloat()
            if (videoRatio / screenRatio >= 1f) {
                viewBinding?.videoView?.scaleX = videoRatio / screenRatio
            } else {
                viewBinding?.videoView?.scaleY = 1f / (videoRatio / screenRatio)
            }
            viewBinding?.videoView?.start()

            mediaPlayer.isLooping = true
            mediaPlayer.setVolume(0f,0f)
        }

        viewBinding?.videoView?.setOnErrorListener { _, _, _ ->
            viewBinding?.videoView?.setVisibility(View.GONE)

            // Returning true marks the error as handled
            true
        }
    }

    /**
     * If the binding or its text is null, the safe-call chain yields null, and calling toString on
     * that gives the four-letter string "null".
     */
    override fun onCodeChanged() {
        viewModel.onCodeChanged(viewBinding?.etCodeLeft?.text?.toString().toString())
    }

    private fun redeemCode(code: String){
        if(! Pattern.matches("^[A-Z0-9&&[^0IO]]*\$", code)){
            context?.showToast(R.string.lottery_realspin_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }

        // Data connection check
        context?.let { context ->
            if (!context.isNetworkConnected()) {
                showOfflineDialog()
                return
            }
        }
        // The party video starts before either branch, so it is already playing while the terms
        // dialog or the request is pending.
        loadPartyVideo()

        // When the conditions are not yet accepted, the terms dialog's callback leads to
        // acceptLotteryConditions. On success that method calls redeemCode again, which repeats
        // the format and network checks before sending.
        if (RealSpinLottery.userAcceptedLotteryConditions) {
            sendRealSpinCode(code)
        } else {
            RealSpinLottery.showTermsDialog(getBaseActivity()!!, { newsletterAccepted, email ->
                acceptLotteryConditions(code, newsletterAccepted, email)
            })
        }
    }

    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?){
        LotteryRepository.acceptConditions(
            RealSpinLottery,
            newsletterAccepted,
            email
        )
            .observe(viewLifecycleOwner, Observer { resource ->
                when (resource.status) {
                    // The loading dialog is anchored at the redeem button's center. The SUCCESS
                    // branch below does not stop it, so it stays up through the redeem that
                    // follows.
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(
                            getBaseActivity(),
                            false,
                            false,
                            viewBinding?.btnRedeemCode?.centerPoint()
                        )
                    }
                    DataResource.Status.SUCCESS -> {
                        redeemCode(code)
                        AppsFlyerTracker.trackEvent(
                            context,
                            "dc_open_campaign_accept", hashMapOf(
                                Pair("dc_campaign", RealSpinLottery.lotteryCampaignName),
                                Pair("dc_success", newsletterAccepted)
                        ))
                    }
                    // A 401 response is treated as an expired session: reLoginUserWithCode logs in
                    // with the stored credentials and then retries the same code. Any other error
                    // code shows a generic message.
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        when(resource.error?.responseCode){
                            401 -> reLoginUserWithCode(code)
                            else -> showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                }
            })
    }

    /**
     * Disabling the button blocks repeated taps while the request runs. Both the SUCCESS and ERROR
     * branches enable it again.
     */
    private fun sendRealSpinCode(code: String) {
        viewBinding?.btnRedeemCode?.isEnabled = false

        LotteryRepository.redeemRealSpinCode(code).observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance()
                        .startLoadingDialog(getBaseActivity(), false, false, viewBinding?.btnRedeemCode?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {

                    // Show coupon if it exists in db, otherwise refresh the coupons first; show the
                    // prize directly without promotion id, log in again without any data
                    if(resource.data?.publicPromotionId?.let { publicPromotionId ->
                        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(SessionManager.cardNumber, publicPromotionId) != null
                    } == true){
                        showPrizeFragment(resource.data)
                        loadBackgroundVideo()
                        viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
                        RealSpinLottery.refreshData()
                    }
                    else if(resource.data?.publicPromotionId != null) {
                        requestCoupons(resource.data)
                    }
                    else if(resource.data != null) {
                        resource.data?.let { showPrizeFragment(it) }
                    }
                    else {
                        // The dialog is stopped here because the re-login flow does not start its
                        // own. Its SUCCESS branch calls stopLoadingDialogSuccess and runs the
                        // retry from that callback.
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        reLoginUserWithCode(code)
                        loadBackgroundVideo()
                    }

                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", hashMapOf(
                        Pair("dc_campaign", RealSpinLottery.lotteryCampaignName)
                    ))

                    viewBinding?.btnRedeemCode?.isEnabled = true
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding?.btnRedeemCode?.isEnabled = true

                    // Parse error message
                    val errorResponse = gsonInstance.safeFromJson(
                        resource.error?.message,
                        LotteryErrorResponse::class.java
                    )

                    val error = errorResponse?.message ?: getString(R.string.lottery_redeem_code_error_unknown)
                    // apply changes errorMessage on the shared ptpRealSpinError object, so the
                    // value stays set until the next error overwrites it.
                    DCTrackingManager.trackPage(DCTrackingManager.ptpRealSpinError.apply {
                        errorMessage = error
                    })
                    showErrorDialog(error)

                    loadBackgroundVideo()
                }
            }
        })
    }

    /**
     * Both SUCCESS and ERROR of the coupon refresh lead to the prize, so a failed refresh still
     * shows the win. LOADING is ignored because the dialog started by sendRealSpinCode is still
     * showing.
     */
    private fun requestCoupons(winCode: RealSpinCouponWinCode){

        AppRepositories.couponRepository
            .refreshCouponList(SessionManager.cardNumber)
            .loadInBackground()
            .observe(viewLifecycleOwner, Observer { resource ->
                when (resource.status) {
                    DataResource.Status.SUCCESS,
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess { showPrizeFragment(winCode) }
                    }
                    else -> {}
                }
            })
    }

    /**
     * Logs in again with the card number and password held in SessionManager. On success it
     * refreshes the user-related repositories and then repeats the terms-or-send decision from
     * redeemCode, without the format and network checks.
     */
    private fun reLoginUserWithCode(code: String) {
        val cardNumber = SessionManager.cardNumber
        val password = SessionManager.password ?: ""

        AppRepositories.userRepository.loginUser(requireContext(), cardNumber, password)
            .observe(viewLifecycleOwner, Observer { resource ->

                when (resource.status) {
                    DataResource.Status.SUCCESS -> {

                        // Everything that follows runs only after the success animation of the
                        // loading dialog has finished.
                        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                            val user = cardNumber

                            SessionManager.cardNumber = user
                            SessionManager.password = password

                            val resources = AppRepositories
                            resources.userRepository.refreshUser(user)
                            resources.pointsRepository.getPointsData(user, true)
                            resources.startPageRepository.getDashboardBanner()
                            resources.dataProtectionRepository.requestDataProtectionSettings(SessionManager.cardNumber, true)
                            resources.couponRepository.refreshCouponList(user)

                            LotteryRepository.refreshData()


                            if(RealSpinLottery.userAcceptedLotteryConditions) {
                                sendRealSpinCode(code)
                                // The labelled return leaves only the dialog callback, so the
                                // terms dialog below is skipped once the code has been sent.
                                return@stopLoadingDialogSuccess
                            }

                            RealSpinLottery.showTermsDialog(getBaseActivity()!!, { newsletterAccepted, email ->
                                acceptLotteryConditions(code, newsletterAccepted, email)
                            })
                        }
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        // Display error message if error code calls for it
                        if (resource.error?.responseCode == 98) {
                            getString(R.string.error_txt_loginerror_android).also {
                                DCTrackingManager.trackPage(DCTrackingManager.ptpRealSpinError.apply {
                                    errorMessage = it
                                })

                                 showErrorDialog(it)
                            }
                        } else {
                            val message =
                                gsonInstance.safeFromJson(resource.error?.message, LotteryErrorResponse::class.java)
                                    ?.message ?: getString(R.string.lottery_redeem_code_error_unknown)
                            DCTrackingManager.trackPage(DCTrackingManager.ptpRealSpinError.apply {
                                errorMessage = message
                            })
                            showErrorDialog(message)
                            loadBackgroundVideo()
                        }
                    }
                    else -> {}
                }
            })
    }

    /**
     * The prize fragment is added only once the loading dialog has finished its success animation.
     * It goes into the fullscreen container and is placed on the back stack.
     */
    private fun showPrizeFragment(winCode: RealSpinCouponWinCode) {
        // Add fragment to show prize page
        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {

            val transaction = activity?.supportFragmentManager?.beginTransaction()

            transaction?.setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.fade_out
            )

            transaction?.add(R.id.fl_fullscreen_container,
                RealSpinCouponPrizeFragment.newInstance(winCode),
                RealSpinCouponPrizeFragment.TAG)
            transaction?.addToBackStack(RealSpinCouponPrizeFragment.TAG)
            // commitAllowingStateLoss avoids the IllegalStateException that commit throws if the
            // callback runs after the activity has saved its state.
            transaction?.commitAllowingStateLoss()

            // Clearing the code and restarting the background video leaves the screen ready for
            // the next entry once the prize fragment is popped.
            viewModel.resetCode()
            loadBackgroundVideo()
        }
    }

    /**
     * On API levels up to Marshmallow (23) the video view is hidden while the scanner is on top.
     * showBackgroundVideo makes it visible again on those versions.
     */
    private fun showScannerFragment(){
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M){
            viewBinding?.videoView?.visibility = View.GONE
        }

        val transaction = activity?.supportFragmentManager?.beginTransaction()

        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )

        transaction?.add(R.id.fl_container, RealSpinCouponScannerFragment.newInstance(), RealSpinCouponScannerFragment.TAG)
        transaction?.addToBackStack(RealSpinCouponScannerFragment.TAG)
        transaction?.commit()
    }

    private fun showWinListFragment(){
        // The overlay is dismissed before the prize list is added, as in openInstruction. Both use
        // fl_container and the same slide animations.
        viewBinding?.clWinOverlay?.visibility = View.GONE

        val transaction = activity?.supportFragmentManager?.beginTransaction()

        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom
        )

        transaction?.add(R.id.fl_container, RealSpinPrizeListFragment.newInstance(), RealSpinPrizeListFragment.TAG)
        transaction?.addToBackStack(RealSpinPrizeListFragment.TAG)
        transaction?.commit()
    }

    companion object {
        /**
         * The fully qualified class name serves as this fragment's tag for fragment transactions.
         */
        val TAG: String? = RealSpinCouponOverviewFragment::class.java.name
    }
}
