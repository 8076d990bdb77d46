/*
 * Backs the account-editing screen through data binding: it holds the user's data, supplies the
 * labelled choices for the salutation and country pickers, and validates the edit form. The user
 * property notifies BR.user on every assignment so bound views redraw, while the two picker lists
 * are rebuilt from string resources on every read. Validation reads the text of the bound input
 * views, so init must receive the binding before errorMessage is read; without it every field is
 * checked as an empty string and no view error state changes. Reading errorMessage both marks each
 * field's error state and returns the combined message.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import androidx.core.util.Pair
import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEditAccountBinding
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.Country
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserGender

class EditAccountFragmentViewModel(
    private val context: Context,
    private val listener: EditAccountFragmentListener
) : BaseObservable() {

    /**
     * Callback the owner supplies so this model can hand an error text to the screen for display.
     */
    interface EditAccountFragmentListener {
        fun showErrorDialog(errorMessage: String)
    }

    /**
     * Stays null until init is called; every use goes through safe calls, so a missing binding
     * turns into empty field text rather than a crash.
     */
    private var viewBinding: FragmentEditAccountBinding? = null

    /**
     * Read once, when the model is constructed, so later changes in the repository do not show up
     * here.
     */
    val userLocal : User? = AppRepositories.userRepository.getLocalUser()

    /**
     * Obtained from the repository at construction time; it is a var, so it can be replaced.
     */
    var userObservable : LiveData<DataResource<User>> = AppRepositories.userRepository.getUser()

    /**
     * The setter fires the BR.user change event after storing the value, which makes layouts bound
     * to user refresh, including after a set to null.
     */
    var user : User? = null
        set(user) {
            field = user
            notifyPropertyChanged(BR.user)
        }

    /**
     * Must run before errorMessage is read, because validation takes its input from this binding.
     */
    fun init(viewBinding: FragmentEditAccountBinding?) {
        this.viewBinding = viewBinding
    }

    /**
     * A new list is built on each read, in the fixed order female, male, diverse; labels are
     * looked up through context at that moment, so they follow the current resources.
     */
    val salutationArray: List<Pair<UserGender, String>>
        get() {
            val salutationArray =
                ArrayList<Pair<UserGender, String>>()
            salutationArray.add(
                Pair(
                    UserGender.FEMALE,
                    context.getString(R.string.general_lbl_salutationfemale)
                )
            )
            salutationArray.add(
                Pair(
                    UserGender.MALE,
                    context.getString(R.string.general_lbl_salutationmale)
                )
            )
            salutationArray.add(
                Pair(
                    UserGender.DIVERSE,
                    context.getString(R.string.general_lbl_salutationdiverse)
                )
            )
            return salutationArray
        }

    /**
     * Each pair holds the country code first and its localized display name second; the ten
     * entries come in a fixed order and are rebuilt on each access.
     */
    val countryArray: List<Pair<String, String>>
        get() {
            val countryArray =
                ArrayList<Pair<String, String>>()
            countryArray.add(
                Pair(
                    Country.GERMANY.code,
                    context.getString(Country.GERMANY.nameId)
                )
            )
            countryArray.add(
                Pair(
                    Country.DENMARK.code,
                    context.getString(Country.DENMARK.nameId)
                )
            )
            countryArray.add(
                Pair(
                    Country.NETHERLAND.code,
                    context.getString(Country.NETHERLAND.nameId)
                )
            )
            countryArray.add(
                Pair(
                    Country.BELGIUM.code,
                    context.getString(Country.BELGIUM.nameId)
                )
            )
            countryArray.add(
                Pair(
                    Country.LUXEMBURG.code,
                    context.getString(Country.LUXEMBURG.nameId)
                )
            )
            countryArray.add(Pair(Country.FRANCE.code, context.getString(Country.FRANCE.nameId)))
            countryArray.add(
                Pair(
                    Country.SWITZERLAND.code,
                    context.getString(Country.SWITZERLAND.nameId)
                )
            )
            countryArray.add(Pair(Country.AUSTRIA.code, context.getString(Country.AUSTRIA.nameId)))
            countryArray.add(Pair(Country.CZECH.code, context.getString(Country.CZECH.nameId)))
            countryArray.add(Pair(Country.POLAND.code, context.getString(Country.POLAND.nameId)))
            return countryArray
        }

    /**
     * Each field is checked in screen order; a failing field gets its label added to invalidFields
     * and its view set to the error state, while a passing field has that state removed, so one
     * read also clears errors fixed since the last check.
     */
    val errorMessage: String
        get() {
            val invalidFields =
                ArrayList<String>()
            val memberHelper: MemberHelper =
                MemberHelper

            // Firstname
            if (!memberHelper.isFirstnameValid(
                    context,
                    viewBinding?.etFirstname?.text ?: ""
                )
            ) {
                invalidFields.add(context.getString(R.string.general_req_firstname))
                viewBinding?.etFirstname?.setErrorState()
            } else {
                viewBinding?.etFirstname?.removeErrorState()
            }

            // Lastname
            if (!memberHelper.isLastnameValid(
                    context,
                    viewBinding?.etLastname?.text ?: ""
                )
            ) {
                invalidFields.add(context.getString(R.string.general_req_lastname))
                viewBinding?.etLastname?.setErrorState()
            } else {
                viewBinding?.etLastname?.removeErrorState()
            }

            // Street
            if (!memberHelper.isStreetValid(context, viewBinding?.etStreet?.text ?: "")) {
                invalidFields.add(context.getString(R.string.general_req_street))
                viewBinding?.etStreet?.setErrorState()
            } else {
                viewBinding?.etStreet?.removeErrorState()
            }

            // StreetNumber
            if (!memberHelper.isStreetNumberValid(
                    context,
                    viewBinding?.etStreetNumber?.text ?: ""
                )
            ) {
                invalidFields.add(context.getString(R.string.general_req_housenumber))
                viewBinding?.etStreetNumber?.setErrorState()
            } else {
                viewBinding?.etStreetNumber?.removeErrorState()
            }

            // Zip
            if (!memberHelper.isZipValid(context, viewBinding?.etZipcode?.text ?: "")) {
                invalidFields.add(context.getString(R.string.general_req_zipcode))
                viewBinding?.etZipcode?.setErrorState()
            } else {
                viewBinding?.etZipcode?.removeErrorState()
            }

            // City
            if (!memberHelper.isCityValid(context, viewBinding?.etCity?.text ?: "")) {
                invalidFields.add(context.getString(R.string.general_req_city))
                viewBinding?.etCity?.setErrorState()
            } else {
                viewBinding?.etCity?.removeErrorState()
            }

            // E-Mail
            if (!memberHelper.isEmailValid(context, viewBinding?.etEmail?.text ?: "")) {
                invalidFields.add(context.getString(R.string.general_req_email))
                viewBinding?.etEmail?.setErrorState()
            } else {
                viewBinding?.etEmail?.removeErrorState()
            }

            // Mobile phone
            if (!memberHelper.isMobilePhoneValid(
                    context,
                    viewBinding?.etMobilePhone?.text ?: ""
                )
            ) {
                invalidFields.add(context.getString(R.string.general_lbl_mobilephone))
                viewBinding?.etMobilePhone?.setErrorState()
            } else {
                viewBinding?.etMobilePhone?.removeErrorState()
            }
            // Labels are appended after the prefix, each led by a space, with a comma after every
            // label but the last; for two invalid fields A and B the result is the prefix, then "
            // A, B".
            val messageBuilder = StringBuilder(context.getString(R.string.error_txt_inputfieldserror))
            for (i in invalidFields.indices) {
                messageBuilder.append(" " + invalidFields[i])
                if (i < invalidFields.size - 1) {
                    messageBuilder.append(",")
                }
            }
            var message = messageBuilder.toString()
            // Removes every asterisk from the whole text, the prefix included; with no invalid
            // field the result is just the prefix without asterisks, so it is never empty.
            message = message.replace("\\*".toRegex(), "")
            return message
        }

}
