package de.zennofen.app.lotteries.lottery_2019_11_nut.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryNutDialogEnterCodeBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.lotteries.lottery_2019_11_nut.NutLottery
import de.zennofen.app.lotteries.lottery_2019_11_nut.network.updateNutParameter
import de.zennofen.app.lotteries.lottery_2019_11_nut.network.getNutPrizeChances
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer

class NutEnterCodeDialogFragment : DialogFragment(), TextWatcher {

    companion object {
        val TAG: String = NutEnterCodeDialogFragment::class.java.name
    }

    private var viewBinding: LotteryNutDialogEnterCodeBinding? = null
    private var potentialCode = ""

    /**
     * Closes the dialog and makes sure the keyboard is being shut down
     */
    private fun closeDialog() {
        context?.ensureKeyboardClosed(viewBinding?.root)
        dismiss()
    }

    /**
     * Validates the code and calls necessary methods to sync the entered code
     */
    private fun redeemCode() {

        val isValidCharacters = potentialCode.matches("^[A-Z0-9&&[^0IO]]*$".toRegex())

        // Check if input only contains allowed characters
        if (!isValidCharacters) {

            // Potential Code contains invalid characters
            (activity as BaseActivity).showAlertDialog(
                R.string.lottery_nut_enter_code_dialog_alert_hdl,
                R.string.lottery_nut_enter_code_dialog_alert_txt_invalid_characters,
                R.string.general_lbl_ok
            )
            return
        }

        // Order of checks: cheap local checks (characters, known list, already redeemed) run
        // before the network check, so an offline user still gets the specific code error.
        val isCodeNotValid = !NutLottery.validCodeList.contains(potentialCode)
        // Check if code is valid
        if (isCodeNotValid) {

            // Potential Code is not a known code
            (activity as BaseActivity).showAlertDialog(
                R.string.lottery_nut_enter_code_dialog_alert_hdl,
                R.string.lottery_nut_enter_code_dialog_alert_txt_invalid_code,
                R.string.general_lbl_ok
            )
            return
        }

        // Check if code has already been redeemed -> not allowed!
        if (NutLottery.redeemedCodeSet.contains(potentialCode)) {

            // Potential Code has already been redeemed
            (activity as BaseActivity).showAlertDialog(
                R.string.lottery_nut_enter_code_dialog_alert_hdl,
                R.string.lottery_nut_enter_code_dialog_alert_txt_redeemed_code,
                R.string.general_lbl_ok
            )
            return
        }

        // Check for a network connection
        if (context?.isNetworkConnected() == false) {
            (activity as BaseActivity).showOfflineDialog()
            return
        }

        // Check if terms have already been accepted
        if (!NutLottery.userAcceptedLotteryConditions) {
            // Show Dialog and wait for lottery conditions to be accepted
            showTermsDialog()
            // Returns without syncing; the code is synced later from the terms callback, and only
            // if the acceptance request reports true.
            return
        }

        // Code valid and conditions have already been accepted -> sync redeemed code
        syncRedeemedCode()
    }

    /**
     * Shows the terms dialog, so users can accept the lottery's terms; the acceptance is
     * sent to the [LotteryRepository] and the code is synced afterwards
     */
    private fun showTermsDialog() {
        NutLottery.showTermsDialog(
            activity as BaseActivity,
            { acceptedNewsletter: Boolean, email: String? ->
                LotteryRepository.acceptConditions(
                    NutLottery,
                    acceptedNewsletter,
                    email
                ).observe(this, Observer {
                    // Show loading dialog and listen for success/ failure
                    when (it.status) {
                        DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(
                            activity as BaseActivity, true, true, viewBinding?.btnRedeemCode?.centerPoint()
                        )
                        DataResource.Status.SUCCESS -> {
                            // A false result and a missing result are both treated as failure, so
                            // the code is not synced.
                            if (it.data == true) {
                                syncRedeemedCode()
                            } else {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                (activity as BaseActivity).showErrorDialog(R.string.error_txt_somethingiswrong_android)
                            }
                        }
                        DataResource.Status.ERROR -> {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            (activity as BaseActivity).showErrorDialog(DCException.fromResourceError(it.error))
                        }
                        else -> {}
                    }
                })
            }
        )
    }

    /**
     * Redeems the code via [LotteryRepository] and afterwards loads the current chances of
     * prize numbers in the background; Shows a loader meanwhile
     */
    private fun syncRedeemedCode() {
        LotteryRepository
            .updateNutParameter(potentialCode)
            .observe(this, Observer {
                // Show loader and stop it on success or failure
                when (it.status) {
                    DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(
                        activity as BaseActivity, true, true, viewBinding?.btnRedeemCode?.centerPoint()
                    )
                    DataResource.Status.SUCCESS -> {
                        // Dismisses before the success animation ends; the prize chances reload
                        // only in the animation's end callback, so a failed redemption never
                        // triggers it.
                        it.data?.let {
                            dismiss() // Close dialog
                            LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                                // Sync prize chances
                                LotteryRepository.getNutPrizeChances(true).loadInBackground()
                            }
                        }
                        // SUCCESS without data counts as a failure; the loader must be stopped
                        // here too, otherwise it stays on screen.
                        if (it.data == null) {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            (activity as BaseActivity).showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                    DataResource.Status.ERROR -> {
                        // Every non-success path stops the loader neutrally before showing the
                        // error, so no loader is left running behind the alert.
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        (activity as BaseActivity).showErrorDialog(DCException.fromResourceError(it.error))
                    }
                    else -> {}
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_nut_dialog_enter_code, container, false)

        val dialog = requireDialog()

        // Widens the dialog window to full width with height wrapping the content.
        val params = dialog.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = params

        dialog.run {
            // This runs in onCreateView, before the DialogFragment adds the view to the dialog;
            // requestFeature must be called before the content is set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()

        // The listeners are attached in onResume, so they run again each time the dialog resumes.
        viewBinding?.etCode?.addTextChangedListener(this)

        viewBinding?.btnRedeemCode?.setOnClickListener {
            redeemCode()
        }

        viewBinding?.btnCancel?.setOnClickListener {
            closeDialog()
        }

    }

    /* ---- TextWatcher ---- */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Hide "Placeholder" whenever a character might have been entered
        if (after > 0) viewBinding?.tvCodeHint?.visibility = View.INVISIBLE
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // The field is read from the binding rather than from the editable parameter; both hold
        // the same text here.
        potentialCode = viewBinding?.etCode?.text.toString()

        when (potentialCode.length) {
            // Only exactly 3 characters enable redeeming. The keyboard is closed at once because
            // the code is complete.
            3 -> {
                viewBinding?.btnRedeemCode?.isEnabled = true
                context?.ensureKeyboardClosed(viewBinding?.root)
            }
            // Clearing the field shows the hint again; the button's enabled state is left
            // unchanged here.
            0 -> viewBinding?.tvCodeHint?.visibility = View.VISIBLE
            else -> viewBinding?.btnRedeemCode?.isEnabled = false
        }
    }
}
