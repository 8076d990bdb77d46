/*
 * Lets the user enter, or receive as an argument, a bingo lottery code and redeem it, then opens
 * the matching prize or ticket screen. A redeem click runs redeemCode, which checks the characters
 * and the network. It then either calls sendBingoCode at once or first shows the terms dialog and
 * posts acceptance through acceptLotteryConditions. A 401 from either request sends control
 * through reLoginUserWithCode, which logs in again and retries. The view model holds the typed
 * code, and the shared LoadingDialogViewer singleton is started on LOADING and stopped before
 * results or errors are shown.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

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
import de.zennofen.app.databinding.FragmentBingoCodeBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.network.redeemBingoCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.CodeEditText
import java.util.Calendar
import java.util.regex.Pattern

class BingoCodeFragment : BaseFragment(),
    CodeEditText.OnCodeChangedListener {
    /**
     * Created in onCreate, so it must not be touched before then; onViewCreated hands it the
     * binding through viewModel.init.
     */
    private lateinit var viewModel: BingoCodeFragmentViewModel
    /**
     * Set in onCreateView; it is nullable, so all view access goes through safe calls and quietly
     * does nothing when the binding is absent.
     */
    private var viewBinding: FragmentBingoCodeBinding? = null

    /**
     * Code passed in through newInstance and read in onCreate; onResume applies it once and then
     * clears it so later resumes leave the field alone.
     */
    private var code = ""
    /**
     * Redeem and scanner clicks show the max-ticket error once the current week's win-game list
     * holds this many entries.
     */
    private val maxTicketCount = 50
    /**
     * Parsed with BingoLottery.dateFormat in onResume and onViewCreated to decide whether the
     * campaign still accepts codes.
     */
    private val activeEndDate = "01-12-2022 00:00:00"

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingoCode

    /**
     * The tracking map is built before the request, so dc_success records the newsletter choice,
     * not whether the request worked. On SUCCESS the code goes back through redeemCode and gets
     * the same checks again.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        val tracking = HashMap<String, Any>()
        tracking["dc_campaign"] = BingoLottery.lotteryCampaignName
        tracking["dc_success"] = newsletterAccepted

        val repositoryListener = LotteryRepository.acceptConditions(
            BingoLottery,
            newsletterAccepted,
            email
        )
        repositoryListener.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    redeemCode(code)
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_accept", tracking)
                }
                // The loading dialog is not stopped on SUCCESS here; the redeem path that follows
                // stops it later.
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val responseCode = it.error?.responseCode
                    // A 401 triggers a fresh login with the stored credentials, and
                    // reLoginUserWithCode then continues the redeem. Any other error shows the
                    // generic message.
                    if (responseCode == 401) {
                        this.reLoginUserWithCode(code)
                    } else {
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        })
    }

    /**
     * Plays the background video muted and in a loop, and scales the view so the video fills it
     * without distortion.
     */
    private fun loadBackgroundVideo() {
        val path = "android.resource://" + context?.packageName + "/"
        viewBinding?.videoView?.setVideoURI(Uri.parse(path))
        viewBinding?.videoView?.start()

        viewBinding?.videoView?.setOnPreparedListener { mp ->
            val videoRatio = mp.videoWidth / mp.videoHeight.toFloat()
            val screenRatio = viewBinding?.videoView?.width!!.toFloat() / viewBinding?.videoView?.height!!.toFloat()
            // Example: a 1920x1080 video (ratio 1.778) in a 1080x1920 view (ratio 0.5625) gives
            // scaleX 3.16, so the width is stretched and the sides cropped. A 1080x1920 video in a
            // square view gives 0.5625, so scaleY becomes 1.778 instead.
            val scaleX = videoRatio / screenRatio
            if (scaleX >= 1f) {
                viewBinding?.videoView?.scaleX = scaleX
            } else {
                viewBinding?.videoView?.scaleY = 1f / scaleX
            }
            viewBinding?.videoView?.start()

            // loop
            mp.isLooping = true
            mp.setVolume(0f, 0f)
        }

        // Returning true marks the error as handled, so no completion callback follows; the failed
        // video view is just hidden.
        viewBinding?.videoView?.setOnErrorListener { _, _, _ ->
            viewBinding?.videoView?.visibility = View.GONE
            true
        }
    }

    /**
     * Stops the running playback before loading a new URI; any exception from the view is
     * swallowed.
     */
    private fun loadPartyVideo() {
        val path = "android.resource://" + context?.packageName + "/"
        try {
            viewBinding?.videoView?.stopPlayback()
            viewBinding?.videoView?.setVideoURI(Uri.parse(path))
            viewBinding?.videoView?.start()
        } catch (e: Exception) { }
    }

    /**
     * Logs in again with the credentials from Utils.getCurrentUserLogin, where the first element
     * also serves as the user key for the refresh calls. It then continues the redeem without
     * repeating redeemCode's character and network checks.
     */
    private fun reLoginUserWithCode(code: String) {
        val userCredentials = Utils.getCurrentUserLogin()
        val repositoryListener = AppRepositories.getUserRepository().loginUser(requireContext(), userCredentials[0], userCredentials[1])
        repositoryListener.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // After a new login, the user, points, data-protection settings and coupon list
                // are refreshed before the code is sent.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    AppRepositories.getUserRepository().refreshUser(userCredentials[0])
                    AppRepositories.getPointsRepository().getPointsData(userCredentials[0], true)
                    AppRepositories.getDataProtectionRepository().requestDataProtectionSettings(
                        SessionManager.getUserCardNumber(), true
                    )
                    AppRepositories.getCouponRepository().refreshCouponList(userCredentials[0])

                    if (BingoLottery.userAcceptedLotteryConditions) {
                        sendBingoCode(code)
                    } else {
                        BingoLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                            try {
                                acceptLotteryConditions(code, newsletterAccepted, email)
                            } catch (e: Exception) { }
                        })
                    }
                }
                DataResource.Status.LOADING -> { /* nothing to do here */ }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val responseCode = it.error?.responseCode
                    // Response code 98 gets the fixed login-error text. Any other error tries to
                    // read a server message from the error body.
                    if (responseCode == 98) {
                        val errorMessage = getString(R.string.error_txt_loginerror_android)
                        val ptp = DCTrackingManager.ptpBingoCodeError
                        ptp.errorMessage = errorMessage
                        DCTrackingManager.trackPage(ptp)
                        showErrorDialog(errorMessage)
                    } else {
                        val errorResponse = gsonInstance.safeFromJson(it.error?.message, LotteryErrorResponse::class.java)
                        // If safeFromJson gives no object or no message, the generic unknown-error
                        // string is shown and tracked.
                        val errorMessage: String = errorResponse?.message ?: getString(
                            R.string.lottery_redeem_code_error_unknown
                        )
                        val ptp = DCTrackingManager.ptpBingoCodeError
                        ptp.errorMessage = errorMessage
                        DCTrackingManager.trackPage(ptp)
                        showErrorDialog(errorMessage)
                        loadBackgroundVideo()
                    }
                }
            }
        })
    }

    /**
     * Single entry point for a typed or scanned code: it checks the characters, then the
     * connection, then whether the terms were accepted.
     */
    private fun redeemCode(code: String) {
        // only allow uppercase letters and digits, except 0, I and O
        if (!Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
            context?.showToast(
                R.string.lottery_bingo_2021_redeem_code_error_invalid_characters,
                duration = Toast.LENGTH_LONG
            )
            return
        }

        // check if the device is connected to the internet and show the offline dialog if not
        context?.apply {
            // The return inside the inline apply leaves redeemCode itself. If context is null,
            // this check is skipped and the redeem goes on.
            if (!isNetworkConnected()) {
                showOfflineDialog()
                return
            }
        }

        if (BingoLottery.userAcceptedLotteryConditions) {
            sendBingoCode(code)
        } else {
            // Exceptions thrown while starting the acceptance request are swallowed, so a failure
            // there leaves the screen unchanged.
            BingoLottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                try {
                    acceptLotteryConditions(code, newsletterAccepted, email)
                } catch (e: Exception) { }
            }, { })
        }
    }

    /**
     * Refreshes the coupon list before the ticket is shown. SUCCESS and ERROR both open the
     * ticket, so a failed refresh never blocks the result.
     */
    private fun requestCoupons(winCode: BingoWinCode) {
        val data = AppRepositories.getCouponRepository().refreshCouponList(
            SessionManager.getUserCardNumber()
        ).loadInBackground()

        data.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showTicketFragment(winCode)
                }
                DataResource.Status.LOADING -> { /* nothing to do here */ }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showTicketFragment(winCode)
                }
            }
        })
    }

    /**
     * The redeem button stays disabled while the request runs, which stops double submissions;
     * both SUCCESS and ERROR turn it back on.
     */
    private fun sendBingoCode(code: String) {
        viewBinding?.btnRedeemCode?.setEnabled(false)

        val repositoryListener = LotteryRepository.redeemBingoCode(code)
        repositoryListener.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                DataResource.Status.SUCCESS -> {
                    // Three SUCCESS cases: a promotion id whose coupon already exists locally
                    // shows the result at once; a promotion id not yet stored goes through
                    // requestCoupons; no promotion id decides from the payload alone.
                    val promId = it.data?.publicPromotionId
                    if (it.data != null && promId != null) {
                        // special case if the ticket already exists in the local database and do not have to be loaded back from the backend to get the used status
                        if (AppRepositories.getCouponRepository().getLocalCouponWithPublicPromotionId(
                                SessionManager.getUserCardNumber(),
                                promId
                            ) != null)
                        {
                            // show the prize fragment
                            if (it.data.type_2 == "VERLOSUNG") {
                                // type_2 equal to "VERLOSUNG" opens the prize screen; every other
                                // type opens the ticket screen.
                                showPrizeFragment(it.data)
                            } else {
                                // show the ticket fragment
                                showTicketFragment(it.data)
                            }

                            // let yields Unit when the menu exists, so run executes only when the
                            // toolbar or its menu is null, and then the coupons are refreshed.
                            viewBinding?.toolbar?.getMenu()?.let { menu ->
                                menu.setGroupVisible(0, true)
                            } ?: run {
                                // request all coupons
                                requestCoupons(it.data)
                            }
                        } else {
                            // request all coupons
                            requestCoupons(it.data)
                        }
                    } else {
                        // show the prize fragment
                        if (it.data?.type_2 == "VERLOSUNG") {
                            // Without a promotion id, the result is shown straight away and no
                            // coupon refresh happens.
                            showPrizeFragment(it.data)
                        } else if (it.data != null) {
                            // show the ticket fragment
                            showTicketFragment(it.data)
                        } else {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            // A SUCCESS emission with null data still checks the attached error,
                            // and a 401 there also leads to a new login.
                            val responseCode: Int? = it.error?.responseCode
                            if (responseCode == 401) {
                                reLoginUserWithCode(code)
                            } else {
                                showErrorDialog(R.string.error_txt_code_90)
                            }
                            loadBackgroundVideo()
                        }
                    }

                    // Sent on every SUCCESS emission, including the null-data error branch above.
                    val tracking = HashMap<String, Any>()
                    tracking["dc_campaign"] = BingoLottery.lotteryCampaignName
                    AppsFlyerTracker.trackEvent(context, "dc_open_campaign_redeemed_code", tracking)

                    // enable button after a redeem
                    viewBinding?.btnRedeemCode?.setEnabled(true)
                }
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    // enable button after a redeem
                    viewBinding?.btnRedeemCode?.setEnabled(true)

                    // The server message is used when it is present and not empty. Otherwise the
                    // unknown-error resource is shown, and errorMessage is set to its text so
                    // tracking records what the user saw.
                    val errorResponse = gsonInstance.safeFromJson(it.error?.message, LotteryErrorResponse::class.java)
                    var errorMessage = errorResponse?.message ?: ""

                    if (errorMessage.isNotEmpty()) {
                        showErrorDialog(errorMessage)
                    } else {
                        errorMessage = getString(R.string.lottery_redeem_code_error_unknown)
                        showErrorDialog(R.string.lottery_redeem_code_error_unknown)
                    }

                    val ptp = DCTrackingManager.ptpBingoCodeError
                    ptp.errorMessage = errorMessage
                    DCTrackingManager.trackPage(ptp)

                    loadBackgroundVideo()
                }
            }
        })
    }

    /**
     * Pops the top back-stack entry, then replaces the container with the prize screen using a
     * fade. popBackStack is only queued, so it runs before this commit in order.
     */
    private fun showPrizeFragment(winCode: BingoWinCode) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

        activity?.supportFragmentManager?.popBackStack()

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
        transaction?.replace(R.id.fl_container, BingoPrizeFragment.newInstance(winCode), BingoPrizeFragment.TAG)
        transaction?.addToBackStack(BingoPrizeFragment.TAG)
        transaction?.commit()
    }

    /**
     * Uses add rather than replace, so this fragment stays beneath the scanner. The back-stack
     * entry is named with this fragment's TAG.
     */
    private fun showScannerFragment() {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        transaction?.add(R.id.fl_container, BingoScannerFragment.newInstance(), BingoScannerFragment.TAG)
        transaction?.addToBackStack(TAG)
        transaction?.commit()
    }

    /**
     * Adds the ticket screen over the container after popping the top entry, and clears the typed
     * code so the field is empty on return.
     */
    private fun showTicketFragment(winCode: BingoWinCode) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

        activity?.supportFragmentManager?.popBackStack()

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        transaction?.add(R.id.fl_container, BingoTicketFragment.newInstance(winCode), BingoTicketFragment.TAG)
        transaction?.addToBackStack(BingoTicketFragment.TAG)
        transaction?.commit()

        // reset entered code
        viewModel.resetCode()
    }

    // ============================================== ðŸŽˆ Basic Override Functions ==============================================

    override fun onCodeChanged() {
        // Passes the left code field's text to the view model, which keeps it as potentialCode for
        // the redeem button.
        viewModel.onCodeChanged(viewBinding?.etCodeLeft?.getText().toString())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        showBackgroundVideo()
    }

    fun showBackgroundVideo() {
    }

    /**
     * Applies a code from the arguments only while the campaign runs and only if it has exactly
     * six allowed characters. Example: "K7P2XM" is filled in, while "K7P2X" or "K7P0XM" is ignored
     * and still cleared only when applied.
     */
    override fun onResume() {
        super.onResume()

        // check if campaign is still running
        val date = BingoLottery.dateFormat.parse(activeEndDate)
        if (Calendar.getInstance().time.before(date)) {
            // check if a code was provided and set it directly
            if (code.isNotEmpty() && code.length == 6 && Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
                viewBinding?.etCodeLeft?.setText(code)
                viewModel.onCodeChanged(code)
                // reset code
                code = ""
            }
        }
    }

    /**
     * Wires the toolbar, the code field and the buttons. It then either locks the screen after the
     * campaign end or starts the background video.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SessionManager.setResetIntent(true)

        viewBinding?.viewModel = viewModel

        // If no overview fragment is found by tag, a new one replaces the container without a
        // back-stack entry; otherwise the normal back handling runs.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            val fragmentOverview = activity?.supportFragmentManager?.findFragmentByTag(BingoOverviewFragment.TAG)
            if (fragmentOverview == null) {
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
                transaction?.replace(R.id.fl_container, BingoOverviewFragment(), BingoOverviewFragment.TAG)
                transaction?.commit()
            } else {
                onBackPressedFragment()
            }
        }

        // Must follow the binding assignment above, since the view model receives the same
        // binding.
        viewModel.init(viewBinding)

        // get ticket count of this week
        var ticketCount = 0
        // Weeks outside 1–5 leave the count at 0, so the ticket limit never blocks in that case.
        when (BingoLottery.currentWeek) {
            1 -> ticketCount = BingoLottery.lotteryWinGameListW1.size
            2 -> ticketCount = BingoLottery.lotteryWinGameListW2.size
            3 -> ticketCount = BingoLottery.lotteryWinGameListW3.size
            4 -> ticketCount = BingoLottery.lotteryWinGameListW4.size
            5 -> ticketCount = BingoLottery.lotteryWinGameListW5.size
        }
        // Taken once when the view is created; later clicks compare against this snapshot, not the
        // live list size. Example: a week list of 50 gives 50 < 50 false, so the max-ticket error
        // is shown.
        val finalTicketCount = ticketCount

        viewBinding?.etCodeLeft?.setOnCodeChangedListener(this)

        viewBinding?.btnRedeemCode?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            if (finalTicketCount < maxTicketCount) {
                redeemCode(viewModel.potentialCode)
            } else {
                showErrorDialog(R.string.lottery_bingo_2021_ticket_max)
            }
        }

        viewBinding?.btnCameraToggle?.setOnClickListener {
            if (finalTicketCount < maxTicketCount) {
                showScannerFragment()
            } else {
                showErrorDialog(R.string.lottery_bingo_2021_ticket_max)
            }
        }

        val date = BingoLottery.dateFormat.parse(activeEndDate)
        // After the end date, the video is hidden, the ended notice is shown, text input and
        // redeem are disabled, and the camera option is swapped for its disabled form.
        if (Calendar.getInstance().time.after(date)) {
            // campaign has ended: disable the QR option and the redeem with text
            viewBinding?.videoView?.visibility = View.GONE
            viewBinding?.tvCampaignEndet?.visibility = View.VISIBLE
            viewBinding?.etCodeLeft?.setEnabled(false)
            viewBinding?.btnRedeemCode?.setEnabled(false)
            viewBinding?.rlCameraEnabled?.visibility = View.GONE
            viewBinding?.rlCameraDisabled?.visibility = View.VISIBLE
            return
        } else {
            loadBackgroundVideo()
        }
    }

    // ============================================== ðŸ“š XML Init ==============================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_code, container, false)
        return viewBinding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory builds the view model with no arguments. ViewModelProvider keeps one
        // instance per fragment store, so it survives configuration changes.
        val viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BingoCodeFragmentViewModel() as T
            }
        }
        viewModel = ViewModelProvider(this, viewModelFactory).get(BingoCodeFragmentViewModel::class.java)

        // API 33 and later use the typed getSerializable; older versions cast. A missing or
        // non-String value leaves code empty.
        code = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_CODE,
                    String::class.java
                )
            } else {
                it.getSerializable(KEY_CODE) as? String
            }
        } ?: ""
    }

    companion object {
        val TAG: String = BingoCodeFragment::class.java.name

        private const val KEY_CODE = "KEY_CODE"

        /**
         * Stores the code as a Serializable under KEY_CODE; onCreate reads it back and onResume
         * may prefill it.
         */
        fun newInstance(code: String): BingoCodeFragment {
            val args = Bundle()
            args.putSerializable(KEY_CODE, code)
            val fragment = BingoCodeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
