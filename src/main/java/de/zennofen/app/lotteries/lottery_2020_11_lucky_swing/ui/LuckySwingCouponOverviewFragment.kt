/*
 * Runs the Lucky Swing code-entry screen: the user types a coupon code, which is checked locally
 * against an allowed character set and then sent to the lottery backend to redeem a prize.
 * Redemption runs as a chain of LiveData observers. If the lottery conditions are not yet
 * accepted, a terms dialog and acceptance request come first. A 401 or a success without data
 * leads to a fresh login that resumes the same code, and a win may refresh the coupon list before
 * the prize screen opens. Instruction, prize list, scanner and prize screens are added on top of
 * this fragment with back stack entries, while a looping muted background video fills the screen.
 */
package de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLuckySwingCouponOverviewBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.LuckySwingLottery
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.LuckySwingCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.lotteryBase
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.network.redeemLuckySwingCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.regex.Pattern

class LuckySwingCouponOverviewFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {
    override var trackingViewName: String = ""
    /**
     * Sent along with the redeem button click action tracked in onViewCreated.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLuckySwing

    /**
     * Created in onCreate, so it already exists when onViewCreated hands it to the binding and
     * calls init.
     */
    private lateinit var viewModel: LuckySwingCouponOverviewFragmentViewModel
    /**
     * Set in onCreateView; every use goes through safe calls, so a path that runs without a view
     * simply leaves the UI untouched.
     */
    private var viewBinding: FragmentLuckySwingCouponOverviewBinding? = null

    // region LIFECYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself; the binding is stored for the other methods.
        return DataBindingUtil.inflate<FragmentLuckySwingCouponOverviewBinding>(
            inflater, R.layout.fragment_lucky_swing_coupon_overview,
            container, false
        ).let {
            viewBinding = it
            it?.root
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory builds the no-argument view model; scoped to this fragment, the provider
        // returns the same instance for later requests, so the entered code survives configuration
        // changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return LuckySwingCouponOverviewFragmentViewModel() as T
            }
        }).get(LuckySwingCouponOverviewFragmentViewModel::class.java)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // region INIT DATABINDING
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding?.toolbar?.addMenuIcon(
            listOf(
                ToolbarItem(
                    0, R.drawable.ic_prizes_white,
                    R.string.lucky_swing_coupon_prizes_toolbar_icon,
                    onClick = { showWinListFragment() }
                ),
                ToolbarItem(
                    1, R.drawable.ic_info_white,
                    R.string.lottery_toolbar_instruction,
                    onClick = { openInstruction() }
                )
            )
        )
        // Menu group 0 is shown only when the lottery win list has at least one entry;
        // updateWinCodes and a locally found coupon win later force it visible.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, LuckySwingLottery.lotteryWinList.isNotEmpty())
        // The win overlay appears only for the first win (exactly one entry) and only while the
        // session flag is unset; setting the flag at once keeps it from reappearing on later view
        // creations.
        if (LuckySwingLottery.lotteryWinList.size == 1 && !SessionManager.lotteryLuckySwingOverlayShowed) {
            viewBinding?.clWinOverlay?.visibility = View.VISIBLE
            SessionManager.lotteryLuckySwingOverlayShowed = true
        }
        viewModel.init(viewBinding)

        viewBinding?.etCodeLeft?.setOnCodeChangedListener(this)

        // Redeems whatever the view model last stored from onCodeChanged rather than re-reading
        // the text field.
        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            redeemCode(viewModel.potentialCode)
        }
        viewBinding?.btnCameraToggle?.setOnClickListener { showScannerFragment() }
        // A tap anywhere on the overlay dismisses it; the flag is already set, so the size check
        // will not bring it back.
        viewBinding?.clWinOverlay?.setOnClickListener {
            it.visibility = View.GONE
        }
        // The same call restores the background video after a failed redemption has replaced it
        // with the party video.
        loadBackgroundVideo()
    }

    override fun onCodeChanged() {
        // Forwards the whole text of the left code field on every change, so the view model's
        // potentialCode always tracks the latest input.
        val fullCode = viewBinding?.etCodeLeft?.text?.toString().toString()
        viewModel.onCodeChanged(fullCode)
    }

    /**
     * Runs on both hiding and showing; either way updateWinCodes forces the prize menu visible and
     * restores the video on older API levels.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateWinCodes()
    }
    // endregion

    private fun openInstruction() {
        viewBinding?.clWinOverlay?.visibility = View.GONE
        // The instruction screen opens only when the lottery base has a title or at least one
        // tile; with neither, the code 90 error text is shown instead.
        if (lotteryBase.instruction.title.isNullOrEmpty() && lotteryBase.instruction.tiles.isNullOrEmpty()) {
            showErrorDialog(R.string.error_txt_code_90)
        } else {
            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.let {
                    // Enter slides up from the bottom, and popping the back stack slides it back
                    // down while this fragment stays still; the prize list and scanner use the
                    // same set.
                    it.setCustomAnimations(
                        R.anim.slide_from_bottom, R.anim.animate_nothing,
                        R.anim.animate_nothing, R.anim.slide_to_bottom
                    )
                    // add keeps this fragment alive underneath, so its state and video remain when
                    // the back stack entry is popped.
                    it.add(R.id.fl_container, LuckySwingCouponInstructionFragment(), LuckySwingCouponInstructionFragment.getTAG())
                    it.addToBackStack(LuckySwingCouponInstructionFragment.getTAG())
                    it.commit()
                }
        }
    }

    private fun showWinListFragment() {
        viewBinding?.clWinOverlay?.visibility = View.GONE
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.let {
                it.setCustomAnimations(
                    R.anim.slide_from_bottom, R.anim.animate_nothing,
                    R.anim.animate_nothing, R.anim.slide_to_bottom
                )
                it.add(R.id.fl_container, LuckySwingPrizeListFragment.newInstance(), LuckySwingPrizeListFragment.TAG)
                it.addToBackStack(LuckySwingPrizeListFragment.TAG)
                it.commit()
            }
    }

    private fun showScannerFragment() {
        // On API 23 and below, the video view is hidden before the scanner is added;
        // showBackgroundVideo makes it visible again for the same API range.
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
            viewBinding?.videoView?.visibility = View.GONE
        }
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.let {
                it.setCustomAnimations(
                    R.anim.slide_from_bottom, R.anim.animate_nothing,
                    R.anim.animate_nothing, R.anim.slide_to_bottom
                )
                it.add(
                    R.id.fl_container, LuckySwingCouponScannerFragment.newInstance(),
                    LuckySwingCouponScannerFragment.TAG
                )
                it.addToBackStack(LuckySwingCouponScannerFragment.TAG)
                it.commit()
            }
    }

    // region ARCHITECTURE COMPONENTS
    // Region Handling Lottery with Code Check
    private fun redeemCode(code: String) {
        val pattern = "^[A-Z0-9&&[^0IO]]*$"
        if (!Pattern.matches(pattern, code)) {
            context?.showToast(R.string.lottery_lucky_swing_redeem_code_error_invalid_characters, duration = Toast.LENGTH_LONG)
            return
        }
        // A null context makes the comparison true, so the request proceeds as if connected; only
        // an explicit false shows the offline dialog.
        if (context?.isNetworkConnected() != false) {
            if (LuckySwingLottery.userAcceptedLotteryConditions) {
                // The party video replaces the background video while the request runs; the error
                // and no-data paths call loadBackgroundVideo to switch back.
                loadPartyVideo()
                sendLuckySwingCode(code)
            } else {
                // After the user answers the terms dialog, acceptLotteryConditions posts the
                // choice and, on success, calls redeemCode again with the same code.
                LuckySwingLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                    acceptLotteryConditions(code, newsletterAccepted, email)
                })
            }
        } else {
            showOfflineDialog()
        }
    }

    private fun sendLuckySwingCode(code: String) {
        // Disabled for the whole request so repeated taps cannot send the code twice; both SUCCESS
        // and ERROR turn it back on.
        viewBinding?.btnRedeemCode?.isEnabled = false
        LotteryRepository.redeemLuckySwingCode(
            code
        )
            .observe(viewLifecycleOwner) { response ->
                when (response.status!!) {
                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, viewBinding?.btnRedeemCode?.centerPoint())
                    }
                    DataResource.Status.SUCCESS -> {
                        val winCode = response.data
                        val publicPromotionId = winCode?.publicPromotionId
                        // With a promotion id, the prize is shown at once only if the matching
                        // coupon is already stored locally for this card; otherwise requestCoupons
                        // refreshes the coupon list before the prize appears.
                        if (winCode != null && publicPromotionId != null) {
                            if (AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                    SessionManager.cardNumber,
                                    publicPromotionId
                                ) != null
                            ) {
                                showPrizeFragment(winCode)
                                viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
                                LuckySwingLottery.refreshData()
                            } else {
                                requestCoupons(winCode)
                            }
                        } else {
                            // without a promotion id the prize is shown directly, without any data a new login is tried
                            if (winCode != null) {
                                showPrizeFragment(winCode)
                            } else {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                reLoginUserWithCode(code)
                                loadBackgroundVideo()
                            }
                        }

                        // Fires for every SUCCESS response, including the no-data case that starts
                        // a re-login.
                        val params = HashMap<String, Any>()
                        params["dc_campaign"] = LuckySwingLottery.lotteryCampaignName
                        AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", params)
                        viewBinding?.btnRedeemCode?.isEnabled = true
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        viewBinding?.btnRedeemCode?.isEnabled = true
                        // The error message is parsed as a JSON error body; if parsing yields null
                        // or the parsed message is null, the generic unknown-error text is used.
                        val errorResponse = gsonInstance.safeFromJson<LotteryErrorResponse>(
                            response.error?.message,
                            LotteryErrorResponse::class.java
                        )

                        val errorMessage = errorResponse?.message
                            ?: getString(R.string.lottery_redeem_code_error_unknown)

                        // The shared error page parameter is mutated with this message before
                        // tracking, so it carries the latest error.
                        DCTrackingManager.trackPage(DCTrackingManager.ptpLuckySwingError.also { it.errorMessage = errorMessage })
                        showErrorDialog(errorMessage)
                        loadBackgroundVideo()
                    }
                }
            }
    }

    private fun requestCoupons(code: LuckySwingCouponWinCode) {
        // LOADING is ignored, while SUCCESS and ERROR both end by showing the prize, so a failed
        // coupon refresh does not hold back a won prize.
        AppRepositories.couponRepository.refreshCouponList(SessionManager.cardNumber).loadInBackground().observe(viewLifecycleOwner) { response ->
            when (response.status) {
                DataResource.Status.LOADING -> Unit
                DataResource.Status.SUCCESS,
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        showPrizeFragment(code)
                    }
                }
            }
        }
    }

    private fun showPrizeFragment(code: LuckySwingCouponWinCode) {
        // The transaction runs inside the loading dialog's success callback;
        // commitAllowingStateLoss does not throw if the activity has already saved its state by
        // then, as commit would.
        LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
            activity
                ?.supportFragmentManager
                ?.beginTransaction()
                ?.let {
                    it.setCustomAnimations(
                        R.anim.fade_in, R.anim.animate_nothing,
                        R.anim.animate_nothing, R.anim.fade_out
                    )
                    // Goes into the fullscreen container with fade animations, unlike the other
                    // screens, which slide into fl_container.
                    it.add(R.id.fl_fullscreen_container, LuckySwingCouponPrizeFragment.newInstance(code), LuckySwingCouponPrizeFragment.TAG)
                    it.addToBackStack(LuckySwingCouponPrizeFragment.TAG)
                    it.commitAllowingStateLoss()
                }
            // The entered code is cleared only after the prize screen transaction has been
            // committed in the callback.
            viewModel.resetCode()
        }
    }

    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        LotteryRepository.acceptConditions(
            LuckySwingLottery,
            newsletterAccepted,
            email
        ).observe(viewLifecycleOwner) { response ->
            when (response.status!!) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, false, false, viewBinding?.btnRedeemCode?.centerPoint())
                }
                DataResource.Status.SUCCESS -> {
                    // Re-enters redeemCode, so validation, connectivity and the acceptance flag
                    // are all checked again before the code is sent.
                    redeemCode(code)
                    AppsFlyerTracker.trackEvent(
                        context,
                        "dc_open_campaign_accept",
                        hashMapOf(
                            "dc_campaign" to LuckySwingLottery.lotteryCampaignName,
                            "dc_success" to newsletterAccepted
                        )
                    )
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    when {
                        // A 401 response triggers a fresh login that then continues with the same
                        // code; every other error shows a generic message.
                        response.error?.responseCode == 401 -> reLoginUserWithCode(code)
                        else -> showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        }
    }

    private fun reLoginUserWithCode(code: String) {
        val cardNumber = SessionManager.cardNumber
        // A null stored password is replaced so that loginUser always receives a non-null value.
        val password = SessionManager.password ?: ""
        AppRepositories.userRepository.loginUser(requireContext(), cardNumber, password).observe(viewLifecycleOwner) { response ->
            when (response.status!!) {
                DataResource.Status.LOADING -> Unit
                DataResource.Status.SUCCESS -> LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                    with(SessionManager) {
                        // Writes the same credentials back after a successful login.
                        this.cardNumber = cardNumber
                        this.password = password
                    }

                    with(AppRepositories) {
                        userRepository.refreshUser(cardNumber) // to load User data again after login
                        pointsRepository.getPointsData(cardNumber, true) // to load point data again after login
                        startPageRepository.getDashboardBanner() // to load advertisement data again after login
                        dataProtectionRepository.requestDataProtectionSettings(SessionManager.cardNumber, true) // to load data protection data again after login
                        couponRepository.refreshCouponList(cardNumber)
                    }

                    LotteryRepository.refreshData()

                    // After login, redemption resumes the way redeemCode would, but without
                    // re-validating the code or checking the network.
                    if (LuckySwingLottery.userAcceptedLotteryConditions) {
                        sendLuckySwingCode(code)
                    } else {
                        LuckySwingLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                            acceptLotteryConditions(code, newsletterAccepted, email)
                        })
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Code 98 gets the fixed login-error text; any other code is parsed like a
                    // redemption error, and only that branch restores the background video.
                    when (response.error?.responseCode) {
                        98 -> {
                            val errorMessage = getString(R.string.error_txt_loginerror_android)
                            DCTrackingManager.trackPage(DCTrackingManager.ptpLuckySwingError.also { pt -> pt.errorMessage = errorMessage })
                            showErrorDialog(errorMessage)
                        }
                        else -> {
                            val errorResponse = gsonInstance.safeFromJson<LotteryErrorResponse>(
                                response.error?.message,
                                LotteryErrorResponse::class.java
                            )

                            val errorMessage = errorResponse?.message
                                ?: getString(R.string.lottery_redeem_code_error_unknown)
                            DCTrackingManager.trackPage(DCTrackingManager.ptpLuckySwingError.also { pt ->
                                pt.errorMessage = errorMessage
                            })
                            showErrorDialog(errorMessage)
                            loadBackgroundVideo()
                        }
                    }
                }
            }
        }
    }
    // endregion

    // region VIDEO
    private fun loadPartyVideo() {
        var id = context?.packageName
        val uri: String =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                "android.resource://$id/"
            } else {
                "android.resource://$id/"
            }
        // Replaces whatever the video view was playing; the prepared listener set by
        // loadBackgroundVideo stays on the view, so this clip is scaled, looped and muted the same
        // way.
        viewBinding?.videoView?.setVideoURI(Uri.parse(uri))
        viewBinding?.videoView?.start()
    }

    fun loadBackgroundVideo() {
        var id = context?.packageName
        val uri: String =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                "android.resource://$id/"
            } else {
                "android.resource://$id/"
            }
        viewBinding?.videoView?.setVideoURI(Uri.parse(uri))
        viewBinding?.videoView?.start()
        // Scaling waits until the media is prepared and its size is known. For example, a
        // 1920x1080 video (ratio 1.78) in a 1080x1920 view (0.56) gives scaleX of about 3.16, a
        // horizontal stretch; a 1080x1920 video in a 1080x1080 view gives 0.56, so scaleY becomes
        // about 1.78 instead.
        viewBinding?.videoView?.setOnPreparedListener { mp ->
            val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
            val screenRatio = viewBinding?.videoView?.width!! / viewBinding?.videoView?.height!!.toFloat()
            val scaleX = videoRatio / screenRatio
            if (scaleX >= 1f) {
                viewBinding?.videoView?.scaleX = scaleX
            } else {
                viewBinding?.videoView?.scaleY = 1f / scaleX
            }
            viewBinding?.videoView?.start()
            mp.isLooping = true
            mp.setVolume(0f, 0f)
        }
        // Returning true marks the error as handled, so the completion listener is not called; the
        // video view is hidden instead.
        viewBinding?.videoView?.setOnErrorListener { mp, what, extra ->
            viewBinding?.videoView?.visibility = View.GONE
            true
        }
    }
    /**
     * Only undoes the hiding done by showScannerFragment, which happens on the same API levels.
     */
    fun showBackgroundVideo() {
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.M) {
            viewBinding?.videoView?.visibility = View.VISIBLE
        }
    }
    // endregion

    fun updateWinCodes() {
        // Forces the prize menu visible without checking the win list, unlike onViewCreated.
        viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
        showBackgroundVideo()
        // Shows the win overlay only while the session flag is unset, with no win-count check
        // here.
        if (!SessionManager.lotteryLuckySwingOverlayShowed) {
            viewBinding?.clWinOverlay?.visibility = View.VISIBLE
            SessionManager.lotteryLuckySwingOverlayShowed = true
        }
    }

    companion object {
        /**
         * Fully qualified class name, usable as a fragment tag.
         */
        val TAG: String = LuckySwingCouponOverviewFragment::class.java.name
    }
}
