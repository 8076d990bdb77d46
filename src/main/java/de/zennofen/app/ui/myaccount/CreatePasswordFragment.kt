/*
 * Shows a form for entering and repeating a new password and sends it to the user repository when
 * save is tapped. Password rules are loaded first and handed to the view model together with the
 * binding, and the view model decides whether the fields are valid. After the password is created,
 * the fragment runs a chain of calls: log in again, authenticate the token, refresh the user, then
 * close itself. A loading dialog opened when the create request starts stays up through that chain
 * until the refresh finishes or any step fails.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentCreatePasswordBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.lotteries.models.TextLink
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.Rules
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent

class CreatePasswordFragment : BaseFragment(), CreatePasswordFragmentViewModel.CreatePasswordFragmentListener {

    companion object {
        val TAG: String? = CreatePasswordFragment::class.java.name
    }

    /**
     * False means both password fields are masked, which is how the screen starts;
     * togglePasswordVisibility flips it and switches both fields together.
     */
    private var isPasswordVisible = false

    private lateinit var viewModel: CreatePasswordFragmentViewModel
    private lateinit var viewBinding: FragmentCreatePasswordBinding

    /**
     * Left empty; the screen is tracked through pageTrackingParameter instead.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountCreatePassword

    /**
     * Filled from the rules response and then assigned to the view model, which checks the entered
     * passwords against it.
     */
    private var passwordRules: MutableList<Rules> = ArrayList()
    private val icEyeShow = R.drawable.ic_toggle_eye
    private val icEyeHide = R.drawable.ic_toggle_eye_hide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself as the listener, so the view model can call back into
        // togglePasswordVisibility.
        viewModel = CreatePasswordFragmentViewModel(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create_password, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding reads from this view model, so it must be set before any bound views are
        // used.
        viewBinding.viewModel = viewModel

        viewBinding.toolbar.setNavigationOnClickListener {
            context?.ensureKeyboardClosed(activity?.currentFocus)
            onBackPressedFragment()
        }

        viewBinding.tvInfoTop.text = Utils.fromHtml(Utils.htmlParser(resources.getString(R.string.myaccount_txt_create_password_info_top)))

        // Must run after the binding is inflated, because it reads and rewrites the hint text of
        // tvHint.
        updateTelephoneNumber()

        // Each listener checks only its own field, so the save button's enabled state follows
        // whichever field changed last.
        viewBinding.etNewPassword.setOnTextChangeListener {
            viewBinding.btnSave.disableButton(viewBinding.etNewPassword.text.isEmpty())
        }

        viewBinding.etRepeatPassword.setOnTextChangeListener {
            viewBinding.btnSave.disableButton(viewBinding.etRepeatPassword.text.isEmpty())
        }

        // The same label is used for all three button states; a tap first starts the loading
        // animation and only then calls onClickSave.
        viewBinding.btnSave.initAnimation(R.string.general_lbl_speichern, R.string.general_lbl_speichern, R.string.general_lbl_speichern, true) {
            viewBinding.btnSave.startLoadingAnimation {
                onClickSave()
            }
        }
        // Save starts disabled and is enabled only once a text change leaves the edited field
        // non-empty.
        viewBinding.btnSave.disableButton(true)

        fetchPasswordRules()
    }

    private fun fetchPasswordRules() {
        val passwordRulesResponse = AppRepositories.userRepository.passwordRules
        // Only SUCCESS is handled; loading and error emissions leave the current rules and view
        // model state unchanged.
        passwordRulesResponse.observe(viewLifecycleOwner, { input ->
            when (input.status) {
                DataResource.Status.SUCCESS -> {
                    passwordRules.clear()
                    input.data?.let {
                        if(!it.rules.isNullOrEmpty()) {
                            // passwordRules is cleared on each SUCCESS emission first, so a second
                            // emission does not add the same rules again.
                            it.rules.forEach { rule ->
                                passwordRules.add(rule)
                            }
                        }
                    }

                    // The view model gets the binding only here, so it does not have it until the
                    // first successful rules response arrives.
                    viewModel.viewBinding = viewBinding
                    viewModel.passwordRules = passwordRules
                }
                else -> { }
            }
        })
    }

    /**
     * Called from the save button's loading animation. If the view model reports a field as
     * invalid, nothing is sent.
     */
    fun onClickSave() {
        if(viewModel.allFieldsValid()) {
            val newPassword = viewBinding.etNewPassword.text
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.save")
            createPassword(newPassword)
        }
    }

    private fun createPassword(newPassword: String) {
        val createNewPassword = AppRepositories.userRepository.createNewPassword(SessionManager.cardNumber, newPassword)
        createNewPassword.observe(viewLifecycleOwner, { input ->
            when(input.status) {
                DataResource.Status.LOADING-> {
                    // Throws if the fragment is no longer attached to an activity when the request
                    // starts loading.
                    LoadingDialogViewer.instance.startLoadingDialog(baseActivity!!)
                }
                // The loading dialog is not closed here; it stays open until refreshUser succeeds
                // or a later step fails.
                DataResource.Status.SUCCESS -> {
                    viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    viewBinding.btnSave.disableButton(true)

                    viewModel.resetFields()

                    baseActivity?.runOnUiThread {
                        baseActivity?.showAlertDialog(R.string.contact_dialog_hdl, R.string.myaccount_txt_create_password_success, R.string.general_lbl_ok)
                    }

                    // Starts the login, token and refresh chain using the card number and password
                    // held in SessionManager.
                    newLoginUser()
                }
                // On failure the button shows its failed state, the dialog closes and the error is
                // passed on to the activity's exception handling.
                DataResource.Status.ERROR -> {
                    viewBinding.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    LoadingDialogViewer.instance.stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(input.error))
                }
                else -> {
                }
            }
        })
    }

    /**
     * These observers are attached with observeForever, so they keep running independently of the
     * fragment's view lifecycle.
     */
    private fun newLoginUser() {
        val userRepository = AppRepositories.userRepository
        val loginResponse = userRepository.loginUser(requireContext(), SessionManager.cardNumber, SessionManager.userPassword)

        loginResponse.observeForever { input ->
            when (input.status) {
                // Only a successful login moves on to token authentication; an error just closes
                // the loading dialog.
                DataResource.Status.SUCCESS -> tokenAuthentication()
                DataResource.Status.ERROR -> LoadingDialogViewer.instance.stopLoadingDialogNeutral()
                else -> {
                }
            }
        }
    }

    private fun tokenAuthentication() {
        val userRepository = AppRepositories.userRepository
        val tokenAuthenticationResponse = userRepository.tokenAuthentication()

        tokenAuthenticationResponse.observeForever { input ->
            when (input.status) {
                // The same pattern: success continues with the user refresh, and an error ends the
                // chain by closing the dialog.
                DataResource.Status.SUCCESS -> refreshUser()
                DataResource.Status.ERROR -> LoadingDialogViewer.instance.stopLoadingDialogNeutral()
                else -> {
                }
            }
        }
    }

    private fun refreshUser() {
        val userRepository = AppRepositories.userRepository
        val refreshUserResponse = userRepository.refreshUser(SessionManager.cardNumber)
        refreshUserResponse.observeForever { input ->
            when (input.status) {
                // The last step of the chain: it closes the dialog, then leaves the screen after a
                // delay of 333 ms.
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.instance.stopLoadingDialogNeutral()
                    baseActivity?.runOnUiThread {
                        Handler(dcMainLooper).postDelayed({
                            onBackPressedFragment()
                        }, 333)
                    }
                }
                DataResource.Status.ERROR -> LoadingDialogViewer.instance.stopLoadingDialogNeutral()
                else -> {
                }
            }
        }
    }

    /**
     * Both fields always change together. Visible uses plain TYPE_CLASS_TEXT, and hidden adds
     * TYPE_TEXT_VARIATION_PASSWORD, which masks the characters.
     */
    override fun togglePasswordVisibility() {
        if (!isPasswordVisible) {
            viewBinding.etNewPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.btToggleEyePwd.setImageResource(icEyeShow)

            viewBinding.etRepeatPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.btToggleEyePwdRepeat.setImageResource(icEyeShow)

            // Changing the input type can move the cursor, so a focused field gets its cursor put
            // back at the end of its text.
            if (viewBinding.etNewPassword.hasFocus()) {
                viewBinding.etNewPassword.editText.setSelection(viewBinding.etNewPassword.text.length)
            }

            if (viewBinding.etRepeatPassword.hasFocus()) {
                viewBinding.etRepeatPassword.editText.setSelection(viewBinding.etRepeatPassword.text.length)
            }

            isPasswordVisible = true
        } else {
            viewBinding.etNewPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding.btToggleEyePwd.setImageResource(icEyeHide)

            viewBinding.etRepeatPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding.btToggleEyePwdRepeat.setImageResource(icEyeHide)

            if (viewBinding.etNewPassword.hasFocus()) {
                viewBinding.etNewPassword.editText.setSelection(viewBinding.etNewPassword.text.length)
            }

            if (viewBinding.etRepeatPassword.hasFocus()) {
                viewBinding.etRepeatPassword.editText.setSelection(viewBinding.etRepeatPassword.text.length)
            }

            isPasswordVisible = false
        }
    }

    /**
     * Turns the phone number inside the bottom hint into a tappable link that opens the dialer.
     */
    private fun updateTelephoneNumber() {
        viewBinding.tvHint.text = context?.getHtmlString(R.string.myaccount_txt_create_password_info_btm)
        // The HTML-formatted hint is copied into a SpannableString so a ClickableSpan can be
        // attached to part of it.
        val viewText = SpannableString(viewBinding.tvHint.text)
        val links = listOf(TextLink("089/12345678", "tel:+498912345678"))
        for (link in links) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // Dials the fixed tel URI below and does not use the value stored in the loop's
                // TextLink.
                override fun onClick(view: View) {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:+498912345678")
                    startActivity(callIntent)
                }
            }

            // Finds where the link key first appears in the hint. For example, if the 12-character
            // key starts at index 10, the span covers 10 up to 22. If the key is missing, indexOf
            // returns -1 and no span is added.
            val i: Int = viewBinding.tvHint.text.indexOf(link.key)
            if (i != -1) {
                viewText.setSpan(clickableSpan, i, i + link.key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        viewBinding.tvHint.text = viewText
        // LinkMovementMethod is needed so taps reach the ClickableSpan; without it the text shows
        // but does nothing when tapped.
        viewBinding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }
}
