/*
 * Lets the user submit a new password for the stored card number, or shows a fallback screen when
 * the local user has no valid email. onViewCreated wires the binding to
 * ChangePasswordFragmentViewModel, sets up the animated save button, and adds a text watcher that
 * enables saving only while the field has text. A save tap runs onClickSave, which checks the
 * field against SessionManager.userPassword before changePassword observes the repository request
 * and drives the loading, success and error dialogs. onResume reads the openEditAccount flag to
 * tell a return from the account screen apart from a normal resume.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangePasswordBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.lotteries.models.TextLink
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent

class ChangePasswordFragment : BaseFragment(), ChangePasswordFragmentViewModel.ChangePasswordFragmentListener {

    companion object {
        val TAG: String? = ChangePinFragment::class.java.name
    }

    /**
     * Assigned in onCreateView, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentChangePasswordBinding
    /**
     * Assigned in onCreate with this fragment as its listener, so it lives as long as the fragment
     * instance rather than its view.
     */
    private lateinit var viewModel: ChangePasswordFragmentViewModel

    /**
     * Starts false, so the first togglePasswordVisibility call reveals the text and the second
     * masks it again.
     */
    private var isPasswordVisible = false

    private val icEyeShow = R.drawable.ic_toggle_eye
    private val icEyeHide = R.drawable.ic_toggle_eye_hide

    /**
     * Set to true just before MyAccountActivity is launched, then read and cleared in onResume
     * when the user comes back.
     */
    private var openEditAccount = false

    override var trackingViewName: String = ""
    /**
     * Used as the page parameter for every trackAction call in this fragment.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountChangePassword


    private fun changePassword(password: String) {
        // The observer is bound to viewLifecycleOwner, so its callbacks stop once the view is
        // destroyed; each call starts a new request and a new observation.
        AppRepositories.userRepository.requestPasswordChange(SessionManager.cardNumber, password).observe(viewLifecycleOwner, Observer { result ->
            when (result.status) {
                DataResource.Status.LOADING -> {
                    // baseActivity!! throws if the fragment is not attached to a BaseActivity
                    // when loading starts.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                // On success the loading dialog closes, the button finishes with a success event
                // and is disabled, and the view model clears the inputs before the confirmation
                // dialog appears.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    viewBinding.btnSave.disableButton(true)
                    viewModel.resetFields()

                    // No dialog is shown if the fragment has already lost its activity, because
                    // baseActivity is then null.
                    baseActivity?.runOnUiThread {
                        baseActivity?.showAlertDialog(
                            R.string.myaccount_dialog_change_passwort_success_hdl,
                            R.string.myaccount_dialog_change_passwort_success_txt,
                            R.string.general_lbl_ok,
                            positiveButtonListener = {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        )
                    }
                }
                DataResource.Status.ERROR -> {
                    // Fills errorMessage on the error page parameter, using an empty string when
                    // the error has no message, and then passes that parameter to trackPage.
                    DCTrackingManager.ptpMyAccountChangePasswordError.apply {
                        errorMessage = result.error?.message ?: ""
                    }.also { DCTrackingManager.trackPage(it) }

                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // handle known error codes with dedicated dialog texts
                    var titleResourceId = 0
                    var messageResourceId = 0

                    val errorMessage = result.error?.message ?: ""
                    // Codes are found by substring and checked in the order 113, 115, 116, so the
                    // first match wins; a message containing both "113" and "116" gets the 113
                    // texts.
                    if (errorMessage.contains("113", ignoreCase = true)) {
                        titleResourceId = R.string.error_hdl_code_113
                        messageResourceId = R.string.error_txt_code_113
                    } else if (errorMessage.contains("115", ignoreCase = true)) {
                        titleResourceId = R.string.error_hdl_code_115
                        messageResourceId = R.string.error_txt_code_115
                    } else if (errorMessage.contains("116", ignoreCase = true)) {
                        titleResourceId = R.string.error_hdl_code_116
                        messageResourceId = R.string.error_txt_code_116
                    }

                    // Both ids stay 0 unless a known code matched, so the positive check separates
                    // a known code from the generic path.
                    if (titleResourceId > 0 && messageResourceId > 0) {
                        baseActivity?.runOnUiThread {
                            baseActivity?.showAlertDialog(
                                titleResourceId,
                                messageResourceId,
                                R.string.general_lbl_ok,
                                positiveButtonListener = {
                                    activity?.supportFragmentManager?.popBackStack()
                                }
                            )
                        }
                    } else {
                        // Unrecognised errors go to the activity's generic exception handling, and
                        // the screen is not popped as it is for known codes.
                        baseActivity?.handleException(DCException.fromResourceError(result.error))
                    }
                }
                else -> {
                }
            }
        })
    }

    internal fun onClickSave() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.requestChange")
        // Saving continues only when the field text equals SessionManager.userPassword; any other
        // text marks the field and shows the check dialog without sending a request.
        if (viewBinding.etPassword.text == SessionManager.userPassword) {
            // clear error
            viewBinding.etPassword.removeErrorState()

            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.save")
            // The field text is sent as the password, and the request runs against
            // SessionManager.cardNumber.
            changePassword(viewBinding.etPassword.text)
        } else {
            // show error
            viewBinding.etPassword.setErrorState()

            baseActivity?.showAlertDialog(
                R.string.myaccount_dialog_password_check_hdl,
                R.string.myaccount_dialog_password_check_txt,
                R.string.general_lbl_ok
            )
        }
    }

    private fun openEditAccount() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toPersonalData")
        // Setting the flag before leaving makes the next onResume check the email again instead of
        // running the normal path.
        openEditAccount = true
        val intent = Intent(activity, MyAccountActivity::class.java)

        // Tell MyAccountActivity to go to EditAccountFragment
        intent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")

        startActivity(intent, baseActivity?.animationBundle)
    }

    private fun updateTelephoneNumber() {
        // The hint is set first so the span search below runs against the rendered HTML text
        // rather than the raw resource.
        viewBinding.tvHint.text = context?.getHtmlString(R.string.myaccount_change_password_hint)

        val spannableTextSpan = SpannableString(viewBinding.tvHint.text)

        // Each TextLink becomes a pair of a ClickableSpan and its key; the key is located with
        // indexOf, and a key absent from the hint is skipped. For example, the 11-character key
        // found at index 20 gets a span over 20 to 31.
        listOf(
            TextLink("012/3456789", "tel:+49123456789")
        )
            .map { textLink ->
                val key = textLink.key
                object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself.
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:+49123456789")
                        startActivity(intent)
                    }
                } to key
            }
            .also { spanList ->
                spanList.forEach { (spanClicker, key) ->
                    val i = (viewBinding.tvHint.text).indexOf(key)
                    if (i != -1) spannableTextSpan.setSpan(spanClicker, i, i + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        viewBinding.tvHint.text = spannableTextSpan
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        viewBinding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }

    // -------------------------------------------------------------------------------------------//
    // MARK: Lifecycle
    // -------------------------------------------------------------------------------------------//

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ChangePasswordFragmentViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated unattached (false), and the fragment manager adds the returned
        // root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // On return from the account screen, a valid email enables saving and clears the flag;
        // otherwise the fragment pops itself off the back stack.
        if (openEditAccount) {
            // Check if email is set now. If not, leave this page
            val user = AppRepositories.userRepository.getLocalUser()
            val email = user?.email ?: ""

            if (email.isNotEmpty() && MemberHelper.isEmailValid(requireContext(), email)) {
                viewBinding.btnSave.disableButton(false)
                openEditAccount = false
                // This early return skips the reset at the end, which is why the flag is cleared
                // just above.
                return
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        } else {
            // Check if email is set. (no email-account)
            val user = AppRepositories.userRepository.getLocalUser()
            val email = user?.email ?: ""
            // With a valid email the normal layout stays as it is; without one the password row
            // and save button are hidden, the texts change, and a button to open the account
            // screen is shown.
            if (email.isNotEmpty() && MemberHelper.isEmailValid(requireContext(), email)) {
                openEditAccount = false
                return
            } else {
                viewBinding.tvHeadline.text = getString(R.string.myaccount_dialog_change_passwort_hdl)
                viewBinding.tvIntro.text = getString(R.string.myaccount_dialog_change_passwort_txt)
                viewBinding.rlPassword.visibility = View.GONE
                viewBinding.tvHint.text = getString(R.string.myaccount_change_password_no_mail_hint)
                viewBinding.btnSave.visibility = View.GONE
                viewBinding.btnOpenAccount.visibility = View.VISIBLE

                viewBinding.btnOpenAccount.setOnClickListener {
                    openEditAccount()
                }
            }
        }
        // Reached after the pop-back path and after the no-email layout, so the flag is always
        // false when onResume ends.
        openEditAccount = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout expressions need the view model bound before they can call into it.
        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            context?.ensureKeyboardClosed(activity?.currentFocus)

            onBackPressedFragment()
        }

        updateTelephoneNumber()

        // All three button texts use the same string; tapping starts the loading animation, and
        // onClickSave runs in its callback.
        viewBinding.btnSave.initAnimation(R.string.myaccount_change_password_btn, R.string.myaccount_change_password_btn, R.string.myaccount_change_password_btn, true, animationButtonListener = {
            viewBinding.btnSave.startLoadingAnimation {
                onClickSave()
            }
        })
        // The button starts disabled and is only enabled by the text watcher once the field holds
        // text.
        viewBinding.btnSave.disableButton(true)

        viewBinding.etPassword.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Saving is enabled while the field holds text and disabled once it is empty;
                // e.g. deleting one character of "abc" leaves "ab" with the button enabled.
                if (s.isNotEmpty()) {
                    // Enabling happens only when the button is currently disabled, so typing does
                    // not repeat the call on every character.
                    if (viewBinding.btnSave.isButtonDisabled()) {
                        viewBinding.btnSave.disableButton(false)
                    }
                } else {
                    viewBinding.btnSave.disableButton(true)
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Called last, after the binding and listeners are in place, with the fragment's root
        // view.
        viewModel.init(view)
    }

    override fun togglePasswordVisibility() {
        if (!isPasswordVisible) {
            // Plain TYPE_CLASS_TEXT shows the characters, and adding TYPE_TEXT_VARIATION_PASSWORD
            // masks them again. Changing inputType can move the cursor, so the selection is set
            // back to the end of the text, for example position 5 for "abcde".
            viewBinding.etPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.btToggleEyePwd.setImageResource(icEyeShow)
            viewBinding.etPassword.editText.setSelection(viewBinding.etPassword.text.length)
            isPasswordVisible = true
        } else {
            viewBinding.etPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding.btToggleEyePwd.setImageResource(icEyeHide)
            viewBinding.etPassword.editText.setSelection(viewBinding.etPassword.text.length)
            isPasswordVisible = false
        }
    }
}
