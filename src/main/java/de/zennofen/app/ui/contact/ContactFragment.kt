/*
 * Shows a contact form, checks its fields and sends the request through LotteryRepository.contact.
 * The reason spinner decides which of four extra field groups is visible. Both fieldsValid and
 * onClickSend read that visibility to choose which fields to check and which labelled lines to
 * append to the message. fieldsValid refills the shared errorFields list, and getErrorMessage
 * joins and then empties it. The send button starts disabled and is enabled again by the message
 * watcher once every check passes, or after a failed request. After a successful send, resetForm
 * clears the fields and sets contactWasSend, so the next edit restores the button's look.
 */
package de.zennofen.app.ui.contact

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentContactBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.lotteries.models.LotteryErrorResponse
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent
import de.renrifen.tools.adapter.ArraySpinnterAdapter
import de.renrifen.tools.views.HMTEditText
import de.renrifen.tools.views.HMTEditText.CustomEditText
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Built through newInstance. With no arguments, or a subject that matches no reason, the first
 * reason is preselected.
 */
class ContactFragment : BaseFragment() {

    companion object {
        /**
         * Used as the fragment tag when createDatePickerDialog shows its picker.
         */
        val TAG: String? = ContactFragment::class.java.simpleName
        private const val KEY_REASON_SUBJECT = "KEY_REASON_SUBJECT"

        fun newInstance(): ContactFragment {
            return ContactFragment()
        }

        /**
         * Stores the subject under KEY_REASON_SUBJECT. onViewCreated reads it back, and initViews
         * selects the reason entry whose text equals it exactly.
         */
        fun newInstance(subject: String): ContactFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_REASON_SUBJECT, subject)
            val fragment = ContactFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var viewBinding: FragmentContactBinding
    /**
     * Set to true by resetForm after a successful send and never set back to false in this class.
     * While it is true, changing the reason or typing in the message calls resetButtonTextIcon on
     * the send button.
     */
    private var contactWasSend = false
    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpContactFaq

    /**
     * Read once when the fragment is constructed. Its email prefills and locks the email field,
     * and its birthDate is formatted into the request. A null user leaves the email field editable
     * and sends an empty birthdate.
     */
    private var user: User? = AppRepositories.getUserRepository().getLocalUser()
    /**
     * Holds the subject from the arguments, or "" when there is none. onClickSend sends a local
     * value read from the spinner instead.
     */
    private var selectedSubject: String = ""
    /**
     * Labels of the fields that failed the last check. fieldsValid clears it at the start, and
     * getErrorMessage clears it after joining.
     */
    private val errorFields = ArrayList<String>()

    /**
     * Hides the soft keyboard from the view's window as soon as the view loses focus. It is
     * attached to the message field.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            val imm = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the root is returned from onCreateView and the fragment
        // manager attaches it.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact, container, false)
        // Gives the layout's handler binding variable a reference to this fragment.
        viewBinding.handler = this

        // Gone all views that are needed for special problems
        viewBinding.llContactFormContainerRewards.visibility = View.GONE
        viewBinding.llContactFormContainerRewardsRetoure.visibility = View.GONE
        viewBinding.llContactFormContainerPointsComplaint.visibility = View.GONE
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From Android 13 on, the typed getSerializable overload is used. Older versions use the
        // untyped one with a safe cast, so a non-String value becomes null. Any null becomes "".
        selectedSubject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_REASON_SUBJECT, String::class.java)
        } else {
            arguments?.getSerializable(KEY_REASON_SUBJECT) as? String
        } ?: ""

        // Must run after selectedSubject is set, because initViews uses it to choose the
        // preselected reason.
        initViews()
    }

    private fun initViews() {
        // Spinner for contact reason.
        val arrayContactReasons = resources.getStringArray(R.array.contact_reasons)
        val arrayAdapter = ArraySpinnterAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, arrayContactReasons)
        viewBinding.spContactReason.adapter = arrayAdapter
        // The linear scan keeps the last entry that matches. With no match, index stays 0. For
        // example, a subject equal to the third array entry leads to setSelection(2).
        if (selectedSubject.isNotEmpty()) {
            var index = 0
            arrayContactReasons.forEachIndexed { i, s ->
                if (s == selectedSubject) {
                    index = i
                }
            }
            viewBinding.spContactReason.setSelection(index)
        } else {
            viewBinding.spContactReason.setSelection(0)
        }
        // Compares the text of the selected row with four string resources. Each match shows
        // exactly one group and hides the other three, and any other reason hides all four.
        // fieldsValid and onClickSend key off this visibility, so the visible group decides what
        // is validated and sent.
        viewBinding.spContactReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // After a successful send, choosing another reason restores the button's normal
                // text and icon.
                if (contactWasSend) {
                    viewBinding.btContactSend.resetButtonTextIcon()
                }
                // If no row view is supplied, the groups keep their current visibility.
                view?.let {
                    val selectedSubject = (view as TextView).text.toString()
                    if (selectedSubject == getString(R.string.contact_itm_rewards)) {
                        viewBinding.llContactFormContainerRewards.visibility = View.VISIBLE
                        viewBinding.llContactFormContainerRewardsRetoure.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaint.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaintOnline.visibility = View.GONE
                    } else if (selectedSubject == getString(R.string.contact_itm_rewards_retoure)) {
                        viewBinding.llContactFormContainerRewards.visibility = View.GONE
                        viewBinding.llContactFormContainerRewardsRetoure.visibility = View.VISIBLE
                        viewBinding.llContactFormContainerPointsComplaint.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaintOnline.visibility = View.GONE
                    } else if (selectedSubject == getString(R.string.contact_itm_pointsnotreceived)) {
                        viewBinding.llContactFormContainerRewards.visibility = View.GONE
                        viewBinding.llContactFormContainerRewardsRetoure.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaint.visibility = View.VISIBLE
                        viewBinding.llContactFormContainerPointsComplaintOnline.visibility = View.GONE
                    } else if (selectedSubject == getString(R.string.contact_itm_pointsnotreceived_online)) {
                        viewBinding.llContactFormContainerRewards.visibility = View.GONE
                        viewBinding.llContactFormContainerRewardsRetoure.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaint.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaintOnline.visibility = View.VISIBLE
                    } else {
                        viewBinding.llContactFormContainerRewards.visibility = View.GONE
                        viewBinding.llContactFormContainerRewardsRetoure.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaint.visibility = View.GONE
                        viewBinding.llContactFormContainerPointsComplaintOnline.visibility = View.GONE
                    }
                }
            }

            // With no selection, no extra group is shown, so only the common fields are checked.
            override fun onNothingSelected(parent: AdapterView<*>) {
                viewBinding.llContactFormContainerRewards.visibility = View.GONE
                viewBinding.llContactFormContainerRewardsRetoure.visibility = View.GONE
                viewBinding.llContactFormContainerPointsComplaint.visibility = View.GONE
                viewBinding.llContactFormContainerPointsComplaintOnline.visibility = View.GONE
            }
        }

        //Spinner for points complaint type
        val arrayPointsType = resources.getStringArray(R.array.point_types)
        val arrayAdapterPoints = ArraySpinnterAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, arrayPointsType)
        viewBinding.spContactPointsComplaintType.adapter = arrayAdapterPoints
        viewBinding.spContactPointsComplaintType.setSelection(0)

        // Spinner for retoure reasons
        val arrayRetoureReasons = resources.getStringArray(R.array.rewards_retoure_reason)
        val arrayRetoureReasonsAdapter = ArraySpinnterAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, arrayRetoureReasons)
        viewBinding.spContactRetoureReason.adapter = arrayRetoureReasonsAdapter
        viewBinding.spContactRetoureReason.setSelection(0)
        val arrayRetoureDeliveries = resources.getStringArray(R.array.rewards_retoure_paper)
        val arrayRetoureDeliveriesAdapter = ArraySpinnterAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, arrayRetoureDeliveries)
        viewBinding.spContactRetourePaper.adapter = arrayRetoureDeliveriesAdapter
        viewBinding.spContactRetourePaper.setSelection(0)
        val arrayRetoureCredits = resources.getStringArray(R.array.rewards_retoure_credit)
        val arrayRetoureCreditAdapter = ArraySpinnterAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, arrayRetoureCredits)
        viewBinding.spContactRetoureCredit.adapter = arrayRetoureCreditAdapter
        viewBinding.spContactRetoureCredit.setSelection(0)

        // Set card number when available.
        if (SessionManager.getUserCardNumber().isNotBlank()) {
            viewBinding.etContactCardNumber.setText(SessionManager.getUserCardNumber())
            viewBinding.etContactCardNumber.isEnabled = false
            viewBinding.etContactCardNumber.alpha = 0.66f
        }

        // Set email address when available.
        if (user?.email != null && user?.email.isNullOrBlank().not()) {
            viewBinding.etContactEmail.setText(user?.email)
            viewBinding.etContactEmail.isEnabled = false
            viewBinding.etContactEmail.alpha = 0.66f
        }

        // Date fields open a date picker instead of the keyboard.
        val arrayDateFields = ArrayList<HMTEditText>()
        arrayDateFields.add(viewBinding.etContactPointsComplaintDate)
        arrayDateFields.add(viewBinding.etContactPointsComplaintDateOnline)
        arrayDateFields.add(viewBinding.etContactRewardOrderdate)
        arrayDateFields.add(viewBinding.etContactRewardOrderdateRetoure)
        // Turning off the soft input and setting TYPE_NULL stops typing, so a date can only be
        // entered through the picker. Both a click and gaining focus open it. The cast assumes
        // editTextView is a CustomEditText.
        arrayDateFields.forEach {
            it.editTextView.showSoftInputOnFocus = false
            it.editTextView.inputType = InputType.TYPE_NULL
            it.editTextView.setOnClickListener { v ->
                createDatePickerDialog(v as CustomEditText)
            }
            it.editTextView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    createDatePickerDialog(v as CustomEditText)
                }
            }
        }

        // Hides the keyboard when the message field loses focus.
        viewBinding.etContactMessage.editTextView.onFocusChangeListener = onFocusChangeListener
        viewBinding.etContactMessage.editTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Each keystroke runs fieldsValid, which marks fields with errors and refills
            // errorFields with their labels.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // After a successful send, the first keystroke restores the button's normal text
                // and icon.
                if (contactWasSend) {
                    viewBinding.btContactSend.resetButtonTextIcon()
                }
                val string = s.trim().toString()
                // Only a non-blank message can enable the button, and a blank one disables it
                // without running fieldsValid. If the message is non-blank but checks fail, the
                // button keeps its current state. onClickSend validates again in any case.
                if (string.isNotEmpty()) {
                    if (fieldsValid()) {
                        // Only a disabled button is enabled here, so each keystroke does not
                        // repeat the call.
                        if (viewBinding.btContactSend.isButtonDisabled()) {
                            viewBinding.btContactSend.disableButton(false)
                        }
                    }
                } else {
                    viewBinding.btContactSend.disableButton(true)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Partner names stored for the current card number go into one adapter. Both location
        // autocomplete fields share it and offer the same suggestions.
        val arrayPartnerLocations = ArrayList<String?>()
        val localPartnerList = AppRepositories.getPartnerRepository().getLocalPartnerList(SessionManager.getUserCardNumber())
        for (localPartner in localPartnerList) {
            arrayPartnerLocations.add(localPartner)
        }
        val arrayList = ArrayAdapter(requireContext(), R.layout.view_autocomplete_place, arrayPartnerLocations)
        viewBinding.etContactPointsComplaintLocation.setAdapter(arrayList)
        viewBinding.etContactPointsComplaintLocationOnline.setAdapter(arrayList)

        initSendButton()
    }

    /**
     * Three string resources set the button's texts. Its click lambda starts the loading animation
     * with onClickSend as the callback. The button is then reset and disabled, so it stays
     * inactive until the message watcher enables it.
     */
    private fun initSendButton() {
        viewBinding.btContactSend.initAnimation(
            R.string.contact_btn_sendrequest,
            R.string.contact_btn_sendrequest,
            R.string.contact_btn_sendrequest_finish,
            true
        ) {
            viewBinding.btContactSend.startLoadingAnimation { onClickSend() }
        }
        viewBinding.btContactSend.resetButtonTextIcon()
        viewBinding.btContactSend.disableButton(true)
    }

    private fun onClickSend() {
        // Validates again at click time, because fields other than the message may have changed
        // since the button was enabled.
        if (fieldsValid()) {
            val selectedSubject = viewBinding.spContactReason.selectedItem as String

            // The action name ends with the spinner text, for example "buttonClick.send." followed
            // by the chosen reason.
            DCTrackingManager.trackAction(pageTrackingParameter, String.format("buttonClick.send.%s", selectedSubject))

            // The offline check runs only when a context exists. When offline, the button
            // animation ends as failed and the offline dialog is shown instead of sending.
            context?.let {
                if (!it.isNetworkConnected()) {
                    viewBinding.btContactSend.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    showOfflineDialog()
                    return
                }
            }

            // The message starts with the user's text. Only the fields of the visible group are
            // appended, each as a labelled line after a blank line. The branches are checked in
            // the same order as in fieldsValid.
            val message = StringBuilder(viewBinding.etContactMessage.getText())
            if (viewBinding.llContactFormContainerPointsComplaint.visibility == View.VISIBLE) {
                val selectedLocation = viewBinding.etContactPointsComplaintLocation.getText()
                val amount = viewBinding.etContactPointsComplaintAmount.getText()
                val type = viewBinding.spContactPointsComplaintType.selectedItem as String
                val date = viewBinding.etContactPointsComplaintDate.getText()

                message.append("\n\nName des Partners: ").append(selectedLocation)
                message.append("\n\nEinkaufswert in Euro: ").append(amount)
                message.append("\n\nPunktetyp: ").append(type)
                message.append("\n\nEinkaufsdatum: ").append(date)
            } else if (viewBinding.llContactFormContainerPointsComplaintOnline.visibility == View.VISIBLE) {
                val selectedLocation = viewBinding.etContactPointsComplaintLocationOnline.getText()
                val selectedOrderNumber = viewBinding.etContactPointsComplaintOrderOnline.getText()
                val amount = viewBinding.etContactPointsComplaintAmountOnline.getText()
                val date = viewBinding.etContactPointsComplaintDateOnline.getText()

                message.append("\n\nName des Shops: ").append(selectedLocation)
                message.append("\n\nBestell-/Rechnungsnummer: ").append(selectedOrderNumber)
                message.append("\n\nEinkaufswert in Euro: ").append(amount)
                message.append("\n\nEinkaufsdatum: ").append(date)
            } else if (viewBinding.llContactFormContainerRewards.visibility == View.VISIBLE) {
                val rewardsName = viewBinding.etContactRewardName.getText()
                val orderNumber = viewBinding.etContactCardRewardOrdernumber.getText()
                val orderDate = viewBinding.etContactRewardOrderdate.getText()

                message.append("\n\nPrämien Name: ").append(rewardsName)
                message.append("\n\nAuftragsnummer: ").append(orderNumber)
                message.append("\n\nBestelldatum: ").append(orderDate)
            } else if (viewBinding.llContactFormContainerRewardsRetoure.visibility == View.VISIBLE) {
                val rewardsName = viewBinding.etContactRewardNameRetoure.getText()
                val orderNumber = viewBinding.etContactCardRewardOrdernumberRetoure.getText()
                val orderDate = viewBinding.etContactRewardOrderdateRetoure.getText()
                val reasonReturn = viewBinding.spContactRetoureReason.selectedItem as String
                val retourePaper = viewBinding.spContactRetourePaper.selectedItem as String
                val reasonCredit = viewBinding.spContactRetoureCredit.selectedItem as String

                message.append("\n\nPrämien Name: ").append(rewardsName)
                message.append("\n\nAuftragsnummer: ").append(orderNumber)
                message.append("\n\nBestelldatum: ").append(orderDate)
                message.append("\n\nGrund für Rücksendung: ").append(reasonReturn)
                message.append("\n\nWie möchtest du deine Retoure-Unterlagen erhalten?:\n").append(retourePaper)
                message.append("\n\nMöchtest du eine Ersatzlieferung oder Punktegutschrift?:\n").append(reasonCredit)
            }

            // reason holds the card number field's text and is passed as the first argument to
            // contact.
            val reason = viewBinding.etContactCardNumber.getText()
            val email = viewBinding.etContactEmail.getText()
            // A null user or a null birthDate sends an empty string. Otherwise the date is
            // formatted with Utils.defaultDateFormatDateOnly.
            val birthdate = if (user?.birthDate != null) Utils.defaultDateFormatDateOnly.format(user?.birthDate!!) else ""
            // Sends the local selectedSubject read from the spinner, not the field set from the
            // arguments.
            val contactEvent = LotteryRepository.contact(reason, email, birthdate, selectedSubject, message.toString())
            // Observed with viewLifecycleOwner, so the status handling is tied to the view's
            // lifecycle rather than the fragment's.
            contactEvent.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                        // A loading dialog covers the screen until a SUCCESS or ERROR status stops
                        // it.
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                    }

                    DataResource.Status.SUCCESS -> {
                        // Only data equal to true counts as sent. False or null shows the generic
                        // error_txt_code_90 dialog.
                        if (resource.data == true) {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            // The button first plays its success state and is then disabled.
                            // resetForm clears the message, so the watcher enables the button
                            // again only after new text is typed.
                            viewBinding.btContactSend.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                            viewBinding.btContactSend.disableButton(true)
                            resetForm()
                            baseActivity?.runOnUiThread {
                                baseActivity?.showAlertDialog(R.string.contact_dialog_hdl, R.string.contact_dialog_txt, R.string.general_lbl_ok)
                            }
                        } else {
                            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                            showErrorDialog(R.string.error_txt_code_90)
                        }
                    }

                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        viewBinding.btContactSend.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                        viewBinding.btContactSend.disableButton(false)
                        // The error's message is parsed as a LotteryErrorResponse. If parsing
                        // yields null, or the response has no message, the text falls back to
                        // error_txt_code_90.
                        val errorResponse = gsonInstance.safeFromJson(resource.error?.message, LotteryErrorResponse::class.java)
                        val errorMessage = errorResponse?.message ?: getString(R.string.error_txt_code_90)

                        // The error text is written onto the shared ptpContactFaqError object
                        // before trackPage, so that object keeps the last error text.
                        DCTrackingManager.ptpContactFaqError.let {
                            it.errorMessage = errorMessage
                            DCTrackingManager.trackPage(it)
                        }
                        showErrorDialog(errorMessage)
                    }
                }
            }
        } else {
            // On invalid input, the animation ends as failed and the dialog lists the labels that
            // this call's fieldsValid just collected.
            viewBinding.btContactSend.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            showErrorDialog(getErrorMessage())
        }
    }

    /**
     * Clears the fields of every group and selects the first reason. Card number and email are
     * left as they are, so prefilled values stay. Autocomplete location fields are emptied through
     * their Editable text.
     */
    private fun resetForm() {
        viewBinding.etContactMessage.setText("")
        viewBinding.spContactReason.setSelection(0)
        viewBinding.etContactRewardName.setText("")
        viewBinding.etContactCardRewardOrdernumber.setText("")
        viewBinding.etContactRewardOrderdate.setText("")
        viewBinding.etContactRewardNameRetoure.setText("")
        viewBinding.etContactRewardOrderdateRetoure.setText("")
        viewBinding.etContactCardRewardOrdernumberRetoure.setText("")
        viewBinding.etContactPointsComplaintLocation.text.clear()
        viewBinding.etContactPointsComplaintAmount.setText("")
        viewBinding.etContactPointsComplaintDate.setText("")
        viewBinding.spContactPointsComplaintType.setSelection(0)
        viewBinding.etContactPointsComplaintLocationOnline.text.clear()
        viewBinding.etContactPointsComplaintAmountOnline.setText("")
        viewBinding.etContactPointsComplaintDateOnline.setText("")
        contactWasSend = true
    }

    /**
     * Puts the error_txt_inputfieldserror prefix first, then joins the labels with ", " and
     * removes every '*' from the whole string. For example, labels "A*" and "B*" give the prefix
     * followed by "A, B". errorFields is emptied, so a second call without fieldsValid returns
     * only the prefix.
     */
    private fun getErrorMessage(): String {
        val error = StringBuilder(getString(R.string.error_txt_inputfieldserror))
        for (i in errorFields.indices) {
            error.append(errorFields[i])
            if (i < errorFields.size - 1) {
                error.append(", ")
            }
        }
        errorFields.clear()
        return error.toString().replace("\\*".toRegex(), "")
    }

    /**
     * All checks run without stopping at the first failure, so every invalid field is marked and
     * listed. The call has side effects: error states change and errorFields is refilled.
     */
    private fun fieldsValid(): Boolean {
        var formsCheckPassed = true
        errorFields.clear()

        // Unlike email and message, the card number field clears its error state only when it
        // currently has errors.
        val validCardNumber = MemberHelper.isValidCardNumber(viewBinding.etContactCardNumber.getText())
        if (!validCardNumber) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_lbl_cardnumber))
            viewBinding.etContactCardNumber.setErrorState()
        } else {
            if (viewBinding.etContactCardNumber.hasErrors()) {
                viewBinding.etContactCardNumber.removeErrorState()
            }
        }

        if (!MemberHelper.isEmailValid(requireContext(), viewBinding.etContactEmail.getText())) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_email))
            viewBinding.etContactEmail.setErrorState()
        } else {
            viewBinding.etContactEmail.removeErrorState()
        }

        if (viewBinding.etContactMessage.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.contact_rec_yourmessage))
            viewBinding.etContactMessage.setErrorState()
        } else {
            viewBinding.etContactMessage.removeErrorState()
        }

        // Checks only the first visible group, in the same order onClickSend uses to build the
        // message. A previous false result is passed in and never turned back to true.
        if (viewBinding.llContactFormContainerPointsComplaint.visibility == View.VISIBLE) {
            formsCheckPassed = checkPointsComplaintForm(formsCheckPassed)
        } else if (viewBinding.llContactFormContainerPointsComplaintOnline.visibility == View.VISIBLE) {
            formsCheckPassed = checkPointsComplaintOnlineForm(formsCheckPassed)
        } else if (viewBinding.llContactFormContainerRewards.visibility == View.VISIBLE) {
            formsCheckPassed = checkRewardsForm(formsCheckPassed)
        } else if (viewBinding.llContactFormContainerRewardsRetoure.visibility == View.VISIBLE) {
            formsCheckPassed = checkRewardsRetoureForm(formsCheckPassed)
        }

        return formsCheckPassed
    }

    /**
     * Can only lower the result it is given. It returns false if checkPassed is false or if the
     * reward name, order number or order date is blank. Each blank field adds its label and shows
     * its error state.
     */
    private fun checkRewardsRetoureForm(checkPassed: Boolean): Boolean {
        var formsCheckPassed = checkPassed
        if (viewBinding.etContactRewardNameRetoure.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_rewardname))
            viewBinding.etContactRewardNameRetoure.setErrorState()
        } else {
            viewBinding.etContactRewardNameRetoure.removeErrorState()
        }
        if (viewBinding.etContactCardRewardOrdernumberRetoure.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_ordernumber))
            viewBinding.etContactCardRewardOrdernumberRetoure.setErrorState()
        } else {
            viewBinding.etContactCardRewardOrdernumberRetoure.removeErrorState()
        }
        if (viewBinding.etContactRewardOrderdateRetoure.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_orderdate))
            viewBinding.etContactRewardOrderdateRetoure.setErrorState()
        } else {
            viewBinding.etContactRewardOrderdateRetoure.removeErrorState()
        }
        return formsCheckPassed
    }

    /**
     * Same three checks as the return form, applied to the plain reward fields. The labels added
     * are the same, so the error text cannot tell the two groups apart.
     */
    private fun checkRewardsForm(checkPassed: Boolean): Boolean {
        var formsCheckPassed = checkPassed
        if (viewBinding.etContactRewardName.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_rewardname))
            viewBinding.etContactRewardName.setErrorState()
        } else {
            viewBinding.etContactRewardName.removeErrorState()
        }
        if (viewBinding.etContactCardRewardOrdernumber.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_ordernumber))
            viewBinding.etContactCardRewardOrdernumber.setErrorState()
        } else {
            viewBinding.etContactCardRewardOrdernumber.removeErrorState()
        }
        if (viewBinding.etContactRewardOrderdate.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_orderdate))
            viewBinding.etContactRewardOrderdate.setErrorState()
        } else {
            viewBinding.etContactRewardOrderdate.removeErrorState()
        }
        return formsCheckPassed
    }

    /**
     * Requires amount and date only. Location and points type are sent but not checked. Each blank
     * field adds its label and error state, and the result can only fall from checkPassed.
     */
    private fun checkPointsComplaintForm(checkPassed: Boolean): Boolean {
        var formsCheckPassed = checkPassed
        if (viewBinding.etContactPointsComplaintAmount.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_value_in_euro))
            viewBinding.etContactPointsComplaintAmount.setErrorState()
        } else {
            viewBinding.etContactPointsComplaintAmount.removeErrorState()
        }
        if (viewBinding.etContactPointsComplaintDate.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_shoppingdate))
            viewBinding.etContactPointsComplaintDate.setErrorState()
        } else {
            viewBinding.etContactPointsComplaintDate.removeErrorState()
        }
        return formsCheckPassed
    }

    /**
     * Online twin of checkPointsComplaintForm. Amount and date are required, while shop name and
     * order number are sent unchecked.
     */
    private fun checkPointsComplaintOnlineForm(checkPassed: Boolean): Boolean {
        var formsCheckPassed = checkPassed
        if (viewBinding.etContactPointsComplaintAmountOnline.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_value_in_euro))
            viewBinding.etContactPointsComplaintAmountOnline.setErrorState()
        } else {
            viewBinding.etContactPointsComplaintAmountOnline.removeErrorState()
        }
        if (viewBinding.etContactPointsComplaintDateOnline.getText().isBlank()) {
            formsCheckPassed = false
            errorFields.add(getString(R.string.general_req_shoppingdate))
            viewBinding.etContactPointsComplaintDateOnline.setErrorState()
        } else {
            viewBinding.etContactPointsComplaintDateOnline.removeErrorState()
        }
        return formsCheckPassed
    }

    /**
     * Opens a date picker preset to the field's current date, or to today, and writes the chosen
     * date back into the same field.
     */
    private fun createDatePickerDialog(etBirthDate: CustomEditText) {
        var birthDate: Date = Calendar.getInstance(Locale.getDefault()).time
        val birthDateString = etBirthDate.getText().toString()
        // The text is read as dd.MM.yyyy with noon appended. For example, "05.03.2021" becomes 5
        // March 2021 at 12:00 local time, which keeps the day the same when the picker reads the
        // millis as a UTC date. A parse failure keeps today.
        if (birthDateString.isNotBlank()) {
            try {
                val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.GERMANY)
                birthDate = sdf.parse("$birthDateString 12:00:00")!!
            } catch (e: ParseException) {
            }
        }
        // Weeks start on Monday. DateValidatorPointBackward.now() allows only dates up to the
        // present, so future dates cannot be chosen.
        val constraintsBuilderRange = CalendarConstraints.Builder()
            .setFirstDayOfWeek(Calendar.MONDAY)
            .setValidator(DateValidatorPointBackward.now())
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.date_picker_birthday_title)
            .setPositiveButtonText(R.string.date_picker_submit)
            .setNegativeButtonText(R.string.date_picker_cancel)
            .setSelection(birthDate.time)
            .setCalendarConstraints(constraintsBuilderRange.build())
            .setTheme(R.style.DatePicker).build()
        // Each call creates and shows a new picker. The positive listener, added right after,
        // formats the selected millis with Utils.defaultDateFormatGermanDate into the field that
        // opened it.
        datePicker.show(requireActivity().supportFragmentManager, TAG)
        datePicker.addOnPositiveButtonClickListener { selection: Long ->
            etBirthDate.setText(
                Utils.defaultDateFormatGermanDate.format(selection),
                TextView.BufferType.EDITABLE
            )
        }
    }
}
