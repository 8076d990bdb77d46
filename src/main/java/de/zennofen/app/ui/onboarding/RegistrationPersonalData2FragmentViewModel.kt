/*
 * Handles the address step of registration. It reads street, number, zip, city and a country
 * spinner from a data-binding layout and validates them through MemberHelper. If they pass, it
 * writes them into the User, tracks the page and hands the user to personalData2Filled; if not, it
 * marks the faulty fields, shows an error dialog through the listener and tracks an error page.
 * init(view) must run first, because every other method reads the lateinit viewBinding that only
 * init assigns.
 */
package de.zennofen.app.ui.onboarding

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.util.Pair
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationPersonalData2Binding
import de.zennofen.app.extensions.setClickableText
import de.zennofen.app.extensions.setClickableTexts
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.dc.repositories.user.Country
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.Utils
import de.renrifen.tools.adapter.PairSpinnerAdapter

/**
 * As a BaseObservable it can serve as a data-binding variable. The user passed in is changed in
 * place by registerNow and not copied.
 */
class RegistrationPersonalData2FragmentViewModel(private val context: Context,
                                                 val user: User,
                                                 private val listener: RegistrationPersonalData2FragmentListener,
                                                 private val registrationMethod: RegistrationMethodFragment.RegistrationMethod,
                                                 private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
                                                 private val personalData2Filled: (user: User) -> Unit) : BaseObservable() {

    /* VIEWBINDING */
    /************************/
    private lateinit var viewBinding: FragmentRegistrationPersonalData2Binding

    /* PRIVATE METHODS */
    /************************/
    private fun allFieldsValid(): Boolean {
        // Stops at the first failing check, so later validators and field error markers are not
        // touched here. The country check casts the selected item to Pair and its first to String,
        // which matches the Pair<String?, String?> entries built in initCountrySpinner.
        return MemberHelper.isStreetValid(
                this.context,
                this.viewBinding.etStreet.text)
                && MemberHelper.isStreetNumberValid(
                this.context,
                this.viewBinding.etStreetNumber.text)
                && MemberHelper.isZipValid(
                this.context,
                this.viewBinding.etZip.text)
                && MemberHelper.isCityValid(
                this.context,
                this.viewBinding.etCity.text)
                && MemberHelper.isCountryCodeValid((this.viewBinding.spCountry.selectedItem as Pair<*, *>).first as String)
    }

    /**
     * Unlike allFieldsValid, this runs all four field checks. It sets the error state on each
     * failing field and clears it on each passing one, so fields corrected since the last attempt
     * lose their marker.
     */
    private fun getErrorMessage(): String {
        val missingFields = mutableListOf<String>()
        if (!MemberHelper.isStreetValid(this.context, this.viewBinding.etStreet.text)) {
            missingFields.add(this.context.getString(R.string.general_req_street))
            this.viewBinding.etStreet.setErrorState()
        } else {
            this.viewBinding.etStreet.removeErrorState()
        }

        if (!MemberHelper.isStreetNumberValid(this.context, this.viewBinding.etStreetNumber.text)) {
            missingFields.add(this.context.getString(R.string.general_req_housenumber))
            this.viewBinding.etStreetNumber.setErrorState()
        } else {
            this.viewBinding.etStreetNumber.removeErrorState()
        }

        if (!MemberHelper.isZipValid(this.context, this.viewBinding.etZip.text)) {
            missingFields.add(this.context.getString(R.string.general_req_zipcode))
            this.viewBinding.etZip.setErrorState()
        } else {
            this.viewBinding.etZip.removeErrorState()
        }

        if (!MemberHelper.isCityValid(this.context, this.viewBinding.etCity.text)) {
            missingFields.add(this.context.getString(R.string.general_req_city))
            this.viewBinding.etCity.setErrorState()
        } else {
            this.viewBinding.etCity.removeErrorState()
        }

        // The result is the error prefix followed by the names of the failing fields. For example,
        // with street and zip invalid it is the prefix, then the street label, ", ", then the zip
        // label.
        val errorMessageBuilder = StringBuilder(this.context.getString(R.string.error_txt_inputfieldserror))
        for (i in missingFields.indices) {
            errorMessageBuilder.append(missingFields[i])
            // Adds the separator only between names, so the last name has no trailing ", ".
            if (i < missingFields.size - 1) {
                errorMessageBuilder.append(", ")
            }
        }
        // The pattern is a literal asterisk, so every asterisk is removed from the whole message,
        // including any in the prefix.
        return errorMessageBuilder.toString().replace("\\*".toRegex(), "")
    }

    /**
     * Does a linear search by comparing each pair's first to the ISO code with ==. A null code, or
     * a code not in the list, falls through to index 0. For example, the FRANCE code matches the
     * sixth entry and returns 5.
     */
    private fun getSelectedCountryIndex(isoCountryCode: String?, countryArray: Array<out Pair<*, *>>): Int {
        val countryCount = countryArray.size
        for (i in 0 until countryCount) {
            if (countryArray[i].first == isoCountryCode) {
                return i
            }
        }
        // Fallback to the first entry
        return 0
    }

    private fun initCountrySpinner() {

        // The order of these adds sets both the spinner order and the default selection: GERMANY
        // is at index 0, which is where unmatched codes land.
        val pairArrayList: MutableList<Pair<String?, String?>> = ArrayList()
        pairArrayList.add(Pair(Country.GERMANY.code, this.context.getString(Country.GERMANY.nameId)))
        pairArrayList.add(Pair(Country.DENMARK.code, this.context.getString(Country.DENMARK.nameId)))
        pairArrayList.add(Pair(Country.NETHERLAND.code, this.context.getString(Country.NETHERLAND.nameId)))
        pairArrayList.add(Pair(Country.BELGIUM.code, this.context.getString(Country.BELGIUM.nameId)))
        pairArrayList.add(Pair(Country.LUXEMBURG.code, this.context.getString(Country.LUXEMBURG.nameId)))
        pairArrayList.add(Pair(Country.FRANCE.code, this.context.getString(Country.FRANCE.nameId)))
        pairArrayList.add(Pair(Country.SWITZERLAND.code, this.context.getString(Country.SWITZERLAND.nameId)))
        pairArrayList.add(Pair(Country.AUSTRIA.code, this.context.getString(Country.AUSTRIA.nameId)))
        pairArrayList.add(Pair(Country.CZECH.code, this.context.getString(Country.CZECH.nameId)))
        pairArrayList.add(Pair(Country.POLAND.code, this.context.getString(Country.POLAND.nameId)))
        val countryPairs: Array<Pair<String?, String?>> = pairArrayList.toTypedArray()
        val adapter = PairSpinnerAdapter(this.context,
                de.renrifen.tools.R.layout.view_spinner_item,
                countryPairs)
        this.viewBinding.spCountry.adapter = adapter
        // Preselects the country already stored on the user, so returning to this step keeps the
        // earlier choice.
        val selectPosition = getSelectedCountryIndex(this.user.isoCountryCode, countryPairs)
        this.viewBinding.spCountry.setSelection(selectPosition)
    }

    /**
     * Wires the clickable parts of two info texts so that a tap asks the listener to open a web
     * page with the matching URL and title.
     */
    private fun initTextLinks() {

        // Newsletter
        this.viewBinding.tvRegistrationNewsletterInfo.setClickableText(
                completeText = SpannableString(Utils.fromHtml(
                        htmlText = this.context.getString(R.string.registration_txt_newsletter_info)
                )),
                clickablePart = this.context.getString(R.string.registration_lbl_newsletter_conditions),
                onClickListener = {
                    this.listener.startWebActivity(
                            url = this.context.getString(R.string.webview_url_newsletter_terms),
                            title = this.context.getString(R.string.registration_lbl_newsletter_conditions)
                    )
                })

        // Data usage text links
        this.viewBinding.tvRegistrationDataUsage.setClickableTexts(
                completeTextResId = R.string.registration_txt_dataagreement_android,
                clickablePartsResIds = listOf(
                        R.string.registration_lbl_dataagreementlinkprivacy,
                        R.string.registration_lbl_dataagreementlinkterms
                ),
                onClickListener = {
                    when (it) {
                        // The value passed to the callback is compared with the two label strings.
                        // A value matching neither opens nothing. If both labels were equal, only
                        // the privacy branch would ever run.
                        this.context.getString(R.string.registration_lbl_dataagreementlinkprivacy) -> {
                            this.listener.startWebActivity(
                                    url = this.context.getString(R.string.webview_url_privacypolicy),
                                    title = this.context.getString(R.string.webview_hdl_privacypolicy)
                            )
                        }
                        this.context.getString(R.string.registration_lbl_dataagreementlinkterms) -> {
                            this.listener.startWebActivity(
                                    url = this.context.getString(R.string.webview_url_termsandconditions),
                                    title = this.context.getString(R.string.webview_hdl_termsandconditions)
                            )
                        }
                    }
                })
    }

    /* PUBLIC METHODS */
    /************************/
    fun init(view: View) {
        // When the view carries no binding, init returns without assigning viewBinding or setting
        // up the spinner and links. Any later call that reads viewBinding would then throw
        // UninitializedPropertyAccessException.
        val binding = DataBindingUtil.getBinding<FragmentRegistrationPersonalData2Binding>(view) ?: return
        this.viewBinding = binding

        this.initCountrySpinner()
        this.initTextLinks()
    }

    fun registerNow(view: View) {
        // Fields are read again after validation, so the stored values are the same texts that
        // were just checked.
        if (this.allFieldsValid()) {

            // A fresh UserAddress replaces any address the user had before, rather than merging
            // into it.
            val userAddress = UserAddress()
            userAddress.street = this.viewBinding.etStreet.text
            userAddress.streetNumber = this.viewBinding.etStreetNumber.text
            userAddress.zip = this.viewBinding.etZip.text
            userAddress.city = this.viewBinding.etCity.text
            this.user.address = userAddress
            this.user.isoCountryCode = (this.viewBinding.spCountry.selectedItem as Pair<*, *>).first as String
            // The success page is tracked before the callback runs, so tracking happens even if
            // the callback moves on or fails.
            DCTrackingManager.trackPage(this.pageTrackingParameter)
            this.personalData2Filled(this.user)
        } else {
            // Used as an expression, this when must cover every RegistrationMethod value to
            // compile. WITH_CARD and WITHOUT_CARD pick different address-error tracking
            // parameters.
            val ptpRegistrationRegisterCardAddressError = when (this.registrationMethod) {
                RegistrationMethodFragment.RegistrationMethod.WITH_CARD -> {
                    DCTrackingManager.ptpRegistrationRegisterCardAddressError
                }
                RegistrationMethodFragment.RegistrationMethod.WITHOUT_CARD -> {
                    DCTrackingManager.ptpRegistrationSelectCardAddressError
                }
            }

            // This validates each field a second time, because allFieldsValid stopped early and
            // did not set any error markers.
            val errorMessage = this.getErrorMessage()
            this.listener.showErrorDialog(errorMessage)
            // apply stores the same message shown in the dialog on the chosen parameter object
            // before it is passed to trackPage.
            DCTrackingManager.trackPage(ptpRegistrationRegisterCardAddressError.apply {
                this.errorMessage = errorMessage
            })
        }
    }

    /* INTERFACE */
    /************************/
    interface RegistrationPersonalData2FragmentListener {
        fun startWebActivity(url: String, title: String)
        /**
         * This overload also takes a tracking parameter; this class only calls the two-argument
         * form.
         */
        fun startWebActivity(url: String,
                             title: String,
                             pageTrackingParameter: DCTrackingManager.PageTrackingParameter)
        /**
         * Receives the text built by getErrorMessage, with asterisks already removed.
         */
        fun showErrorDialog(errorMessage: String)
    }

}
