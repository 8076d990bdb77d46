/*
 * Drives the first personal-data step of registration by binding a shared User to the fragment's
 * layout, checking its fields and passing the result on. init must run first, because it stores
 * the binding and wires the birthdate, salutation and email views that every later method reads.
 * Picked birthdates come back through updatedBirthdate, and clickedFurther either copies the form
 * into user and calls personalData1Filled, or builds an error text, shows it through the listener
 * and tracks it. While the email is typed, names may be filled in from its local part.
 */
package de.zennofen.app.ui.onboarding

import android.content.Context
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationPersonalData1Binding
import de.zennofen.app.extensions.capitalizeEachWord
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserGender
import de.zennofen.app.tracking.DCTrackingManager
import de.renrifen.tools.adapter.PairSpinnerAdapter
import java.text.DateFormat
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * user is changed in place, both by updatedBirthdate and by clickedFurther, and the same instance
 * is handed to personalData1Filled together with the promotion code text.
 */
class RegistrationPersonalData1FragmentViewModel(
        private val context: Context,
        private val listener: RegistrationPersonalData1FragmentListener,
        private val registrationMethod: RegistrationMethodFragment.RegistrationMethod,
        val user: User,
        private val personalData1Filled: (user: User, promotionCode: String) -> Unit
) : BaseObservable() {

    /**
     * Is only set when init finds a binding on its view; any method that reads it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentRegistrationPersonalData1Binding

    /**
     * Both sets are filled from string arrays in initEmailTextChangeListener and are looked up
     * with lowercase email parts.
     */
    private lateinit var firstNames: HashSet<String>
    private lateinit var lastNames: HashSet<String>

    /**
     * Lets the host show dialogs, so this class never opens UI itself; showDatePicker gets the
     * date the picker should start on.
     */
    interface RegistrationPersonalData1FragmentListener {
        fun showErrorDialog(errorMessage: String)
        fun showDatePicker(date: Date)
    }

    /**
     * Formats the birthdate in German medium style, or returns an empty string when none is set;
     * clickedFurther parses the field text back with the same formatter.
     */
    @Bindable
    fun getBirthdate(): String {
        return user.birthDate?.let {
            DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY).format(it)
        } ?: ""
    }

    fun init(view: View) {
        val binding = DataBindingUtil.getBinding<FragmentRegistrationPersonalData1Binding>(view)
                ?: return
        viewBinding = binding
        viewBinding.user = user

        // With no soft keyboard and no input type, the field cannot be typed into, so a date can
        // only be set through the picker that opens on click or focus.
        viewBinding.etBirthdate.editTextView.showSoftInputOnFocus = false
        viewBinding.etBirthdate.editTextView.inputType = InputType.TYPE_NULL
        viewBinding.etBirthdate.editTextView.setOnClickListener {
            editBirthdate(it)
        }
        viewBinding.etBirthdate.editTextView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                editBirthdate(v)
            }
        }

        initSalutationSpinner()
        initEmailTextChangeListener()
    }

    private fun initSalutationSpinner() {
        // Add spinner
        val spinnerValues = mutableListOf<Pair<UserGender, String>>()
        spinnerValues.add(Pair(UserGender.FEMALE, context.getString(R.string.general_lbl_salutationfemale)))
        spinnerValues.add(Pair(UserGender.MALE, context.getString(R.string.general_lbl_salutationmale)))
        spinnerValues.add(Pair(UserGender.DIVERSE, context.getString(R.string.general_lbl_salutationdiverse)))
        val adapterSpinner = PairSpinnerAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, spinnerValues.toTypedArray())
        viewBinding.spSalutation.adapter = adapterSpinner

        // These positions must match the order in which the pairs were added above; an unset or
        // unknown gender falls back to the first entry.
        val position = when (user.userGender) {
            UserGender.FEMALE -> 0
            UserGender.MALE -> 1
            UserGender.DIVERSE -> 2
            else -> 0
        }

        viewBinding.spSalutation.setSelection(position)
    }

    private fun isEmailValid(): Boolean {
        val emailText = viewBinding.etEmail.text
        return MemberHelper.isEmailValid(context, emailText)
    }

    private fun isFirstnameValid(): Boolean {
        val firstname = viewBinding.etFirstname.text
        return MemberHelper.isFirstnameValid(context, firstname)
    }

    private fun isLastnameValid(): Boolean {
        val lastname = viewBinding.etLastname.text
        return MemberHelper.isLastnameValid(context, lastname)
    }

    private fun isBirthDateValid(): Boolean {
        val textFromCustomView = viewBinding.etBirthdate.textFromCustomView
        return MemberHelper.isBirthdateValid(textFromCustomView)
    }

    /**
     * Checks all four fields in turn, marks or clears each field's error state, and collects a
     * label for each failure. For example, if first name and email fail, the result is the error
     * prefix followed by both labels joined with ", ". All asterisks are then removed from the
     * whole text.
     */
    private fun getErrorMessage(): String {
        val missingInputFields = mutableListOf<String>()

        var valid = isFirstnameValid()
        // --> Add text if the field is invalid & make a marker in the missingInputFields
        if (!valid) {
            missingInputFields.add(context.getString(R.string.general_req_firstname))
            viewBinding.etFirstname.setErrorState()
        } else {
            viewBinding.etFirstname.removeErrorState()
        }

        valid = isLastnameValid()
        // --> Add text if the field is invalid & make a marker in the missingInputFields
        if (!valid) {
            missingInputFields.add(context.getString(R.string.general_req_lastname))
            viewBinding.etLastname.setErrorState()
        } else {
            viewBinding.etLastname.removeErrorState()
        }

        valid = isEmailValid()
        // --> Add text if the field is invalid & make a marker in the missingInputFields
        if (!valid) {
            missingInputFields.add(context.getString(R.string.general_req_email))
            viewBinding.etEmail.setErrorState()
        } else {
            viewBinding.etEmail.removeErrorState()
        }

        valid = isBirthDateValid()
        // --> Add text if the field is invalid & make a marker in the missingInputFields
        if (!valid) {
            missingInputFields.add(context.getString(R.string.general_req_birthday))
            viewBinding.etBirthdate.setErrorState()
        } else {
            viewBinding.etBirthdate.removeErrorState()
        }

        // get Error Message
        val message = context.getString(R.string.error_txt_inputfieldserror)
        val builder = StringBuilder(message)
        // The separator is left out after the last item, so a single failure adds just one label
        // with no trailing comma.
        for (i in missingInputFields.indices) {
            builder.append(missingInputFields[i])
            if (i < missingInputFields.size - 1) builder.append(", ")
        }
        return builder.toString().replace("\\*".toRegex(), "")
    }

    /**
     * Starts the picker on the stored birthdate or, when none is set, on today's date minus 40
     * years.
     */
    private fun editBirthdate(v: View) {
        val currentDate = user.birthDate ?: Calendar.getInstance(Locale.getDefault()).also {
            it.add(Calendar.YEAR, -40)
        }.time
        listener.showDatePicker(currentDate)
    }

    fun updatedBirthdate(updatedBirthdate: Date) {
        user.birthDate = updatedBirthdate
        // notify the binding about the changed birthdate
        notifyPropertyChanged(BR.birthdate)
    }

    fun clickedFurther(view: View) {
        if (allFieldsValid()) {
            DCTrackingManager.trackAction(DCTrackingManager.ptpRegistrationRegisterCardAddress, "buttonClick.next")
            // The cast holds because the spinner adapter is built only from Pair<UserGender,
            // String> items in initSalutationSpinner.
            val pair = viewBinding.spSalutation.selectedItem as Pair<*, *>
            user.userGender = pair.first as UserGender
            user.firstName = viewBinding.etFirstname.getText()
            user.lastName = viewBinding.etLastname.getText()
            user.email = viewBinding.etEmail.getText()
            // If the text cannot be parsed, the error is logged, user keeps its previous
            // birthDate, and the step still completes.
            try {
                val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY)
                user.birthDate = formatter.parse(viewBinding.etBirthdate.getText())
            } catch (e: ParseException) {
                Log.e(RegistrationPersonalData1Fragment.TAG, "ParseException", e)
            }
            val promotionCode = viewBinding.etPromotionCode.getText()

            personalData1Filled(user, promotionCode)
        } else {
            // This when is an expression, so a new RegistrationMethod value will not compile until
            // it gets its own page here.
            val currentPage = when(registrationMethod) {
                RegistrationMethodFragment.RegistrationMethod.WITH_CARD -> DCTrackingManager.ptpRegistrationRegisterCardNameError
                RegistrationMethodFragment.RegistrationMethod.WITHOUT_CARD -> DCTrackingManager.ptpRegistrationSelectCardNameError
            }
            // getErrorMessage is called only here because it also sets each field's error state;
            // its text goes to the dialog and onto the tracked page object.
            val errorMessage: String = getErrorMessage().also {
                listener.showErrorDialog(it)
            }
            DCTrackingManager.trackPage(
                    currentPage.also { it.errorMessage = errorMessage }
            )
        }
    }

    /**
     * The && chain stops at the first invalid field, so unlike getErrorMessage it changes no error
     * states.
     */
    private fun allFieldsValid(): Boolean {
        return isFirstnameValid() && isLastnameValid() && isEmailValid() &&
                MemberHelper.isBirthdateValid(viewBinding.etBirthdate.text)
    }

    private fun initEmailTextChangeListener() {
        firstNames = HashSet(context.resources.getStringArray(R.array.first_names).toList())
        lastNames = HashSet(context.resources.getStringArray(R.array.last_names).toList())

        // Runs on every edit, so each matching address overwrites the first and last name fields
        // again.
        viewBinding.etEmail.setOnTextChangeListener { editable ->
            val string = editable.toString().lowercase(Locale.GERMAN)
            val m = mailNamePattern.matcher(string)
            if (m.find()) {
                val namePart = m.group(0) ?: ""
                val splitAfterAtSign = namePart.split("@".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // local part of the address split into its two name parts
                val nameParts = splitAfterAtSign[0].split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()

                // With "anna.berg", "anna" found among first names or "berg" among last names
                // fills Anna as first name and Berg as last name. The return skips the swapped
                // check below.
                if (firstNames.contains(nameParts[0])
                        || lastNames.contains(nameParts[1])) {
                    viewBinding.etFirstname.setText(nameParts[0].capitalizeEachWord)
                    viewBinding.etLastname.setText(nameParts[1].capitalizeEachWord)
                    return@setOnTextChangeListener
                }

                // Tries the reversed order, so an address written as lastname.firstname can still
                // fill both fields.
                if (firstNames.contains(nameParts[1])
                        || lastNames.contains(nameParts[0].capitalizeEachWord)) {
                    viewBinding.etFirstname.setText(nameParts[1].capitalizeEachWord)
                    viewBinding.etLastname.setText(nameParts[0].capitalizeEachWord)
                    return@setOnTextChangeListener
                }
            }
        }
    }

    companion object {
        /**
         * Only lowercase letters, German umlauts and ß are allowed around the dot. A digit right
         * before the @, as in "anna.berg1@x", prevents any match.
         */
        private val mailNamePattern = Pattern.compile("[a-zäöüß]+\\.[a-zäöüß]+@.+")

    }
}
