/*
 * Lets the user enter a win code and redeem it for a prize, and can prefill the field from a code
 * passed in the arguments. onViewCreated reads the passed code and wires up the toolbar, the field
 * and the button. onResume copies that code into the field only if it is six valid characters.
 * Redeeming goes through redeemCode, which checks the characters and the network, then either
 * sends the code at once or first shows the terms dialog and calls itself again once acceptance is
 * stored. A successful send opens the prize layer on top and clears both the field and the stored
 * code.
 */
package de.zennofen.app.lotteries.lottery_2024_06_win_code.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentWinCodeOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.extensions.showToast
import de.zennofen.app.extensions.vibrate
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.lottery_2024_06_win_code.WinCodeLottery
import de.zennofen.app.lotteries.lottery_mystery.models.MysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_mystery.network.redeemMysteryCode
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.regex.Pattern

class WinCodeOverviewFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is used outside
     * the view's lifetime.
     */
    private var _binding: FragmentWinCodeOverviewBinding? = null
    private val binding get() = _binding!!

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpWinCode2024Main

    /**
     * Holds the code passed through newInstance and read in onViewCreated. Empty means there is
     * nothing to prefill, and showPrizeFragment resets it to empty after a win.
     */
    private var code: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_win_code_overview, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // onResume runs after onViewCreated, so `code` has already been read from the arguments
        // here. The button follows the text in the input field.
        binding.btnRedeemCode.isEnabled = !binding.etCodeLeft.text.isNullOrEmpty()

        // Hier auf Code und Pattern prüfen
        if (code.isNotEmpty() && code.length == 6
            && Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)
        ) {
            binding.etCodeLeft.setText(code)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SessionManager.resetDeeplink()

        //get inputs
        code = arguments?.let {
            // From API 33 the typed overload is used, and older versions cast the result instead.
            // In both cases a missing key or a value that is not a String leaves code empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_CODE, String::class.java)
            } else {
                it.getSerializable(KEY_CODE) as? String
            }
        } ?: ""

        // Toolbar
        binding.toolbar.setNavigationOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            onBackPressedFragment()
        }
        binding.toolbar.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.svg_info,
                textResId = R.string.lottery_toolbar_instruction,
                onClick = { openInstruction() }
            )
        )


        // The button is enabled only while the field has text. onResume applies the same rule, and
        // showPrizeFragment disables the button after a win.
        binding.etCodeLeft.doAfterTextChanged { binding.btnRedeemCode.isEnabled = !it.isNullOrEmpty() }

        // Pressing Redeem button
        binding.btnRedeemCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
            // Redeems the text currently in etCodeLeft.
            redeemCode(binding.etCodeLeft.text.toString())
        }

    }


    private fun redeemCode(code: String) {
        // Lowercase input such as "ab12cd" is rejected here. The pattern uses *, so the length is
        // not checked and an empty string matches.
        if (!Pattern.matches("^[A-Z0-9&&[^0IO]]*$", code)) {
            context?.showToast(R.string.lottery_redeem_code_error_invalid_characters, duration = 1)
            return
        }

        // no internet connection
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
            return
        }

        // prüfen, ob User Lotteriebedingungen schon mal akzeptiert
        val lottery: Lottery = WinCodeLottery
        // If acceptance is already stored, the code is sent directly. Otherwise the terms dialog
        // collects the newsletter choice and the email and passes them on to
        // acceptLotteryConditions.
        if (lottery.userAcceptedLotteryConditions) {
            try {
                // Any exception from vibrating is swallowed, so it cannot stop the code from being
                // sent.
                requireContext().vibrate() // vibrate because all input data seems right
            } catch (e: Exception) {
            }
            sendMysteryCode(code = code)
            return
        } else {
            lottery.showTermsDialog(baseActivity!!, { newsletterAccepted, email ->
                acceptLotteryConditions(code, newsletterAccepted, email)
            })
        }
    }

    private fun acceptLotteryConditions(code: String, newsletterAccepted: Boolean, email: String?) {
        // The result is observed with viewLifecycleOwner, so updates stop once the view is
        // destroyed.
        LotteryRepository.acceptConditions(WinCodeLottery, newsletterAccepted, email).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                // On success this re-enters redeemCode, so the character and network checks run
                // again before sending. The loading dialog is stopped first; sending starts it
                // again.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    redeemCode(code)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }

        }
    }


    private fun sendMysteryCode(code: String) {
        // LOADING opens the shared loading dialog. On SUCCESS, showPrizeFragment closes it; on
        // ERROR, it is closed here before the message is shown.
        LotteryRepository.redeemMysteryCode(code).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                DataResource.Status.SUCCESS -> showPrizeFragment(resource.data)
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // The error text is parsed as JSON into a LotteryErrorResponse. When that
                    // yields no message, the generic unknown-error text is shown instead.
                    val error = gsonInstance.safeFromJson(resource.error?.message, LotteryErrorResponse::class.java)
                    showErrorDialog(error?.message ?: getString(R.string.lottery_redeem_code_error_unknown))

                }
            }
        }
    }

    private fun showPrizeFragment(winCode: MysteryCouponWinCode?) {
        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

        // The prize layer is added on top of the current content of fl_fullscreen_container rather
        // than replacing it. Because of the back-stack entry, Back removes the layer with
        // fade_out.
        activity?.supportFragmentManager?.beginTransaction().apply {
            this?.setCustomAnimations(
                    R.anim.fade_in, R.anim.animate_nothing,
                    R.anim.animate_nothing, R.anim.fade_out
                )
            this?.add(R.id.fl_fullscreen_container, WinCodePrizeFragment(winCode), WinCodePrizeFragment.TAG)
            this?.addToBackStack(WinCodePrizeFragment.TAG)
            this?.commitAllowingStateLoss()
        }
        // The stored code is cleared so that a later onResume does not put the redeemed code back
        // into the field.
        code = ""
        binding.etCodeLeft.setText(code)
        binding.btnRedeemCode.isEnabled = false
    }



    private fun openInstruction() {
        // Tracks the info page, then opens the lottery landing page in ContentPageActivity using
        // the activity's bottom animation bundle.
        DCTrackingManager.trackPage(DCTrackingManager.ptpWinCode2024Info)
        val intent = ContentPageActivity.createIntent(
            activity,
            WinCodeLottery.landingPageId,
            false
        )
        activity?.startActivity(intent, baseActivity?.animationBottomBundle)

    }

    companion object {

        val TAG: String? = WinCodeOverviewFragment::class.java.name
        const val KEY_CODE = "KEY_CODE"

        /**
         * Stores the code as a Serializable under KEY_CODE, which matches how onViewCreated reads
         * it back.
         */
        fun newInstance(
            code: String
        ): WinCodeOverviewFragment {

            val args = Bundle().apply {
                putSerializable(KEY_CODE, code)
            }
            val fragment = WinCodeOverviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
