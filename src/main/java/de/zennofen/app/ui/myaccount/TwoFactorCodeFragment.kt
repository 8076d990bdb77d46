/*
 * Runs the step that confirms an email change with a six-digit code: the entered code is sent with
 * the user record, carrying the new email, through the user repository. newInstance must supply
 * the user, new email and listener before the fragment is attached. Both server calls return
 * LiveData that is observed on the view lifecycle and mapped to a loading dialog, a result dialog
 * or error handling. A successful save pops the fragment and calls finishedSuccess on the
 * listener. A suggested improved address leads to a second save with the same code, and the close
 * button pops the fragment and reports finishedNeutral.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentTwoFactorCodeBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.dialogs.ImprovedAddressDialog
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.Locale

class TwoFactorCodeFragment : BaseFragment() {

    /**
     * Set only by newInstance; calling updateUser() on an instance built any other way throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateUser: User
    private lateinit var viewBinding: FragmentTwoFactorCodeBinding
    /**
     * Read once when the fragment object is built and used only for the email shown in the
     * description.
     */
    private var localUser: User? = AppRepositories.userRepository.getLocalUser()
    private var newEmail: String = ""
    /**
     * Besides receiving the outcome, a null value tells onCreate that the fragment was not built
     * by newInstance.
     */
    private var dismissListener: DismissListener? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccount2FA
    override var trackingViewName: String = ""

    companion object {
        /**
         * The values are assigned to fields, not put in an arguments Bundle, so an instance
         * recreated by the system has none of them.
         */
        fun newInstance(newEmail: String, user: User, listener: DismissListener): TwoFactorCodeFragment {
            val frag = TwoFactorCodeFragment()
            frag.dismissListener = listener
            frag.newEmail = newEmail
            frag.updateUser = user
            return frag
        }

        val TAG: String? = TwoFactorCodeFragment::class.java.name
    }

    // region private
    private fun clearCode() {
        // Runs on resume, before a resend and after most responses, so every submit needs six
        // digits typed again.
        viewBinding.etCode.setText("")
        viewBinding.btnValidateCode.isEnabled = false;
    }

    private fun codeResendSuccess() {
        baseActivity?.showAlertDialog(
                R.string.myaccount_two_factor_dialog_resend_hdl,
                R.string.myaccount_two_factor_dialog_resend_txt,
                R.string.myaccount_two_factor_dialog_resend_btn
        )
    }

    private fun get2FACode() {
        // Each call creates and observes a new request; the observer is tied to viewLifecycleOwner
        // and stops once the view is destroyed.
        val resultData = AppRepositories.userRepository.requestAuthorizationCode()
        resultData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // The non-null assertion throws if the fragment is no longer attached to its
                // activity while loading is reported.
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    clearCode()
                    codeResendSuccess()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
            }
        })
    }

    private fun showInvalidCodeDialog() {
        // The positive button empties the field so the user can type the code again.
        baseActivity?.showAlertDialog(
                R.string.myaccount_two_factor_dialog_invalid_hdl,
                R.string.myaccount_two_factor_dialog_invalid_txt,
                R.string.myaccount_two_factor_dialog_invalid_btn,
                positiveButtonListener = {
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.codeEntryAgain")
                    clearCode()
                }
        )
    }

    internal fun updateUser() {
        // Read from the field at call time, so a retry after choosing an address sends the code
        // still shown there.
        val code = viewBinding.etCode.text.toString()
        // Set to false on every save, the first one included, before the new email is applied.
        updateUser.validateAddress = false
        updateUser.email = newEmail

        val resultData = AppRepositories.userRepository.updateUser(SessionManager.getUserCardNumber(), updateUser, code);
        resultData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                    val result = it.data
                    // A missing body or missing resultCode gives null, which matches neither
                    // branch below and only empties the field.
                    val resultCode = result?.get("resultCode")?.asInt
                    if (resultCode == 0) {
                        baseActivity?.runOnUiThread {
                            baseActivity?.showAlertDialog(
                                    R.string.myaccount_two_factor_dialog_success_hdl,
                                    R.string.myaccount_two_factor_dialog_success_txt,
                                    R.string.general_lbl_ok,
                                    positiveButtonListener = {
                                        onBackPressedFragment()
                                        dismissListener?.finishedSuccess()
                                    })
                        }
                    } else if (resultCode == 2) {
                        // The street, streetNo, zip and city strings of this object are copied
                        // into a fresh UserAddress offered as the alternative.
                        val improvedAddress = it.data.get("improvedAddress").asJsonObject;
                        if (improvedAddress != null) {
                            val alternativeAddress = UserAddress()
                            alternativeAddress.street = improvedAddress.get("street").asString
                            alternativeAddress.streetNumber = improvedAddress.get("streetNo").asString
                            alternativeAddress.zip = improvedAddress.get("zip").asString
                            alternativeAddress.city = improvedAddress.get("city").asString

                            // Choosing the address stores it on updateUser and runs updateUser()
                            // again; for example code 2, then a chosen address, sends a second
                            // save with the same code and the new address.
                            ImprovedAddressDialog.newInstance(updateUser, alternativeAddress, object : ImprovedAddressDialog.DialogListener {
                                override fun onAddressSelected(user: User, address: UserAddress) {
                                    updateUser.address = address
                                    updateUser.validateAddress = false
                                    updateUser()
                                }
                            }, DCTrackingManager.ptpMyAccountPersonalDataAlternativeAddresse)
                                    .show(requireActivity().supportFragmentManager, ImprovedAddressDialog.TAG)
                        }
                    }
                    // Reached for every successful response except result code 2, whose retry
                    // still needs the entered code. The field is emptied and the button disabled.
                    if (resultCode != 2) clearCode()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // Emptied on every error, so the invalid-code dialog and generic handling both
                    // leave a blank field.
                    clearCode()

                    val errorMessage: String = it.error?.message ?: ""
                    // Matched without regard to case, in English or German: a message containing
                    // "Invalid" opens the invalid-code dialog, while a null message becomes blank
                    // and takes the generic path.
                    if (errorMessage.contains("invalid", true) || errorMessage.contains("ungültig", true)) {
                        showInvalidCodeDialog()
                    } else {
                        val exception: DCException = DCException.fromResourceError(it.error)

                        // The shared error page parameter gets the converted message before the
                        // page is tracked, so the tracked error matches the one handled.
                        DCTrackingManager.ptpMyAccountPersonalDataError.errorMessage = exception.messageText
                        DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountPersonalDataError)

                        baseActivity?.handleException(exception)
                    }
                }
            }
        })
    }
    // endregion

    // region over
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system without its user, new email and listener: it closes, as its
        // close button does.
        if (dismissListener == null) activity?.supportFragmentManager?.popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_two_factor_code, container, false)
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Any code typed before the fragment left the foreground is dropped when it returns.
        clearCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            // The keyboard is closed while the current focus still belongs to this view, before
            // the fragment is popped.
            context?.ensureKeyboardClosed(activity?.currentFocus)
            onBackPressedFragment()
            dismissListener?.finishedNeutral()
        }

        // Show the current account email in the description.
        val email = localUser?.email ?: ""
        // Without a local user or email, the placeholder is filled with a blank string.
        viewBinding.tvTxt.text = String.format(Locale.getDefault(), getString(R.string.myaccount_two_factor_email_placeholder), email)

        viewBinding.etCode.setOnCodeChangedListener {
            // Enabled only at exactly six characters: five or seven leave the button disabled, six
            // enables it.
            viewBinding.btnValidateCode.isEnabled = viewBinding.etCode.text != null && viewBinding.etCode.text!!.length == 6
        }

        viewBinding.btnValidateCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.codeEntry")
            updateUser()
        }

        viewBinding.tvBtnResendCode.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "linkClick.codeRequestAgain")
            // The old code is dropped before the new request, so it cannot be submitted while the
            // new code is pending.
            clearCode()
            get2FACode()
        }
    }
    // endregion

    interface DismissListener {
        /**
         * Called after the success dialog's button, once the fragment has been popped.
         */
        fun finishedSuccess()
        /**
         * Called only from the close button, after the fragment has been popped.
         */
        fun finishedNeutral()
    }
}
