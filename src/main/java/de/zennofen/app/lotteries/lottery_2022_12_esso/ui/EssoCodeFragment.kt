/*
 * Lets a user type or scan a lottery code and redeem it through the mystery-code request. It uses
 * the customer lottery when that lottery's active period is today, and the employees lottery
 * otherwise. The redeem button calls redeemCode, which checks the format and connectivity, then
 * either sends the code or shows the terms dialog. Accepting the terms posts them through
 * acceptLotteryConditions, which re-enters redeemCode. An HTTP 401 from either request starts
 * reLoginUserWithCode, which logs in again with the stored credentials and then resumes with
 * sending or terms. A successful redeem replaces this screen with the prize fragment and clears
 * the code held by the view model.
 */
package de.zennofen.app.lotteries.lottery_2022_12_esso.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEssoCodeBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2022_12_esso.EssoCustomerLottery
import de.zennofen.app.lotteries.lottery_2022_12_esso.EssoEmployeesLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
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

/**
 * The code field calls back here as a CodeEditText.OnCodeChangedListener, and the text is
 * forwarded to the view model, whose potentialCode is what the redeem button submits.
 */
class EssoCodeFragment : BaseFragment(), CodeEditText.OnCodeChangedListener {

    private lateinit var viewBinding: FragmentEssoCodeBinding
    private lateinit var viewModel: EssoCodeFragmentViewModel
    /**
     * Defaults to the employees lottery. onViewCreated switches it to the customer lottery when
     * that lottery is active today, and every request, dialog and tracking call below reads it.
     */
    private var currentLottery: Lottery = EssoEmployeesLottery
    /**
     * Holds the code passed in through newInstance arguments. onResume copies it into the field
     * once and then empties it, so later resumes do not refill the field.
     */
    private var code: String = ""
    /**
     * onResume parses this with each lottery's date format, and prefilling only happens while the
     * current time is before the result.
     */
    private val activeEndDate = "01-12-2022 00:00:00"

    override var trackingViewName: String = ""
    /**
     * Used by the redeem button's click tracking in onViewCreated.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingoCode

    /**
     * Posts the terms acceptance for currentLottery along with the newsletter choice and optional
     * email. On success it runs the whole redeemCode check again with the same code.
     */
    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        val networkLiveData = LotteryRepository.acceptConditions(currentLottery, newsletterAccepted, email)

        // The observer is bound to viewLifecycleOwner, so callbacks stop once the view is
        // destroyed.
        networkLiveData.observe(viewLifecycleOwner, { response ->
            when (response.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }
                DataResource.Status.SUCCESS -> {
                    redeemCode(code)
                    AppsFlyerTracker.trackEvent(
                        context,
                        "dc_open_campaign_accept",
                        hashMapOf(
                            Pair("dc_campaign", currentLottery.lotteryCampaignName),
                            Pair("dc_success", newsletterAccepted)
                        )
                    )
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val mErrorCode = response.error?.responseCode
                    // A 401 means the session was rejected, so the user is logged in again and the
                    // redeem continues with the same code. Any other error ends the flow with a
                    // generic dialog.
                    if (mErrorCode == 401) {
                        reLoginUserWithCode(code)
                    } else {
                        hideKeyboard()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
            }
        })
    }

    private fun hideKeyboard() {
        // Focus is cleared before the keyboard is closed, so the code field does not pull the
        // keyboard back up.
        viewBinding.etCodeLeft.clearFocus()
        viewBinding.root.context?.ensureKeyboardClosed(viewBinding.root)
    }

    private fun reLoginUserWithCode(code: String) {
        val loginData = Utils.currentUserLogin
        // The stored login is read as an indexed pair: element 0 is the login id and element 1 is
        // the password.
        val (loginId, loginPassword) = loginData[0] to loginData[1]
        val loginRepo = AppRepositories.userRepository
        val networkLiveData = loginRepo.loginUser(requireContext(), loginId, loginPassword)
        networkLiveData.observe(viewLifecycleOwner, { dataResourceStatus ->
            when (dataResourceStatus.status) {
                // No loading dialog is shown here because both callers stop theirs just before the
                // re-login starts.
                DataResource.Status.LOADING -> {
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // After a fresh login, the user, points, banner, data-protection and coupon
                    // data are requested again without waiting for them.
                    AppRepositories.apply {
                        userRepository.refreshUser(loginId)
                        pointsRepository.getPointsData(loginId, true)
                        startPageRepository.getDashboardBanner().loadInBackground()
                        dataProtectionRepository.requestDataProtectionSettings(SessionManager.userCardNumber, true)
                        couponRepository.refreshCouponList(loginId)
                        // Mirrors the branch in redeemCode, but skips the format and network
                        // checks because the code already passed them.
                        if (currentLottery.userAcceptedLotteryConditions) {
                            sendCode(code)
                        } else {
                            currentLottery.showTermsDialog(
                                baseActivity!!,
                                onAccept = { newsletterAccepted, email ->
                                    acceptLotteryConditions(code, newsletterAccepted, email)
                                }
                            )
                        }
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val mErrorCode = dataResourceStatus.error?.responseCode
                    // Error code 98 gets the fixed login-error text. Any other error takes its
                    // text from the parsed response body.
                    if (mErrorCode == 98) {
                        val errorString = getString(R.string.error_txt_loginerror_android)
                        DCTrackingManager.ptpBingoCodeError.also { ptpData ->
                            ptpData.errorMessage = errorString
                            DCTrackingManager.trackPage(ptpData)
                        }
                        showErrorDialog(errorString)
                    } else {
                        val response = gsonInstance.safeFromJson(
                            dataResourceStatus.error?.message,
                            LotteryErrorResponse::class.java
                        )

                        // The unknown-error string is used when parsing yields no response or the
                        // response has no message.
                        val errorString =
                            response?.message ?: getString(R.string.lottery_redeem_code_error_unknown)
                        DCTrackingManager.ptpBingoCodeError.also { ptpData ->
                            ptpData.errorMessage = errorString
                            DCTrackingManager.trackPage(ptpData)
                        }

                        showErrorDialog(errorString)
                    }
                }
            }
        })
    }

    /**
     * Validates the code, then sends it or asks for the terms first. Both the redeem button and
     * acceptLotteryConditions call this.
     */
    private fun redeemCode(code: String) {
        if (!Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
            context?.showToast(R.string.lottery_esso_danke_2022_code_error, duration = Toast.LENGTH_LONG)
            return
        }
        // When there is no context, the elvis operator treats the device as connected, so the
        // redeem goes ahead.
        if (!(context?.isNetworkConnected() ?: true)) {
            showOfflineDialog()
            return
        }
        if (currentLottery.userAcceptedLotteryConditions) {
            sendCode(code)
        } else {
            currentLottery.showTermsDialog(
                baseActivity!!,
                onAccept = { newsletterAccepted, email ->
                    acceptLotteryConditions(code, newsletterAccepted, email)
                },
                onClose = {

                }
            )
        }
    }

    private fun sendCode(code: String) {
        hideKeyboard()
        // The button stays disabled while the request runs so repeated taps cannot send
        // duplicates. Both the SUCCESS and ERROR branches enable it again.
        viewBinding.btnRedeemCode.isEnabled = false
        val networkLiveData = LotteryRepository.redeemMysteryCode(code)
        networkLiveData.observe(viewLifecycleOwner, { dataResourceStatus ->
            when (dataResourceStatus.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
                }

                DataResource.Status.SUCCESS -> {
                    // A SUCCESS without data is handled like a failure: a 401 in its error
                    // triggers a re-login, and anything else shows the code error.
                    dataResourceStatus.data?.let {
                        showPrizeFragment(it)
                    } ?: run {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        val mErrorCode = dataResourceStatus.error?.responseCode
                        if (mErrorCode == 401) {
                            reLoginUserWithCode(code)
                        } else {
                            showErrorDialog(R.string.error_txt_code_90)
                        }
                    }

                    // This is tracked for every SUCCESS status, including the case where data was
                    // null.
                    AppsFlyerTracker.trackEvent(
                        context,
                        "dc_open_campaign_redeemed_code",
                        hashMapOf("dc_campaign" to currentLottery.lotteryCampaignName)
                    )
                    viewBinding.btnRedeemCode.isEnabled = true
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.btnRedeemCode.isEnabled = true
                    val response = gsonInstance.safeFromJson(
                        dataResourceStatus.error?.message,
                        LotteryErrorResponse::class.java
                    )

                    // An empty message is treated like a missing one. errorString is replaced with
                    // the resolved unknown-error text so that tracking records what the dialog
                    // shows.
                    var errorString = response?.message ?: ""
                    if (errorString.isNotEmpty()) {
                        showErrorDialog(errorString)
                    } else {
                        errorString = getString(R.string.lottery_redeem_code_error_unknown)
                        showErrorDialog(R.string.lottery_redeem_code_error_unknown)
                    }
                    DCTrackingManager.ptpBingoCodeError.also { ptpData ->
                        ptpData.errorMessage = errorString
                        DCTrackingManager.trackPage(ptpData)
                    }
                }
            }
        })
    }

    private fun showScannerFragment() {
        hideKeyboard()
        // Without an attached activity, the scanner is not opened.
        val transaction: FragmentTransaction = activity?.supportFragmentManager?.beginTransaction() ?: return
        transaction.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        // The scanner is added on top rather than replacing this fragment, so popping the back
        // stack returns to this screen with its state intact.
        transaction.add(R.id.fl_container, EssoScannerFragment.newInstance(), EssoScannerFragment.TAG)
        transaction.addToBackStack(TAG)
        transaction.commit()
    }

    override fun onCodeChanged() {
        // Forwards every keystroke so the view model's potentialCode always reflects the field.
        viewModel.onCodeChanged(viewBinding.etCodeLeft.text?.toString().toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the view model with no arguments. Because it is scoped to this
        // fragment, it survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = EssoCodeFragmentViewModel() as T
        }).get(
            EssoCodeFragmentViewModel::class.java
        )

        // From Tiramisu on, the typed getSerializable overload is used; older versions cast the
        // untyped result. A missing or non-string argument yields an empty code.
        code = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_CODE, String::class.java)
        } else {
            arguments?.getSerializable(KEY_CODE) as? String
        }) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_esso_code, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The prefill only runs while the current time is before activeEndDate as parsed by at
        // least one of the two lotteries' date formats.
        if (Calendar.getInstance().time.before(EssoCustomerLottery.dateFormat.parse(activeEndDate)) ||
            Calendar.getInstance().time.before(EssoEmployeesLottery.dateFormat.parse(activeEndDate))
        ) {
            // Only a six-character code from the allowed alphabet is copied into the field. It is
            // pushed to the view model directly, because setText alone may not update
            // potentialCode.
            if (code.isNotEmpty() && code.length == 6 && Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
                viewBinding.etCodeLeft.setText(code)
                viewModel.onCodeChanged(code)
                code = ""
            }
            hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This check runs before anything reads currentLottery, so every later request uses the
        // lottery active today.
        if (EssoCustomerLottery.isTodayActiveTimePeriod()) {
            currentLottery = EssoCustomerLottery
        }
        SessionManager.setResetIntent(true)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        viewModel.init(viewBinding)
        if (EssoCustomerLottery.isTodayActiveTimePeriod()) {
            viewBinding.tvInfoText.text = requireContext().getString(R.string.lottery_esso_danke_2022_txt_customer)
        }
        viewBinding.etCodeLeft.onCodeChangedListener = this
        viewBinding.btnRedeemCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.redeem")
            // Submits the view model's potentialCode, which onCodeChanged keeps in step with the
            // field.
            redeemCode(viewModel.potentialCode)
        }

        viewBinding.btnCameraToggle.setOnClickListener {
            showScannerFragment()
        }
    }

    /**
     * Replaces this fragment with the prize screen under the prize tag, so back navigation returns
     * here. The potential code and the field are then reset so the same code is not submitted
     * twice.
     */
    fun showPrizeFragment(winCode: MysteryCouponWinCode?) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        val transaction: FragmentTransaction? = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
        transaction?.replace(R.id.fl_container, EssoCodePrizeFragment.newInstance(winCode), EssoCodePrizeFragment.TAG)
        transaction?.addToBackStack(EssoCodePrizeFragment.TAG)
        transaction?.commit()

        viewModel.potentialCode = ""
        viewModel.resetCode()
        hideKeyboard()
    }

    companion object {
        private const val KEY_CODE = "KEY_CODE"
        val TAG: String = EssoCodeFragment::class.java.name
        /**
         * The code is stored as a Serializable under KEY_CODE, and onCreate reads it back with the
         * matching getSerializable call.
         */
        fun newInstance(code: String) = EssoCodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_CODE, code)
            }
        }
    }
}
