/*
 * Drives a screen with three login sections (create a password, change the password, change a
 * four-digit PIN) and two switches for auto-login and remembering the card number. onCreate builds
 * the view model, onCreateView inflates the binding, and onViewCreated wires every section. Each
 * save button runs a loading animation, checks the input, then calls a user repository method and
 * reacts to the LiveData status. Creating a password starts a chain of createPassword,
 * newLoginUser, tokenAuthentication and refreshUser; its loading dialog stays up until refreshUser
 * succeeds or a step reports an error. Shared values come from SessionManager: card number, stored
 * password and scroll target.
 */
package de.zennofen.app.ui.myaccount

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentChangeLoginBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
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
import de.renrifen.tools.views.HMTEditText

/**
 * The fragment is its own listener for both view model callback interfaces, so the view model can
 * call back into it for the create-password and change-PIN sections.
 */
class ChangeLoginFragment : BaseFragment(),
    ChangeLoginFragmentViewModel.CreatePasswordFragmentListener,
    ChangeLoginFragmentViewModel.ChangePinFragmentListener {

    /**
     * Both togglePasswordVisibilityChange and togglePasswordVisibilityCreate read and flip this
     * single flag, so a toggle in one section changes the starting state the other section's
     * toggle sees.
     */
    private var isPasswordVisible = false
    private lateinit var viewBinding: FragmentChangeLoginBinding
    private lateinit var viewModel: ChangeLoginFragmentViewModel
    /**
     * Stays empty; page tracking in this fragment goes through pageTrackingParameter, which every
     * trackAction call here passes.
     */
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpMyAccountChangeLogin
    /**
     * False until the first onResume finishes. onViewCreated already binds the view model for the
     * first resume, so only later resumes rebind it.
     */
    private var updateViewModel: Boolean = false
    /**
     * Filled from the repository's password rules and handed to the view model, which validates
     * the create-password fields with it.
     */
    private var passwordRules: MutableList<Rules> = ArrayList()
    /**
     * Drawable set on the eye buttons while the password text is shown; icEyeHide is set while it
     * is masked.
     */
    private val icEyeShow = R.drawable.ic_visibility
    private val icEyeHide = R.drawable.ic_visibility_off

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate rather than with the view, so one view model instance lasts for the
        // fragment instance, even when its view is torn down and inflated again.
        viewModel = ChangeLoginFragmentViewModel(this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, as onCreateView expects. Every other method
        // reads viewBinding, so none of them may run before this assignment.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_change_login,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()

        // On the first resume the flag is still false and the bind from onViewCreated is kept.
        // From the second resume on, the view model is bound again.
        if (updateViewModel) {
            viewBinding.viewModel = viewModel
        }

        // Android scrolltTo Fallback erzwingen
        if (SessionManager.scrollToLayoutId.isNotEmpty()) {
            // Any value other than the three known names leaves the target at the scroll view
            // itself. For example, "change_pin" scrolls to the PIN section, and an unknown name
            // scrolls to the scroll view's own offset.
            var layoutId = R.id.sv_login

            when (SessionManager.scrollToLayoutId) {
                "create_password" -> layoutId = R.id.create_password
                "change_pin" -> layoutId = R.id.change_pin
                "change_password" -> layoutId = R.id.change_password
            }

            // Waits 500 ms on the main looper, then looks up the target view and scrolls to its y
            // offset. Clearing the stored id afterwards makes the scroll happen once per request
            // rather than on every resume.
            Handler(dcMainLooper).postDelayed({
                val view = viewBinding.svLogin.findViewById<View>(layoutId)
                viewBinding.svLogin.scrollTo(0, view!!.y.toInt())
                SessionManager.scrollToLayoutId = ""
            }, 500)
        }

        updateViewModel = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.viewModel = viewModel
        // Closes the soft keyboard for the focused view before leaving, so it does not stay open
        // over the previous screen.
        viewBinding.toolbar.setNavigationOnClickListener {
            context?.let { context -> context.ensureKeyboardClosed(activity?.currentFocus) }
            onBackPressedFragment()
        }
        // Turning auto-login on also turns remembering the card number on. Together with the
        // listener below this keeps one rule: auto-login is never on while the card number is not
        // remembered.
        viewBinding.swAutoLoginSettings.setOnClickListener {
            if (viewBinding.swAutoLoginSettings.isChecked) {
                viewBinding.swLogoutRememberCardnumber.isChecked = true
                viewModel.onCheckedChangedRememberCardnumber(true)
            }
        }
        // Turning remembering off also turns auto-login off, both in the switch and in the view
        // model.
        viewBinding.swLogoutRememberCardnumber.setOnClickListener {
            if (!viewBinding.swLogoutRememberCardnumber.isChecked) {
                viewBinding.swAutoLoginSettings.isChecked = false
                viewModel.onCheckedChangedAutoLogin(false)
            }
        }
        initCreatePassword()
        initChangePassword()
        initChangePIN()
    }

    /**
     * Sets up the create-password section: info text from an HTML string resource, enable rules
     * for the save button, eye toggles and the save action. It also starts the fetch of the
     * password rules.
     */
    private fun initCreatePassword() {

        viewBinding.createPassword.tvInfoTop.text =
            Utils.fromHtml(Utils.htmlParser(resources.getString(R.string.myaccount_txt_create_password_info_top)))

        // Each field's listener looks only at its own text, so the last edited field decides. For
        // example, with the new password typed and the repeat field cleared, the button is
        // disabled again.
        viewBinding.createPassword.etNewPassword.setOnTextChangeListener {
            viewBinding.createPassword.btnSave.disableButton(viewBinding.createPassword.etNewPassword.text.isEmpty())
        }
        viewBinding.createPassword.etRepeatPassword.setOnTextChangeListener {
            viewBinding.createPassword.btnSave.disableButton(
                viewBinding.createPassword.etRepeatPassword.text.isEmpty(),
            )
        }
        // Both eye buttons call the same toggle, which switches both fields at once.
        viewBinding.createPassword.btToggleEyePwd.setOnClickListener { togglePasswordVisibilityCreate() }
        viewBinding.createPassword.btToggleEyePwdRepeat.setOnClickListener {
            togglePasswordVisibilityCreate() }

        // The same label is used for all three label arguments. The click starts the loading
        // animation, and onClickSaveCreate runs from its callback.
        viewBinding.createPassword.btnSave.initAnimation(
            R.string.general_lbl_speichern, R.string.general_lbl_speichern, R.string.general_lbl_speichern, true
        ) {
            viewBinding.createPassword.btnSave.startLoadingAnimation {
                onClickSaveCreate()
            }
        }
        // Save starts disabled and is enabled only once a field listener sees text.
        viewBinding.createPassword.btnSave.disableButton(true)
        fetchPasswordRules()
    }

    private fun fetchPasswordRules() {

        val rulesData = AppRepositories.userRepository.passwordRules
        // Observed with the view lifecycle, so emissions stop when the view is destroyed and start
        // again for a new view.
        rulesData.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    //Loading
                }
                DataResource.Status.SUCCESS -> {
                    // When a successful result carries no rules, the list from an earlier
                    // emission, or the empty start list, is kept.
                    if (it.data != null && !it.data.rules.isNullOrEmpty()){
                        // The existing list is replaced with the rules of each successful emission.
                        passwordRules.clear()
                        for (rules in it.data.rules!!) {
                            passwordRules.add(rules)
                        }
                    }
                    // Runs on every successful emission, even when the rules were not replaced, so
                    // the view model always has the current binding and list after a success.
                    viewModel.viewBinding = viewBinding
                    viewModel.passwordRules = passwordRules
                }
                DataResource.Status.ERROR -> {
                    //Error
                }
            }
        }
    }

    /**
     * Sets up the change-password section: eye toggle, save action, a text watcher that controls
     * the save button, and the link to edit account data shown when no email is present.
     */
    private fun initChangePassword() {

        viewBinding.changePassword.btToggleEyePwd.setOnClickListener {
            togglePasswordVisibilityChange()
        }

        viewBinding.changePassword.btnSave.initAnimation(
            R.string.myaccount_change_password_btn, R.string.myaccount_change_password_btn, R.string.myaccount_change_password_btn, true
        ) {
            viewBinding.changePassword.btnSave.startLoadingAnimation { onClickSaveChange() }
        }
        viewBinding.changePassword.btnSave.disableButton(true)
        // The watcher is added to the inner edit text directly, so it fires on every keystroke in
        // the password field.
        viewBinding.changePassword.etPassword.editTextView.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Save is enabled while the field holds text and disabled once it is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // Only enables when the button is disabled, so typing into a non-empty field
                    // does not reset the button again and again.
                    if (viewBinding.changePassword.btnSave.isButtonDisabled()) {
                        viewBinding.changePassword.btnSave.disableButton(false)
                    }
                } else {
                    viewBinding.changePassword.btnSave.disableButton(true)
                }
            }
        })
        viewBinding.noEmail.btnOpenAccount.setOnClickListener { openEditAccount() }
    }

    /**
     * Sets up the PIN section. Each of the three fields re-runs the full PIN check on every
     * change, so the button reflects all three fields, not just the one edited.
     */
    private fun initChangePIN() {
        viewBinding.changePin.etOldPin.setOnTextChangeListener {
            viewBinding.changePin.btnSave.disableButton(!checkInput(viewBinding.changePin.etOldPin))
        }

        viewBinding.changePin.etNewPin.setOnTextChangeListener {
            viewBinding.changePin.btnSave.disableButton(!checkInput(viewBinding.changePin.etNewPin))
        }

        viewBinding.changePin.etRepeatPin.setOnTextChangeListener {
            viewBinding.changePin.btnSave.disableButton(!checkInput(viewBinding.changePin.etRepeatPin))
        }

        viewBinding.changePin.btnSave.initAnimation(
            R.string.general_lbl_speichern, R.string.general_lbl_speichern, R.string.general_lbl_speichern, true
        ) {
            viewBinding.changePin.btnSave.startLoadingAnimation { onClickSavePin() }
        }
        // Save stays disabled until checkInput passes for the first time.
        viewBinding.changePin.btnSave.disableButton(true)
    }

    /**
     * Opens the account activity and passes a redirect extra naming the fragment to show there,
     * using the base activity's animation bundle when it has one.
     */
    private fun openEditAccount() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toPersonalData")
        val intent = Intent(activity, MyAccountActivity::class.java)
        intent.putExtra(
            "KEY_FRAGMENT_REDIRECT",
            "EditAccountFragment"
        )
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Entered by the save button's loading callback. Only text equal to
     * SessionManager.userPassword goes on to the request; the same text is the argument of
     * changePassword.
     */
    private fun onClickSaveChange() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pw-change.requestChange")
        if (viewBinding.changePassword.etPassword.text == SessionManager.userPassword) {
            viewBinding.changePassword.etPassword.removeErrorState()
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.save")
            changePassword(viewBinding.changePassword.etPassword.text)

        } else {
            // On a mismatch the field is marked, a dialog explains the failure, and the button
            // ends its animation as failed and is enabled again so the user can retry.
            viewBinding.changePassword.etPassword.setErrorState()
            baseActivity?.showAlertDialog(
                R.string.myaccount_dialog_password_check_hdl,
                R.string.myaccount_dialog_password_check_txt,
                R.string.general_lbl_ok
            )
            viewBinding.changePassword.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            viewBinding.changePassword.btnSave.disableButton(false)
        }
    }

    /**
     * The view model decides validity, using the rules and binding it got in fetchPasswordRules.
     * When the fields are invalid, the animation is ended as failed and the button is enabled
     * again.
     */
    private fun onClickSaveCreate() {
        if (viewModel.allFieldsValid()) {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pw-create.save")
            createPassword(viewBinding.createPassword.etNewPassword.text)
        } else {
            viewBinding.createPassword.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            viewBinding.createPassword.btnSave.disableButton(false)
        }
    }

    /**
     * Observes the repository result for the stored card number and the new password. The loading
     * dialog started on LOADING is not stopped on SUCCESS; the login chain started by newLoginUser
     * stops it later.
     */
    private fun createPassword(newPassword: String) {
        val data =
            AppRepositories.userRepository.createNewPassword(SessionManager.userCardNumber, newPassword)
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    viewBinding.createPassword.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    viewBinding.createPassword.btnSave.disableButton(true)
                    // Fields are cleared and the button stays disabled, so the same password
                    // cannot be sent twice without new input.
                    viewModel.resetFieldsCreatePw()

                    baseActivity?.runOnUiThread {
                        baseActivity?.showAlertDialog(
                            R.string.contact_dialog_hdl,
                            R.string.myaccount_txt_create_password_success,
                            R.string.general_lbl_ok
                        )
                    }
                    // Logs in again right after the password is created, with the credentials held
                    // in Utils.currentUserLogin.
                    newLoginUser()
                }

                // An error stops the dialog, ends the animation as failed, enables the button for
                // a retry and passes the converted error to the activity.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.createPassword.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    viewBinding.createPassword.btnSave.disableButton(false)
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
            }
        }
    }

    /**
     * Logs in with the first two entries of Utils.currentUserLogin. The observer is registered
     * with observeForever, so it is not bound to the view lifecycle, and each SUCCESS emission
     * starts tokenAuthentication.
     */
    private fun newLoginUser() {
        val userCredentials = Utils.currentUserLogin
        val loginData = AppRepositories.userRepository.loginUser(requireContext(), userCredentials[0], userCredentials[1])
        loginData.observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {

                }
                DataResource.Status.SUCCESS -> {
                    tokenAuthentication()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    /**
     * Removes its observers on the first SUCCESS or ERROR, so refreshUser starts at most once per
     * observed result.
     */
    private fun tokenAuthentication() {
        val data = AppRepositories.userRepository.tokenAuthentication()
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    //Loading
                }
                DataResource.Status.SUCCESS -> {
                    data.removeObservers(viewLifecycleOwner)
                    refreshUser()
                }
                DataResource.Status.ERROR -> {
                    data.removeObservers(viewLifecycleOwner)
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    /**
     * Last step of the chain after a password is created. On success it stops the loading dialog
     * and, 333 ms later on the main looper, goes back from this fragment.
     */
    private fun refreshUser() {
        val data = AppRepositories.userRepository.refreshUser(SessionManager.userCardNumber)
        data.observeForever {
            when (it.status) {
                DataResource.Status.LOADING -> {

                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.runOnUiThread {
                        Handler(dcMainLooper).postDelayed({
                            onBackPressedFragment()
                        }, 333)
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    /**
     * Sends the password-change request for the stored card number. Success resets the fields and
     * shows a dialog whose OK pops the back stack. Failure is tracked, then mapped to a dialog by
     * the text of the error message.
     */
    private fun changePassword(password: String) {
        val data = AppRepositories.userRepository.requestPasswordChange(
            SessionManager.userCardNumber, password
        )
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance()
                    .startLoadingDialog(baseActivity!!)

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.changePassword.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    viewBinding.changePassword.btnSave.disableButton(true)
                    viewModel.resetFieldsChangePw()

                    baseActivity?.runOnUiThread {
                        baseActivity?.showAlertDialog(
                            R.string.myaccount_dialog_change_passwort_success_hdl,
                            R.string.myaccount_dialog_change_passwort_success_txt,
                            R.string.general_lbl_ok,
                            {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        )
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.changePassword.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    viewBinding.changePassword.btnSave.disableButton(false)

                    // The tracking parameter gets the error message, or an empty string when there
                    // is none, before the error page is tracked.
                    val ptp = DCTrackingManager.ptpMyAccountChangePasswordError
                    ptp.errorMessage = it.error?.message ?: ""
                    DCTrackingManager.trackPage(ptp)

                    var newHeadlineStringId = 0
                    var newTextStringId = 0
                    val errorMessage = it.error?.message ?: ""
                    // The checks run in order and the first match wins. A message containing "115"
                    // selects the 115 strings, and one containing both "113" and "116" selects the
                    // 113 strings.
                    when {
                        errorMessage.contains("113", true) -> {
                            newHeadlineStringId = R.string.error_hdl_code_113
                            newTextStringId = R.string.error_txt_code_113
                        }

                        errorMessage.contains("115", true) -> {
                            newHeadlineStringId = R.string.error_hdl_code_115
                            newTextStringId = R.string.error_txt_code_115
                        }

                        errorMessage.contains("116", true) -> {
                            newHeadlineStringId = R.string.error_hdl_code_116
                            newTextStringId = R.string.error_txt_code_116
                        }
                    }
                    // When no code matched, both ids stay 0 and the error goes to the activity's
                    // general handler instead of a dialog.
                    if (newHeadlineStringId > 0 && newTextStringId > 0) {
                        baseActivity?.runOnUiThread {
                            baseActivity?.showAlertDialog(
                                newHeadlineStringId,
                                newTextStringId,
                                R.string.general_lbl_ok,
                                {
                                    // Go back when OK is touched
                                    activity?.supportFragmentManager?.popBackStack()
                                }
                            )
                        }
                    } else {
                        baseActivity?.handleException(DCException.fromResourceError(it.error))
                    }
                }
            }
        }
    }

    /**
     * The view model checks the PIN fields. On success the old and new PINs are sent; otherwise
     * the animation ends as failed and the button is enabled again.
     */
    private fun onClickSavePin() {
        if (viewModel.allFieldsValidPin()) {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.pin-change.save")
            changePin(
                viewBinding.changePin.etOldPin.text,
                viewBinding.changePin.etNewPin.text,
            )
        } else {
            viewBinding.changePin.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            viewBinding.changePin.btnSave.disableButton(false)
        }
    }

    /**
     * Sends the PIN change for the stored card number. It mirrors changePassword, but every error
     * goes to the activity's general handler.
     */
    private fun changePin(oldPin: String, newPin: String) {
        val data =
            AppRepositories.userRepository.changePin(SessionManager.userCardNumber, oldPin, newPin)
        data.observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.changePin.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    viewBinding.changePin.btnSave.disableButton(true)
                    // Clears the PIN fields after success; the button stays disabled until
                    // checkInput passes again.
                    viewModel.resetFieldsChangePin()

                    baseActivity?.runOnUiThread {
                        baseActivity?.showAlertDialog(
                            R.string.myaccount_dialog_change_pin_success_hdl,
                            R.string.myaccount_dialog_change_pin_success_txt,
                            R.string.general_lbl_ok,
                            {
                                activity?.supportFragmentManager?.popBackStack()
                            }
                        )
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding.changePin.btnSave.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    viewBinding.changePin.btnSave.disableButton(false)
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
            }
        }
    }

    /**
     * Apart from the check on the passed view, the result depends only on the three PIN fields.
     * Each must be exactly 4 characters, the new PIN must differ from the old one, and the repeat
     * must equal the new one. Example: old "1234", new "5678", repeat "5678" gives true; new
     * "1234" gives false.
     */
    private fun checkInput(editTextView: HMTEditText): Boolean =
        editTextView.toString().isNotEmpty() && viewBinding.changePin.etOldPin.text.isNotEmpty() &&
            viewBinding.changePin.etOldPin.text.length == 4 && viewBinding.changePin.etNewPin.text.isNotEmpty() &&
            viewBinding.changePin.etNewPin.text.length == 4 && viewBinding.changePin.etRepeatPin.text.isNotEmpty() &&
            viewBinding.changePin.etRepeatPin.text.length == 4 &&
            viewBinding.changePin.etNewPin.text != viewBinding.changePin.etOldPin.text &&
            viewBinding.changePin.etNewPin.text == viewBinding.changePin.etRepeatPin.text

    /**
     * Plain text input shows the characters, and adding the password variation masks them again.
     * The cursor is moved back to the end of the text after each change of input type.
     */
    private fun togglePasswordVisibilityChange() {

        if (!isPasswordVisible) {
            viewBinding.changePassword.etPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.changePassword.btToggleEyePwd.setImageResource(icEyeShow)
            viewBinding.changePassword.etPassword.editText.setSelection(viewBinding.changePassword.etPassword.text.length)
            isPasswordVisible = true
        } else {
            viewBinding.changePassword.etPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding.changePassword.btToggleEyePwd.setImageResource(icEyeHide)
            viewBinding.changePassword.etPassword.editText.setSelection(viewBinding.changePassword.etPassword.text.length)
            isPasswordVisible = false
        }
    }

    /**
     * Switches both create-password fields and both eye icons together. The cursor is moved to the
     * end only in the field that has focus.
     */
    private fun togglePasswordVisibilityCreate() {

        if (!isPasswordVisible) {
            viewBinding.createPassword.etNewPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.createPassword.btToggleEyePwd.setImageResource(icEyeShow)
            viewBinding.createPassword.etRepeatPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT
            viewBinding.createPassword.btToggleEyePwdRepeat.setImageResource(icEyeShow)
            if (viewBinding.createPassword.etNewPassword.hasFocus()) { viewBinding.createPassword.etNewPassword.editText.setSelection(viewBinding.createPassword.etNewPassword.text.length) }
            if (viewBinding.createPassword.etRepeatPassword.hasFocus()) { viewBinding.createPassword.etRepeatPassword.editText.setSelection(viewBinding.createPassword.etRepeatPassword.text.length) }
            isPasswordVisible = true
        } else {
            viewBinding.createPassword.etNewPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding.createPassword.btToggleEyePwd.setImageResource(icEyeHide)
            viewBinding.createPassword.etRepeatPassword.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            viewBinding.createPassword.btToggleEyePwdRepeat.setImageResource(icEyeHide)
            if (viewBinding.createPassword.etNewPassword.hasFocus()) { viewBinding.createPassword.etNewPassword.editText.setSelection(viewBinding.createPassword.etNewPassword.text.length) }
            if (viewBinding.createPassword.etRepeatPassword.hasFocus()) { viewBinding.createPassword.etRepeatPassword.editText.setSelection(viewBinding.createPassword.etRepeatPassword.text.length) }
            isPasswordVisible = false
        }
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        val TAG: String? = ChangeLoginFragment::class.java.name
    }
}
