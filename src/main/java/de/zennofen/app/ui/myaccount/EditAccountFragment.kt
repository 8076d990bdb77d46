/*
 * Shows the signed-in user's profile in an edit form and sends changes to the user repository.
 * onCreate builds the view model with this fragment as its listener and starts observing the user.
 * onViewCreated wires the views, hands the binding to the view model and only then adds text
 * listeners that enable Save when a field differs from the loaded user. On save, the form is
 * validated and copied into viewModel.user, then sent with updateUser. The server's reply can show
 * a success alert, offer an improved address that is sent again, or, on error code 122, request an
 * authorization code and open TwoFactorCodeFragment.
 */
package de.zennofen.app.ui.myaccount

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentEditAccountBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.UserAddress
import de.zennofen.app.repositories.dc.repositories.user.UserGender
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.dialogs.ImprovedAddressDialog
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.animationbutton.AnimationButtonAnimationEvent
import de.renrifen.tools.adapter.PairSpinnerAdapter

class EditAccountFragment : BaseFragment(), EditAccountFragmentViewModel.EditAccountFragmentListener,
        TwoFactorCodeFragment.DismissListener {
    // region CONSTANTS
    companion object {
        /**
         * Fully qualified class name, usable as a fragment tag.
         */
        val TAG: String? = EditAccountFragment::class.java.name
    }

    // endregion

    // region VARIABLES
    private lateinit var viewModel: EditAccountFragmentViewModel
    /**
     * Set in onCreateView. Every access uses safe calls, so code that runs without an inflated
     * view does nothing to the UI.
     */
    private var viewBinding: FragmentEditAccountBinding? = null
    // endregion

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model gets this fragment as its listener, which lets it call finishedSuccess
        // and finishedNeutral.
        viewModel = EditAccountFragmentViewModel(requireContext(), this)
        // The observer is bound to the fragment, not to its view. An update that arrives while
        // viewBinding is null still sets viewModel.user, but the spinners are not updated.
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_account, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { closeFragment() }
        viewBinding?.btnDeleteAccount?.setOnClickListener { deleteUserAccount() }
        // The same label is used for all three button states. The click lambda starts the loading
        // animation, and saveUser runs from that animation's callback.
        viewBinding?.btnSave?.initAnimation(R.string.general_lbl_speichern, R.string.general_lbl_speichern, R.string.general_lbl_speichern, true,{
            viewBinding?.btnSave?.startLoadingAnimation {  saveUser() }
        })
        // Save stays disabled until a text listener finds that hasDataChanged returns true.
        viewBinding?.btnSave?.disableButton(true)

        // Spinner items are Pairs. Their first element is read elsewhere as a UserGender for
        // salutation and as an ISO country code string for country.
        viewBinding?.spSalutation?.adapter = PairSpinnerAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, viewModel.salutationArray.toTypedArray())
        viewBinding?.spCountry?.adapter = PairSpinnerAdapter(context, de.renrifen.tools.R.layout.view_spinner_item, viewModel.countryArray.toTypedArray())

        if(Utils.isNoneDCCountry()) {
            // For these countries the zip field takes plain text with the visible-password
            // variation, so it is not limited to digits.
            viewBinding?.etZipcode?.editTextView?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        }

        // Runs after both adapters are set, so the view model sees fully prepared spinners.
        viewModel.init(viewBinding)

        setOnTextChangeListener()
    }

    /**
     * Called by the view model: ends the button animation as successful and leaves the screen.
     */
    override fun finishedSuccess() {
        viewBinding?.btnSave?.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
        closeFragment()
    }

    override fun finishedNeutral() {
        // Puts the locally kept email back into the field and ends the animation as unsuccessful.
        viewBinding?.etEmail?.setText(viewModel.userLocal?.email)
        viewBinding?.btnSave?.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
    }


    // endregion

    // region OVERRIDDEN VARIABLES
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpMyAccountPersonalData
    override var trackingViewName: String = ""
    // endregion

    // region PRIVATE METHODS

    private fun allFieldsValid(): Boolean {
        // A missing view counts as empty text. The country code is checked on the spinner
        // selection, because the stored user receives it only later in updateViewModelUser.
        return MemberHelper.isFirstnameValid(requireContext(), viewBinding?.etFirstname?.text ?: "")
                && MemberHelper.isLastnameValid(requireContext(), viewBinding?.etLastname?.text ?: "")
                && MemberHelper.isStreetValid(requireContext(), viewBinding?.etStreet?.text ?: "")
                && MemberHelper.isStreetNumberValid(requireContext(), viewBinding?.etStreetNumber?.text ?: "")
                && MemberHelper.isZipValid(requireContext(), viewBinding?.etZipcode?.text ?: "")
                && MemberHelper.isCityValid(requireContext(), viewBinding?.etCity?.text ?: "")
                && MemberHelper.isCountryCodeValid((viewBinding?.spCountry?.selectedItem as? Pair<*, *>)?.first as? String ?: "")
                && MemberHelper.isEmailValid(requireContext(), viewBinding?.etEmail?.text ?: "")
                && MemberHelper.isMobilePhoneValid(requireContext(), viewBinding?.etMobilePhone?.text ?: "")
    }

    private fun setOnTextChangeListener() {
        viewBinding?.etFirstname?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etLastname?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etStreet?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etStreetNumber?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etZipcode?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etCity?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etEmail?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
        viewBinding?.etMobilePhone?.setOnTextChangeListener {
            viewBinding?.btnSave?.disableButton(!hasDataChanged())
        }
    }

    /**
     * Clears error markers on all eight text fields. It is called before a valid form is sent.
     */
    private fun removeAllErrorStates() {
        viewBinding?.etFirstname?.removeErrorState()
        viewBinding?.etLastname?.removeErrorState()
        viewBinding?.etStreet?.removeErrorState()
        viewBinding?.etStreetNumber?.removeErrorState()
        viewBinding?.etZipcode?.removeErrorState()
        viewBinding?.etCity?.removeErrorState()
        viewBinding?.etEmail?.removeErrorState()
        viewBinding?.etMobilePhone?.removeErrorState()
    }

    /**
     * Tracks the click, then opens DeleteAccountFragment in the full-screen container. This
     * fragment is hidden rather than replaced, so its form state survives, and the back-stack
     * entry lets Back return to it.
     */
    private fun deleteUserAccount() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.deleteAccount")

        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction.hide(this)
        transaction.add(R.id.fl_fullscreen_container, DeleteAccountFragment(), DeleteAccountFragment.TAG)
        transaction.addToBackStack(DeleteAccountFragment.TAG)
        transaction.commit()
    }

    private fun saveUser() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.save")
        if (allFieldsValid()) {
            removeAllErrorStates()
            // Must run before updateUser, because it copies the form into viewModel.user. The !!
            // then throws if no user has been loaded.
            updateViewModelUser()
            updateUser(viewModel.user!!)
        } else {
            // On invalid input the animation ends as unsuccessful. The view model's error message
            // is then both tracked and shown.
            viewBinding?.btnSave?.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
            val errorMessage = viewModel.errorMessage

            // also sets errorMessage on the shared tracking parameter object itself before it is
            // tracked.
            DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountPersonalDataError.also {
                it.errorMessage = errorMessage
            })

            showErrorDialog(errorMessage)
        }
    }

    private fun updateViewModelUser() {
        // The casts throw if the selected item is missing or is not a Pair whose first element is
        // a UserGender.
        viewModel.user?.userGender = (viewBinding?.spSalutation?.selectedItem as Pair<*, *>).first as UserGender
        viewModel.user?.firstName = viewBinding?.etFirstname?.text
        viewModel.user?.lastName = viewBinding?.etLastname?.text

        // Compared before the address is overwritten. Example: stored address null and street
        // field "Main" gives null != "Main", so the flag is true.
        val isAddressChanged = viewModel.user?.address?.street != viewBinding?.etStreet?.text ||
                viewModel.user?.address?.streetNumber != viewBinding?.etStreetNumber?.text ||
                viewModel.user?.address?.zip != viewBinding?.etZipcode?.text ||
                viewModel.user?.address?.city != viewBinding?.etCity?.text
        // True only when street, number, zip or city differs from what the user held before this
        // save.
        viewModel.user?.validateAddress = isAddressChanged

        // A user without an address gets a new UserAddress. Otherwise the existing object is
        // updated in place.
        if (viewModel.user?.address == null) {
            viewModel.user?.address = UserAddress().also {
                it.street = viewBinding?.etStreet?.text
                it.streetNumber = viewBinding?.etStreetNumber?.text
                it.zip = viewBinding?.etZipcode?.text
                it.city = viewBinding?.etCity?.text
            }
        } else {
            viewModel.user?.address?.street = viewBinding?.etStreet?.text
            viewModel.user?.address?.streetNumber = viewBinding?.etStreetNumber?.text
            viewModel.user?.address?.zip = viewBinding?.etZipcode?.text
            viewModel.user?.address?.city = viewBinding?.etCity?.text
        }
        viewModel.user?.isoCountryCode = (viewBinding?.spCountry?.selectedItem as Pair<*, *>).first as String?
        viewModel.user?.email = viewBinding?.etEmail?.text
        viewModel.user?.mobilePhone = viewBinding?.etMobilePhone?.text
    }

    private fun closeFragment() {
        context?.ensureKeyboardClosed(activity?.currentFocus)

        onBackPressedFragment()
    }

    private fun hasDataChanged(): Boolean {
        // Without a loaded user there is nothing to compare against, so Save stays disabled.
        if (viewModel.user == null) {
            return false
        }

        // every field is compared, even after a change has been found
        var isChanged = false
        // Each line ORs in one comparison. Example: only the city changed gives false for every
        // line except city, so the result is true.
        isChanged = isChanged or (viewModel.user?.userGender != (viewBinding?.spSalutation?.selectedItem as Pair<*, *>).first as UserGender)
        isChanged = isChanged or (viewModel.user?.firstName != viewBinding?.etFirstname?.text)
        isChanged = isChanged or (viewModel.user?.lastName != viewBinding?.etLastname?.text)
        isChanged = isChanged or (viewModel.user?.address?.street != viewBinding?.etStreet?.text)
        isChanged = isChanged or (viewModel.user?.address?.streetNumber != viewBinding?.etStreetNumber?.text)
        isChanged = isChanged or (viewModel.user?.address?.zip != viewBinding?.etZipcode?.text)
        isChanged = isChanged or (viewModel.user?.address?.city != viewBinding?.etCity?.text)
        // Compares the stored code with the first element of the selected country Pair, the same
        // value updateViewModelUser writes.
        isChanged = isChanged or (viewModel.user?.isoCountryCode != (viewBinding?.spCountry?.selectedItem as Pair<*, *>).first as String?)
        isChanged = isChanged or (viewModel.user?.email != viewBinding?.etEmail?.text)
        isChanged = isChanged or (viewModel.user?.mobilePhone != viewBinding?.etMobilePhone?.text)

        return isChanged
    }

    private fun observeViewModel() {
        viewModel.userObservable.observe(this) { resource ->
            val user: User? = resource.data
            if (user != null) {
                viewModel.user = user
                viewBinding?.user = user

                // Index mapping is MALE→1 and DIVERSE→2. Any other value, null included, maps to
                // 0, which relies on the salutation array having that order.
                viewBinding?.spSalutation?.setSelection(
                        when(user.userGender) {
                            UserGender.MALE -> 1
                            UserGender.DIVERSE -> 2
                            else -> 0
                        })

                // indexOfFirst gives -1 when no entry's first element equals the user's country
                // code.
                viewBinding?.spCountry?.setSelection(viewModel.countryArray.indexOfFirst { it.first == user.isoCountryCode })
            }
        }
    }
    // endregion

    fun updateUser(user: User) {
        // Tracked on every call, including resends from the improved-address dialog.
        DCTrackingManager.trackAction(DCTrackingManager.ptpMyAccountPersonalData, "buttonClick.save")
        // Each call adds a new observer tied to the view lifecycle, so observers from earlier
        // calls end when the view is destroyed.
        AppRepositories.userRepository.updateUser(SessionManager.getUserCardNumber(), user).observe(viewLifecycleOwner,{
            when (it.status) {
                DataResource.Status.LOADING -> {
                    // baseActivity!! throws if the fragment has no base activity while loading
                    // starts.
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding?.btnSave?.finishedAnimationEvent(AnimationButtonAnimationEvent(true))
                    when {
                        // Result code 0 shows a success alert, and its OK action pops the back
                        // stack. Codes other than 0 and 2 only end the animation.
                        it.data?.get("resultCode")?.asInt == 0 -> {
                            baseActivity?.runOnUiThread {
                                baseActivity?.showAlertDialog(R.string.myaccount_save_success_hdl,R.string.myaccount_save_success_txt,R.string.general_lbl_ok,{
                                    activity?.supportFragmentManager?.popBackStack()
                                })
                            }
                        }
                        it.data?.get("resultCode")?.asInt == 2 -> {
                            // Result code 2 carries "improvedAddress" with keys street, streetNo,
                            // zip and city. These fill a new UserAddress offered in
                            // ImprovedAddressDialog.
                            it.data.get("improvedAddress").asJsonObject?.also {  json ->
                                ImprovedAddressDialog.newInstance(viewModel.user!!, UserAddress()
                                    .apply {
                                        street = json.get("street").asString
                                        streetNumber = json.get("streetNo").asString
                                        zip = json.get("zip").asString
                                        city = json.get("city").asString
                                    }, object: ImprovedAddressDialog.DialogListener {
                                        override fun onAddressSelected(user: User, address: UserAddress) {
                                            // The chosen address replaces the user's address.
                                            // validateAddress is set to false before the user is
                                            // sent again through this same method.
                                            viewModel.user?.address = address
                                            viewModel.user?.validateAddress = false
                                            updateUser(viewModel.user!!)
                                        }
                                    }, DCTrackingManager.ptpMyAccountPersonalDataAlternativeAddresse
                                ).show(requireActivity().supportFragmentManager, ImprovedAddressDialog.TAG)
                            }
                        }
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    viewBinding?.btnSave?.finishedAnimationEvent(AnimationButtonAnimationEvent(false))
                    // Code 122 requests an authorization code instead of showing an error. Every
                    // other code is tracked and passed to the activity's exception handler.
                    val dcException = DCException.fromResourceError(it.error)

                    if (dcException.errorCode == 122) {
                        get2FACode()
                    } else {
                        DCTrackingManager.trackPage(DCTrackingManager.ptpMyAccountPersonalDataError.also{
                            it.errorMessage = dcException.messageText
                        })
                        baseActivity?.handleException(dcException)
                    }

                    // Independently of the branch above, code 82 also restores the email field
                    // from the locally kept user.
                    if (dcException.errorCode == 82)
                        viewBinding?.etEmail?.setText(viewModel.userLocal?.email)
                }
            }
        })
    }

    /**
     * Requests an authorization code and opens the code-entry screen only after the request
     * succeeds. An error goes to the activity's handler.
     */
    private fun get2FACode() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.codeRequest")

        AppRepositories.userRepository.requestAuthorizationCode().observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    open2FAValidationDialog()
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                }
            }
        })
    }

    private fun open2FAValidationDialog() {
        // Passes the email currently typed in the field, the user being saved and this fragment as
        // the dismiss listener.
        val dialog = TwoFactorCodeFragment.newInstance(viewBinding?.etEmail?.text ?: "", viewModel.user!!, this@EditAccountFragment)
        val transaction = requireActivity().supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        // This fragment is hidden and the code fragment is added on the back stack, the same way
        // as for account deletion.
        transaction.hide(this@EditAccountFragment)
        transaction.add(R.id.fl_fullscreen_container, dialog, TwoFactorCodeFragment.TAG)
        transaction.addToBackStack(TwoFactorCodeFragment.TAG)
        transaction.commit()
    }
}
