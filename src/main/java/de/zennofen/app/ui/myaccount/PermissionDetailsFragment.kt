/*
 * Shows the details of one data-protection permission, chosen by the PermissionType passed in the
 * arguments, and lets the user accept or revoke it from a bottom sheet button. onCreate reads the
 * arguments and builds the view model, onViewCreated wires the toolbar, bottom sheet and button,
 * and observeViewModel then loads the settings, the user and, for most types, a consent form that
 * inflateWebView shows in a child web view. Accepting or revoking goes through the data-protection
 * and user repositories, and each success reruns observeViewModel. State is shared through the
 * view model (form, settings, user) and the repository's FORM_ID_* fields, which observeViewModel
 * writes from loaded forms and the newsletter subscription reads.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPermissionDetailsBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionType
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionFormText
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NetworkDataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.NewsletterSubscriptionResponse
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.digitalcard.DigitalCardInstructionFragment
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet

/**
 * Must be created through one of the newInstance overloads, because onCreate reads the permission
 * type from the arguments and nothing else sets viewModel.
 */
class PermissionDetailsFragment : BaseFragment() {

    companion object {
        val TAG: String? = PermissionDetailsFragment::class.java.name

        /**
         * The two bundle keys are written by newInstance and read back in onCreate; both sides
         * must use the same constant, or the value reads back as null.
         */
        private const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        private const val KEY_PERMISSION_DETAILS_TYPE = "KEY_PERMISSION_DETAILS_TYPE"

        /**
         * Use this overload when the page should be tracked; onViewCreated reports the parameter
         * to DCTrackingManager.trackPage.
         */
        fun newInstance(
            permissionType: PermissionType,
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter
        ): PermissionDetailsFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PERMISSION_DETAILS_TYPE, permissionType)
            bundle.putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
            return PermissionDetailsFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Without a tracking parameter, pageTrackingParameter stays null, so onViewCreated tracks
         * no page and the accept and revoke actions pass null to trackAction.
         */
        fun newInstance(permissionType: PermissionType): PermissionDetailsFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_PERMISSION_DETAILS_TYPE, permissionType)
            return PermissionDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Filled in onCreate from the arguments; null when the fragment came from the overload without
     * tracking.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    /**
     * Stays an empty string; nothing in this class assigns it.
     */
    override var trackingViewName: String = ""

    /**
     * Set in onCreateView; every use goes through a safe call, so code that runs while it is null
     * simply does nothing.
     */
    private var viewBinding: FragmentPermissionDetailsBinding? = null
    /**
     * Assigned only in onCreate and only when the permission type could be read from the
     * arguments; if it is missing, the first access in onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PermissionDetailsFragmentViewModel
    /**
     * Set each time inflateWebView runs and read by printDocument, which needs its web view; null
     * until a form has been shown.
     */
    private var webViewFragment: WebViewFragment? = null
    /** set by a failed load of the settings with documents until one succeeds, so it logs in again only once */
    private var reLoggedIn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments may be null here, which leaves the tracking parameter null instead of
        // throwing.
        pageTrackingParameter = arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // deprecated call with a safe cast, so a value of the wrong type becomes null rather
            // than throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    KEY_PAGE_TRACKING_PARAMETER,
                    DCTrackingManager.PageTrackingParameter::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        }

        // requireArguments throws IllegalStateException when the fragment has no arguments, unlike
        // the optional read of the tracking parameter above.
        val detailsType = requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_PERMISSION_DETAILS_TYPE, PermissionType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(KEY_PERMISSION_DETAILS_TYPE) as? PermissionType
            }
        }
        // If the type is null, no view model is created and viewModel stays uninitialized.
        detailsType?.let { permissionType ->
            viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return PermissionDetailsFragmentViewModel(
                        requireContext().applicationContext, permissionType
                    ) as T
                }
            }).get(PermissionDetailsFragmentViewModel::class.java)
        }
    }

    /**
     * Inflates the data-binding layout without attaching it to the container, since the fragment
     * manager adds the root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_permission_details,
            container,
            false
        )
        return viewBinding?.root
    }

    /**
     * After the fragment is destroyed, finds DigitalCardInstructionFragment by its tag in the
     * parent fragment manager and calls its onResume directly. Any exception is swallowed,
     * including the IllegalStateException parentFragmentManager throws when the fragment is no
     * longer attached to a manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val digitalCardFragment = parentFragmentManager.findFragmentByTag(
                DigitalCardInstructionFragment.TAG
            )
            if (digitalCardFragment != null) {
                digitalCardFragment.onResume()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The order matters: the binding gets the view model and the bottom sheet gets its first
     * visibility before observeViewModel starts loading data and can call notifyChange or make the
     * sheet visible again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        // Runs on every view creation, so the page is tracked again when the view is rebuilt, for
        // example on return from the back stack.
        pageTrackingParameter?.let { param ->
            DCTrackingManager.trackPage(param)
        }
        viewBinding?.let {
            // The print icon is added only when the view model allows printing and the type is one
            // whose consent form is shown in the web view; for any other type the flag has no
            // effect.
            if (viewModel.isPrintButtonVisible) {
                when (viewModel.permissionType) {
                    PermissionType.CUSTOMIZED_ADVERTS,
                    PermissionType.NEWSLETTER,
                    PermissionType.ONLINE_MARKETING -> {
                        it.toolbar.addMenuIcon(
                            ToolbarItem(
                                drawableResId = R.drawable.svg_print,
                                textResId = R.string.general_lbl_print
                            ) { printDocument() }
                        )
                    }
                    else -> {
                    }
                }
            }
            // Binding the view model before observeViewModel runs makes later notifyChange calls
            // reach the layout.
            it.viewModel = viewModel
            // The accept/revoke sheet stays visible from the start for the three types handled
            // in system settings and for digital data and the receipt scanner, which load no web
            // view here. For all others it is hidden until the web view starts loading, which
            // makes it visible again.
            if (viewModel.permissionType != PermissionType.PUSH &&
                viewModel.permissionType != PermissionType.LOCATION_DATA &&
                viewModel.permissionType != PermissionType.CAMERA &&
                viewModel.permissionType != PermissionType.DIGITAL_DATA &&
                viewModel.permissionType != PermissionType.RECEIPT_SCANNER
            ) {
                it.clBottomSheet.visibility = View.GONE
            }
            // The action depends on the state at click time. For example, an unconfirmed
            // newsletter leads to the revoke path with a confirmation dialog, while a revoked or
            // unknown state, or any other state, leads to accept.
            it.btnAcceptRevoke.setOnClickListener {
                when (viewModel.getPermissionState()) {
                    PermissionStateEnum.consented, PermissionStateEnum.unconfirmed -> {
                        // false means a confirmation dialog is shown first; its positive button
                        // calls revokeDataProtectionForm(true).
                        revokeDataProtectionForm(false)
                    }
                    PermissionStateEnum.revoked, PermissionStateEnum.unknown -> {
                        acceptDataProtectionForm()
                    }
                    else -> {
                        acceptDataProtectionForm()
                    }
                }
            }
        }
        observeViewModel()
    }

    /**
     * Records the accept click, then takes a different route for each permission type: a form
     * submission, a newsletter subscription, system settings, or a local flag. Types not listed do
     * nothing.
     */
    private fun acceptDataProtectionForm() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.accept")
        when (viewModel.permissionType) {
            // These two types, and RECEIPT_SCANNER below, submit the consent form directly, using
            // the form id chosen in acceptDataProtectionFormRequest.
            PermissionType.ONLINE_MARKETING -> {
                acceptDataProtectionFormRequest()
            }
            PermissionType.CUSTOMIZED_ADVERTS -> {
                acceptDataProtectionFormRequest()
            }
            // The newsletter has two routes. If the email field is visible, the address is checked
            // and saved on the user first, and then the form is submitted. If the field is hidden,
            // the separate newsletter subscription request is sent.
            PermissionType.NEWSLETTER -> {
                // A null editor text becomes an empty string, so the check below always gets a
                // non-null value.
                val etEmail =
                    if (viewBinding?.etEmail?.text != null) viewBinding?.etEmail?.text.toString() else ""

                if (viewModel.getEmailEditTextVisible()) {
                    if (MemberHelper.isEmailValid(requireContext(), etEmail)) {
                        updateUser(etEmail)
                    } else {
                        // The message is the two strings appended with no separator between them.
                        showErrorDialog(
                            StringBuilder().append(context?.getString(R.string.error_txt_inputfieldserror))
                                .append(
                                    context?.getString(R.string.general_req_email)
                                )
                                .toString()
                        )
                    }
                } else
                    acceptNewsletterFormRequest()
            }
            PermissionType.RECEIPT_SCANNER -> {
                acceptDataProtectionFormRequest()
            }
            // Push and location send no request here; the user changes them in the system
            // settings, and the page reflects that only after the state is read again.
            PermissionType.PUSH -> {
                baseActivity?.openAppPushSettings()
            }
            PermissionType.LOCATION_DATA -> {
                baseActivity?.openAppPermissionSettings()
            }
            // Camera first shows an explanation dialog; only its positive button has an action,
            // which opens the app's permission settings.
            PermissionType.CAMERA -> {
                baseActivity?.showAlertDialog(
                    R.string.consent_camera_dialog_hdl,
                    R.string.consent_camera_dialog_txt,
                    R.string.consent_camera_dialog_btn_pos,
                    { baseActivity?.openAppPermissionSettings() },
                    negativeButtonResId = R.string.consent_camera_dialog_btn_neg
                )
            }
            // Digital data is stored only in SessionManager with no network call; notifyChange
            // refreshes every bound property so the button and texts follow the new flag.
            PermissionType.DIGITAL_DATA -> {
                SessionManager.privacyPolicySetting = true
                this.viewModel.notifyChange()
            }
            else -> {
            }
        }
    }

    /**
     * Saves the entered email on the user and, when that succeeds, submits the newsletter consent
     * form.
     */
    private fun updateUser(email: String) {
        // Changes the view model's user object in place, setting the new email and turning address
        // validation off. If no user has been loaded yet, the let block is skipped: nothing is
        // sent and the user sees no feedback.
        viewModel.user?.apply {
            this.email = email
            this.validateAddress = false
        }?.let {
            // The changed user is sent for the card number held in SessionManager.
            val data = AppRepositories.userRepository.updateUser(
                SessionManager.userCardNumber,
                it
            )
            data.observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    // On success the loading dialog started under LOADING stays open, because
                    // acceptDataProtectionFormRequest stops it when its own result arrives.
                    DataResource.Status.SUCCESS -> {
                        acceptDataProtectionFormRequest()
                    }
                    DataResource.Status.LOADING -> {
                        // The !! throws NullPointerException if baseActivity is null when the
                        // loading state arrives.
                        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                    }
                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        baseActivity?.handleException(DCException.fromResourceError(response.error))
                    }
                }
            }
        }
    }

    /**
     * Submits the consent form for the current type and, on success, reloads the page state.
     */
    private fun acceptDataProtectionFormRequest() {
        // The id is the view model's formID when it is not empty, otherwise the id of the form
        // loaded by observeViewModel, otherwise "". For example, formID "" and a loaded form "ABC"
        // submit "ABC".
        val request = AppRepositories.dataProtectionRepository.submitDataProtectionForm(
            viewModel.formID.ifEmpty {
                viewModel.dataProtectionForm?.dataProtectionFormId ?: ""
            }
        )
        request.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.SUCCESS -> {
                    // Only a non-null payload counts as success; a SUCCESS status with null data
                    // falls through to the generic error below.
                    resource.data?.apply {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        viewModel.notifyChange()
                        // Registers the observers again, so the settings and documents are
                        // reloaded and the page shows the new consent state and form.
                        observeViewModel()
                        // Only the newsletter gets the confirmation notice; this is reached
                        // through updateUser when the email field was visible.
                        if (viewModel.permissionType == PermissionType.NEWSLETTER) {
                            showNewsletterAlertDialog()
                        }
                    } ?: run {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.handleException(DCException.fromResourceError(resource.error))
                }
            }
        }
    }

    /**
     * Subscribes to the newsletter with the repository's current newsletter form id and, on
     * success, reloads the settings.
     */
    private fun acceptNewsletterFormRequest() {
        // FORM_ID_NEWSLETTER is overwritten by observeViewModel with the id of the first loaded
        // newsletter form whenever that id is not empty, so after the form has loaded this sends
        // the server's id.
        val request = AppRepositories.dataProtectionRepository.newsletterSubscription(
            AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER,
            "NL-APP"
        )
        request.observe(viewLifecycleOwner) { resource: DataResource<NewsletterSubscriptionResponse?> ->
            when (resource.status) {
                DataResource.Status.SUCCESS -> {
                    resource.data?.apply {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        // After subscribing, the settings are fetched again with true passed as
                        // the second argument, and the result replaces the view model's settings.
                        AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
                            SessionManager.userCardNumber, true
                        ).observe(viewLifecycleOwner) {
                            when (it.status) {
                                // The nested settings request shows no loading dialog of its own.
                                DataResource.Status.LOADING -> {
                                }
                                DataResource.Status.SUCCESS -> {
                                    viewModel.dataProtectionSettings = it.data
                                    viewModel.notifyChange()
                                    // The notice appears unless the newsletter state is now
                                    // prohibited. Because the check is !=, null settings or a null
                                    // newsletter field also show it.
                                    if (viewModel.dataProtectionSettings?.communicationNewsletter != PermissionStateEnum.prohibited) {
                                        showNewsletterAlertDialog()
                                    }
                                }
                                DataResource.Status.ERROR -> {
                                    baseActivity?.handleException(DCException.fromResourceError(it.error))
                                }
                            }
                        }
                    } ?: run {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    // A 401 leads to reLoginUser(true), which calls this method again after a
                    // successful login; any other error goes to the activity's handler.
                    if (resource.error?.responseCode == 401) {
                        reLoginUser(true)
                    } else
                        baseActivity?.handleException(DCException.fromResourceError(resource.error))
                }
            }
        }
    }

    /**
     * Revokes the permission of the current type. With forceRevocation false it only asks for
     * confirmation; with true it carries the revocation out.
     */
    private fun revokeDataProtectionForm(forceRevocation: Boolean) {
        // Runs on every call, including the forced call from a confirmation dialog, so one
        // confirmed revocation through a dialog records the action twice.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.revoke")
        if (forceRevocation) {
            when (viewModel.permissionType) {
                // ONLINE_MARKETING, CUSTOMIZED_ADVERTS and RECEIPT_SCANNER send the same revoke
                // request for their type and handle the result the same way.
                PermissionType.ONLINE_MARKETING -> {
                    val request =
                        AppRepositories.dataProtectionRepository.revokeDataProtectionSettings(
                            viewModel.permissionType
                        )
                    request.observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            DataResource.Status.SUCCESS -> {
                                // A non-null payload is treated as success: the loading dialog
                                // closes, the binding is refreshed and observeViewModel reloads
                                // the state.
                                resource.data?.apply {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    viewModel.notifyChange()
                                    observeViewModel()
                                } ?: run {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            }
                            DataResource.Status.LOADING -> {
                                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                            }
                            DataResource.Status.ERROR -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                baseActivity?.handleException(DCException.fromResourceError(resource.error))
                            }
                        }
                    }
                }
                PermissionType.CUSTOMIZED_ADVERTS -> {
                    val request =
                        AppRepositories.dataProtectionRepository.revokeDataProtectionSettings(
                            viewModel.permissionType
                        )
                    request.observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            DataResource.Status.SUCCESS -> {
                                resource.data?.apply {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    viewModel.notifyChange()
                                    observeViewModel()
                                } ?: run {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            }
                            DataResource.Status.LOADING -> {
                                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                            }
                            DataResource.Status.ERROR -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                baseActivity?.handleException(DCException.fromResourceError(resource.error))
                            }
                        }
                    }
                }
                // For push, location and camera, revoking happens in the system settings after the
                // user has confirmed the default dialog; no request is sent.
                PermissionType.PUSH -> {
                    baseActivity?.openAppPushSettings()
                }
                PermissionType.LOCATION_DATA -> {
                    baseActivity?.openAppPermissionSettings()
                }
                PermissionType.CAMERA -> {
                    baseActivity?.openAppPermissionSettings()
                }
                // Clears the local flag, refreshes the binding and registers the observers again;
                // no request is sent.
                PermissionType.DIGITAL_DATA -> {
                    SessionManager.privacyPolicySetting = false
                    this.viewModel.notifyChange()
                    observeViewModel()
                }
                PermissionType.RECEIPT_SCANNER -> {
                    val request =
                        AppRepositories.dataProtectionRepository.revokeDataProtectionSettings(
                            viewModel.permissionType
                        )
                    request.observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            DataResource.Status.SUCCESS -> {
                                resource.data?.apply {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    viewModel.notifyChange()
                                    observeViewModel()
                                } ?: run {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            }
                            DataResource.Status.LOADING -> {
                                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                            }
                            DataResource.Status.ERROR -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                baseActivity?.handleException(DCException.fromResourceError(resource.error))
                            }
                        }
                    }
                }
                // The newsletter uses its own unsubscription call with no arguments, then fetches
                // the settings again with true; only a successful reload is applied, and errors of
                // that reload are ignored.
                PermissionType.NEWSLETTER -> {
                    val request = AppRepositories.dataProtectionRepository.newsletterUnsubscription(
                    )
                    request.observe(viewLifecycleOwner) { resource ->
                        when (resource.status) {
                            DataResource.Status.SUCCESS -> {
                                resource.data?.apply {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
                                        SessionManager.userCardNumber, true
                                    ).observe(viewLifecycleOwner) {
                                        if (it.status == DataResource.Status.SUCCESS) {
                                            viewModel.dataProtectionSettings = it.data
                                            viewModel.notifyChange()
                                        }
                                    }
                                } ?: run {
                                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                                }
                            }
                            DataResource.Status.LOADING -> {
                                LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                            }
                            DataResource.Status.ERROR -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                // A 401 leads to reLoginUser(false), which retries with
                                // forceRevocation true, so the confirmation dialog is not shown a
                                // second time.
                                if (resource.error?.responseCode == 401) {
                                    reLoginUser(false)
                                } else
                                    baseActivity?.handleException(DCException.fromResourceError(resource.error))
                            }
                        }
                    }
                }
                else -> {
                }
            }
        } else {
            // Online marketing and customized adverts have their own confirmation texts; every
            // other type uses the default dialog.
            when (viewModel.permissionType) {
                PermissionType.ONLINE_MARKETING -> {
                    showOnlineMarketingAlertDialog()
                }
                PermissionType.CUSTOMIZED_ADVERTS -> {
                    showCustomizedAdvertsAlertDialog()
                }
                else -> {
                    showDefaultAlertDialog()
                }
            }
        }
    }

    /**
     * Registers observers for the settings, the user and, depending on the type, the documents and
     * form. Runs from onViewCreated, after each successful accept or revoke, and after a
     * successful re-login; each call observes the LiveData returned by new repository and view
     * model calls.
     */
    private fun observeViewModel() {
        // Only successful emissions replace the view model's settings; loading and error emissions
        // leave the previous value.
        viewModel.getDataProtectionSettingsObservable().observe(viewLifecycleOwner) {
            if (it.status == DataResource.Status.SUCCESS) {
                viewModel.dataProtectionSettings = it.data
                viewModel.notifyChange()
            }
        }
        // These four types read the user's last-changed documents together with the settings;
        // LOCATION_DATA and PUSH are handled in the branches below.
        if (viewModel.permissionType == PermissionType.ONLINE_MARKETING ||
            viewModel.permissionType == PermissionType.CUSTOMIZED_ADVERTS ||
            viewModel.permissionType == PermissionType.NEWSLETTER ||
            viewModel.permissionType == PermissionType.RECEIPT_SCANNER
        ) {
            AppRepositories.dataProtectionRepository.getDataProtectionSettingsWithDocuments().observe(
                viewLifecycleOwner
            ) {
                if (it.status == DataResource.Status.SUCCESS) {
                    // Resetting the flag on success allows one new re-login attempt the next time
                    // this load fails.
                    reLoggedIn = false
                    if (viewModel.permissionType == PermissionType.NEWSLETTER) {
                        // The user's last-changed documents are used only when lastChangedBy
                        // exists and the status string exactly equals the string form of consented
                        // or unconfirmed. Unlike the online marketing branch, this comparison is
                        // case-sensitive and does not trim.
                        if (it.data?.dataProtectionSettingsWithText?.communicationNewsletter?.lastChangedBy != null &&
                            (it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.status == PermissionStateEnum.consented.toString() ||
                                    it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.status == PermissionStateEnum.unconfirmed.toString())
                        ) {
                            // Each URL is read in its own try, so a null anywhere in the chain
                            // leaves only that URL as "", and a non-empty value replaces it.
                            var htmlUrl = ""
                            try {
                                if (it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.lastChangedBy!!.htmlUrl!!.isNotEmpty()) {
                                    htmlUrl =
                                        it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.lastChangedBy!!.htmlUrl!!
                                }
                            } catch (e: Exception) {
                            }
                            var jsonUrl = ""
                            try {
                                if (it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.lastChangedBy!!.jsonUrl!!.isNotEmpty()) {
                                    jsonUrl =
                                        it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.lastChangedBy!!.jsonUrl!!
                                }
                            } catch (e: Exception) {
                            }
                            var pdfUrl = ""
                            try {
                                if (it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.lastChangedBy!!.pdfUrl!!.isNotEmpty()) {
                                    pdfUrl =
                                        it.data!!.dataProtectionSettingsWithText!!.communicationNewsletter!!.lastChangedBy!!.pdfUrl!!
                                }
                            } catch (e: Exception) {
                            }
                            // The form is requested by the view model's formID, or by "NLT_" when
                            // that is empty.
                            AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                viewModel.formID.ifEmpty { "NLT_" }
                            ).observe(viewLifecycleOwner) {
                                when (it.status) {
                                    DataResource.Status.LOADING -> {
                                    }
                                    DataResource.Status.SUCCESS -> {
                                        AppRepositories.dataProtectionRepository.let { dataProtectionRepositories ->
                                            var htmlUrlTemp = htmlUrl
                                            // Only the first form of the response is used. It is
                                            // stored in the view model before the checks below, so
                                            // the raw form stays there even when the error path is
                                            // taken.
                                            it.data?.let { allNewsletters ->
                                                allNewsletters.dataProtectionForms?.firstOrNull()
                                                    ?.apply {
                                                        viewModel.dataProtectionForm = this
                                                        // The repository's newsletter id is updated only
                                                        // with a non-empty id; acceptNewsletterFormRequest
                                                        // reads it later.
                                                        if (dataProtectionFormId.isNotEmpty()) {
                                                            dataProtectionRepositories.FORM_ID_NEWSLETTER =
                                                                dataProtectionFormId
                                                        }
                                                    }?.let { allNewsletterForm ->
                                                        if (htmlUrlTemp.isEmpty()) {
                                                            htmlUrlTemp = allNewsletterForm.formText.htmlUrl
                                                        }
                                                        // With no form id or no page URL, the bottom sheet
                                                        // is hidden and an error shown. Because no web view
                                                        // is inflated, nothing makes the sheet visible
                                                        // again.
                                                        if (allNewsletterForm.dataProtectionFormId
                                                                .isEmpty() || htmlUrlTemp.isEmpty()
                                                        ) {
                                                            viewBinding?.clBottomSheet?.visibility =
                                                                View.GONE
                                                            showErrorDialog(R.string.error_txt_code_90)
                                                        } else {
                                                            // The shown form combines the loaded form's id with
                                                            // the user's last-changed URLs; pdfUrl and jsonUrl
                                                            // may be "", and the two middle constructor
                                                            // arguments are empty strings.
                                                            val formText =
                                                                DataProtectionFormText(
                                                                    allNewsletterForm.dataProtectionFormId,
                                                                    htmlUrlTemp,
                                                                    pdfUrl,
                                                                    jsonUrl
                                                                )
                                                            viewModel.dataProtectionForm =
                                                                DataProtectionForm(
                                                                    allNewsletterForm.dataProtectionFormId,
                                                                    "",
                                                                    "",
                                                                    formText
                                                                )
                                                            // The bottom sheet becomes visible once the web view
                                                            // reports that it is loading.
                                                            inflateWebView()
                                                        }
                                                    }
                                            }
                                        }
                                    }
                                    // Errors and loading states of the form request are ignored,
                                    // so on failure the page keeps a hidden bottom sheet and no
                                    // document.
                                    DataResource.Status.ERROR -> {
                                    }
                                }
                            }
                        } else {
                            // Without a consented or unconfirmed newsletter change, the form is
                            // shown as the server delivers it, with no URL checks.
                            AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                viewModel.formID.ifEmpty { "NLT_" }
                            ).observe(viewLifecycleOwner) {
                                when (it.status) {
                                    DataResource.Status.LOADING -> {
                                    }
                                    DataResource.Status.SUCCESS -> {
                                        AppRepositories.dataProtectionRepository.let { dataProtectionRepositories ->
                                            it.data?.let { allNewsletters ->
                                                allNewsletters.dataProtectionForms?.firstOrNull()
                                                    ?.apply {
                                                        viewModel.dataProtectionForm = this
                                                        if (dataProtectionFormId.isNotEmpty()) {
                                                            dataProtectionRepositories.FORM_ID_NEWSLETTER =
                                                                dataProtectionFormId
                                                        }
                                                        // Runs inside apply, so the web view is inflated
                                                        // only when at least one form exists; with no forms
                                                        // the sheet stays hidden.
                                                        inflateWebView()
                                                    }
                                            }
                                        }
                                    }
                                    DataResource.Status.ERROR -> {
                                    }
                                }
                            }
                        }
                    } else if (viewModel.permissionType == PermissionType.ONLINE_MARKETING) {
                        // The status is matched against the enum names after lowercasing and
                        // trimming both sides. For example, " Consented " becomes consented, an
                        // unmatched text becomes unknown, and a missing status also becomes
                        // unknown.
                        val status = it.data?.dataProtectionSettingsWithText?.permissionOnlineMarketing?.status
                            ?.let { onlineMarketingStatus ->
                                PermissionStateEnum.entries
                                    .find { onlineMarketingState ->
                                        onlineMarketingState.name
                                            .lowercase()
                                            .trim() == onlineMarketingStatus.lowercase()
                                            .trim()
                                    } ?: PermissionStateEnum.unknown
                            } ?: PermissionStateEnum.unknown
                        // The second value is the status only for consented or unconfirmed,
                        // otherwise null. So the block runs with the setting, an active status and
                        // lastChangedBy all present, and the fallback below handles every other
                        // case for which safeLet yields null.
                        safeLet(
                            it.data?.dataProtectionSettingsWithText?.permissionOnlineMarketing,
                            if (status == PermissionStateEnum.consented ||
                                status == PermissionStateEnum.unconfirmed
                            ) {
                                status
                            } else {
                                null
                            },
                            it.data?.dataProtectionSettingsWithText?.permissionOnlineMarketing?.lastChangedBy
                        ) { _, _, _ ->
                                val htmlUrl =
                                    it.data?.dataProtectionSettingsWithText?.permissionOnlineMarketing?.lastChangedBy?.htmlUrl
                                        ?: ""
                                // Here each URL falls back to "" only when it is null; a non-null
                                // empty string passes through unchanged, with the same effect.
                                val jsonUrl =
                                    it.data?.dataProtectionSettingsWithText?.permissionOnlineMarketing?.lastChangedBy?.jsonUrl
                                        ?: ""
                                val pdfUrl =
                                    it.data?.dataProtectionSettingsWithText?.permissionOnlineMarketing?.lastChangedBy?.pdfUrl
                                        ?: ""

                                // Uses the fixed id "ONLINE_MARKETING", not the view model's
                                // formID.
                                AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                    "ONLINE_MARKETING"
                                ).observe(viewLifecycleOwner) { response ->
                                    when (response.status) {
                                        DataResource.Status.LOADING -> {
                                        }
                                        DataResource.Status.SUCCESS -> {
                                            AppRepositories.dataProtectionRepository.let { dataProtectionRepositories ->
                                                var htmlUrlTemp = htmlUrl
                                                response.data
                                                    ?.dataProtectionForms?.firstOrNull()?.apply {
                                                        viewModel.dataProtectionForm = this
                                                        if (dataProtectionFormId.isNotEmpty()) {
                                                            // Stores the server's id for later online marketing
                                                            // requests, but only when it is not empty.
                                                            dataProtectionRepositories.FORM_ID_ONLINE_MARKETING =
                                                                dataProtectionFormId
                                                        }
                                                    }?.let { onlineMarketingForm ->
                                                        if (htmlUrlTemp.isEmpty()) {
                                                            htmlUrlTemp = onlineMarketingForm.formText.htmlUrl
                                                        }
                                                        // Same rule as for the newsletter: a missing form
                                                        // id, or a URL that is still empty after the
                                                        // fallback, hides the sheet and shows the error.
                                                        if (onlineMarketingForm.dataProtectionFormId
                                                                .isEmpty() || htmlUrlTemp.isEmpty()
                                                        ) {
                                                            viewBinding?.clBottomSheet?.visibility =
                                                                View.GONE
                                                            showErrorDialog(R.string.error_txt_code_90)
                                                        } else {
                                                            val formText =
                                                                DataProtectionFormText(
                                                                    onlineMarketingForm.dataProtectionFormId,
                                                                    htmlUrlTemp,
                                                                    pdfUrl,
                                                                    jsonUrl
                                                                )
                                                            viewModel.dataProtectionForm =
                                                                DataProtectionForm(
                                                                    onlineMarketingForm.dataProtectionFormId,
                                                                    "",
                                                                    "",
                                                                    formText
                                                                )
                                                            inflateWebView()
                                                        }
                                                    }
                                            }
                                        }
                                        DataResource.Status.ERROR -> {
                                        }
                                    }
                                }
                        } ?: run {
                            // Used when safeLet yields null, for example when the status is
                            // revoked or lastChangedBy is missing. The form is shown as the server
                            // delivers it.
                            AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                "ONLINE_MARKETING"
                            ).observe(viewLifecycleOwner) {
                                // The status is not checked here; an emission without forms, such
                                // as a loading state with null data, does nothing.
                                it.data?.dataProtectionForms?.firstOrNull()?.apply {
                                    viewModel.dataProtectionForm = this
                                    if (dataProtectionFormId.isNotEmpty()) {
                                        AppRepositories.dataProtectionRepository.let {
                                            it.FORM_ID_ONLINE_MARKETING = dataProtectionFormId
                                        }
                                    }
                                    inflateWebView()
                                }
                            }
                        }
                    } else if (viewModel.permissionType == PermissionType.CUSTOMIZED_ADVERTS) {
                        // Customized adverts follows the newsletter logic, with the same
                        // case-sensitive status check, and uses the fixed form id
                        // "CUSTOMIZED_ADVERTS".
                        if (it.data?.dataProtectionSettingsWithText?.permissionCustomizedAdverts?.lastChangedBy != null &&
                            (it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.status == PermissionStateEnum.consented.toString() ||
                                    it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.status == PermissionStateEnum.unconfirmed.toString())
                        ) {
                            var htmlUrl = ""
                            try {
                                if (it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.lastChangedBy!!.htmlUrl!!.isNotEmpty()) {
                                    htmlUrl =
                                        it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.lastChangedBy!!.htmlUrl!!
                                }
                            } catch (e: Exception) {
                            }
                            var jsonUrl = ""
                            try {
                                if (it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.lastChangedBy!!.jsonUrl!!.isNotEmpty()) {
                                    jsonUrl =
                                        it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.lastChangedBy!!.jsonUrl!!
                                }
                            } catch (e: Exception) {
                            }
                            var pdfUrl = ""
                            try {
                                if (it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.lastChangedBy!!.pdfUrl!!.isNotEmpty()) {
                                    pdfUrl =
                                        it.data!!.dataProtectionSettingsWithText!!.permissionCustomizedAdverts!!.lastChangedBy!!.pdfUrl!!
                                }
                            } catch (e: Exception) {
                            }
                            // Uses the fixed id, not the view model's formID.
                            AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                "CUSTOMIZED_ADVERTS"
                            ).observe(viewLifecycleOwner) { response ->
                                when (response.status) {
                                    DataResource.Status.LOADING -> {
                                    }
                                    DataResource.Status.SUCCESS -> {
                                        AppRepositories.dataProtectionRepository.let { dataProtectionRepositories ->
                                            var htmlUrlTemp = htmlUrl
                                            response.data
                                                ?.dataProtectionForms?.firstOrNull()?.apply {
                                                    viewModel.dataProtectionForm = this
                                                    if (dataProtectionFormId.isNotEmpty()) {
                                                        // Stores the server's id for later customized
                                                        // adverts requests, but only when it is not empty.
                                                        dataProtectionRepositories.FORM_ID_CUSTOMIZED_ADVERTS =
                                                            dataProtectionFormId
                                                    }
                                                }?.let { customizedAdvertsForm ->
                                                    if (htmlUrlTemp.isEmpty()) {
                                                        htmlUrlTemp = customizedAdvertsForm.formText.htmlUrl
                                                    }
                                                    // A missing form id or page URL hides the sheet and
                                                    // shows the error; nothing inflates a web view
                                                    // afterwards.
                                                    if (customizedAdvertsForm.dataProtectionFormId
                                                            .isEmpty() || htmlUrlTemp.isEmpty()
                                                    ) {
                                                        viewBinding?.clBottomSheet?.visibility =
                                                            View.GONE
                                                        showErrorDialog(R.string.error_txt_code_90)
                                                    } else {
                                                        val formText = DataProtectionFormText(
                                                            customizedAdvertsForm.dataProtectionFormId,
                                                            htmlUrlTemp,
                                                            pdfUrl,
                                                            jsonUrl
                                                        )
                                                        viewModel.dataProtectionForm =
                                                            DataProtectionForm(
                                                                customizedAdvertsForm.dataProtectionFormId,
                                                                "",
                                                                "",
                                                                formText
                                                            )
                                                        inflateWebView()
                                                    }
                                                }
                                        }
                                    }
                                    DataResource.Status.ERROR -> {
                                    }
                                }
                            }
                        } else {
                            // Without an active, documented change, the server's form is shown as
                            // delivered; emissions without forms do nothing.
                            AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                "CUSTOMIZED_ADVERTS"
                            ).observe(viewLifecycleOwner) {
                                it.data?.dataProtectionForms?.firstOrNull()?.apply {
                                    viewModel.dataProtectionForm = this
                                    if (dataProtectionFormId.isNotEmpty()) {
                                        AppRepositories.dataProtectionRepository.let {
                                            it.FORM_ID_CUSTOMIZED_ADVERTS =
                                                dataProtectionFormId
                                        }
                                    }
                                    inflateWebView()
                                }
                            }
                        }
                    } else if (viewModel.permissionType == PermissionType.LOCATION_DATA) {
                        if (it.data?.dataProtectionSettingsWithText?.permissionLocationData?.lastChangedBy != null &&
                            viewModel.getPermissionState() == PermissionStateEnum.consented
                        ) {
                            val formID =
                                try {
                                    if (it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.textId!!.length > 0)
                                        it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.textId!!
                                    else ""
                                } catch (e: Exception) {
                                    ""
                                }
                            val htmlUrl =
                                try {
                                    if (it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.htmlUrl!!.length > 0)
                                        it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.htmlUrl!!
                                    else ""
                                } catch (e: Exception) {
                                    ""
                                }
                            val jsonUrl =
                                try {
                                    if (it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.jsonUrl!!.length > 0)
                                        it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.jsonUrl!!
                                    else ""
                                } catch (e: Exception) {
                                    ""
                                }
                            val pdfUrl =
                                try {
                                    if (it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.pdfUrl!!.length > 0)
                                        it.data!!.dataProtectionSettingsWithText!!.permissionLocationData!!.lastChangedBy!!.pdfUrl!!
                                    else ""
                                } catch (e: Exception) {
                                    ""
                                }

                            if (formID.isEmpty() || htmlUrl.isEmpty()) {
                                viewBinding?.clBottomSheet?.visibility =
                                    View.GONE
                                showErrorDialog(R.string.error_txt_code_90)
                            } else {
                                val formText = DataProtectionFormText(
                                    formID,
                                    htmlUrl,
                                    pdfUrl,
                                    jsonUrl
                                )
                                viewModel.dataProtectionForm =
                                    DataProtectionForm(
                                        formID,
                                        "",
                                        "",
                                        formText
                                    )
                            }
                        } else {
                            (viewModel.formID.ifEmpty {
                                "LOCATION"
                            }).let { formID ->
                                AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                                    formID
                                ).observe(viewLifecycleOwner) {
                                    it.data?.dataProtectionForms?.firstOrNull()?.apply {
                                        viewModel.dataProtectionForm = this
                                        if (dataProtectionFormId.isNotEmpty()) {
                                            AppRepositories.dataProtectionRepository.let {
                                                it.FORM_ID_LOCATION_DATA = dataProtectionFormId
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (it.status == DataResource.Status.ERROR && !reLoggedIn) {
                    // If loading the settings with documents fails, the app logs in again with the
                    // stored login and, on success, reruns observeViewModel; a second failure in a
                    // row does not log in again. getCurrentUserLogin must return at least two
                    // entries, or the indexing throws.
                    reLoggedIn = true
                    val currentUserList = Utils.getCurrentUserLogin()

                    AppRepositories.userRepository.loginUser(
                        requireContext(),
                        currentUserList[0],
                        currentUserList[1]
                    ).observe(viewLifecycleOwner) { response ->
                        if (response.status == DataResource.Status.SUCCESS) {
                            observeViewModel()
                        }
                    }
                }
            }
        } else if (viewModel.permissionType == PermissionType.PUSH) {
            NetworkDataProtectionSettings().let { networkObject ->
                networkObject.communicationAppPush = "consented"
                // For push, only the first "PUSH" form and its id are stored; no web view is
                // inflated, so the bottom sheet keeps the visibility set in onViewCreated.
                AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                    "PUSH"
                ).observe(viewLifecycleOwner) {
                    it.data?.dataProtectionForms?.let { allPushForms ->
                        allPushForms.firstOrNull()?.apply {
                            viewModel.dataProtectionForm = this
                            if (dataProtectionFormId.isNotEmpty()) {
                                AppRepositories.dataProtectionRepository.let {
                                    it.FORM_ID_PUSH = dataProtectionFormId
                                }
                            }
                        }
                    }
                }
            }
        } else if (viewModel.permissionType == PermissionType.LOCATION_DATA) {
            NetworkDataProtectionSettings().let { networkObject ->
                networkObject.permissionLocationData = "consented"
                // Same as push, with the "LOCATION" form and FORM_ID_LOCATION_DATA; no web view is
                // inflated.
                AppRepositories.dataProtectionRepository.requestDataProtectionForm(
                    "LOCATION"
                ).observe(viewLifecycleOwner) {
                    it.data?.dataProtectionForms?.let { allLocationForms ->
                        allLocationForms.firstOrNull()?.apply {
                            viewModel.dataProtectionForm = this
                            if (dataProtectionFormId.isNotEmpty()) {
                                AppRepositories.dataProtectionRepository.let {
                                    it.FORM_ID_LOCATION_DATA = dataProtectionFormId
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every emission replaces the user, with no status check, so an emission carrying null
        // data clears it, and updateUser then sends nothing.
        viewModel.getUserObservable().observe(viewLifecycleOwner) {
            viewModel.user = it.data
            // Notifies the binding of one property instead of refreshing all of them as
            // notifyChange does.
            viewModel.notifyPropertyChanged(83)
        }

    }

    /**
     * Logs in again with the stored login after a 401, then repeats the newsletter action:
     * subscribing when accept is true, or the forced revocation otherwise.
     */
    private fun reLoginUser(accept: Boolean) {
        // The first entry is used both for the login and as the identifier for refreshing the user
        // and the points; the list needs at least two entries.
        val currentUserList = Utils.getCurrentUserLogin()

        AppRepositories.userRepository.loginUser(
            requireContext(),
            currentUserList[0],
            currentUserList[1]
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                // No loading dialog is shown during the re-login; the caller already closed its
                // own dialog in its error branch.
                DataResource.Status.LOADING -> {
                }
                DataResource.Status.SUCCESS -> {
                    // These refreshes are started without observing their results here, and the
                    // retry below does not wait for them.
                    AppRepositories.userRepository.refreshUser(currentUserList[0])
                    AppRepositories.pointsRepository.getPointsData(currentUserList[0], true)
                    AppRepositories.dataProtectionRepository.requestDataProtectionSettings(
                        SessionManager.userCardNumber, true
                    )
                    // The retry uses forceRevocation true, so the user is not asked to confirm
                    // again.
                    if (accept)
                        acceptNewsletterFormRequest()
                    else
                        revokeDataProtectionForm(true)
                }
                DataResource.Status.ERROR -> {
                    // If the login fails, the original action is not retried and only a generic
                    // error is shown.
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    /**
     * The positive button carries out the revocation; the negative button only closes the dialog.
     */
    private fun showDefaultAlertDialog() {
        baseActivity?.showAlertDialog(
            R.string.consent_revocation_alert_hdl,
            R.string.consent_revocation_alert_txt,
            R.string.general_lbl_yes,
            { revokeDataProtectionForm(true) },
            negativeButtonResId = R.string.general_lbl_no,
        )
    }

    /**
     * An informational dialog with a single button and no action attached.
     */
    private fun showNewsletterAlertDialog() {
        baseActivity?.showAlertDialog(
            R.string.consent_newsletter_alert_hdl,
            R.string.consent_newsletter_alert_txt,
            R.string.consent_newsletter_alert_btn_positive
        )
    }

    /**
     * The positive button revokes at once; the negative button only closes the dialog.
     */
    private fun showOnlineMarketingAlertDialog() {
        baseActivity?.showAlertDialog(
            R.string.consent_online_marketing_alert_hdl,
            R.string.consent_online_marketing_alert_txt,
            R.string.consent_online_marketing_alert_btn_positive,
            { revokeDataProtectionForm(true) },
            negativeButtonResId = R.string.consent_online_marketing_alert_btn_negative,
        )
    }

    /**
     * The positive button revokes at once; the negative button only closes the dialog.
     */
    private fun showCustomizedAdvertsAlertDialog() {
        baseActivity?.showAlertDialog(
            R.string.consent_customized_adverts_alert_hdl,
            R.string.consent_customized_adverts_alert_txt,
            R.string.consent_customized_adverts_alert_btn_positive,
            { revokeDataProtectionForm(true) },
            negativeButtonResId = R.string.consent_customized_adverts_alert_btn_negative,
        )
    }

    /**
     * Printing needs the activity, the base activity's primaryContext and the web view of the
     * form. webViewFragment is null until inflateWebView has run, so when safeLet yields null, a
     * generic error dialog is shown instead.
     */
    private fun printDocument() {
        safeLet(
            activity,
            baseActivity?.primaryContext,
            webViewFragment?.webView
        ) { _, context, webView ->
            val dcJobName = "LoyaltyCard_" + viewModel.formID
            // The print service is taken from primaryContext, not from the fragment's own context.
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            // The adapter prints whatever the web view holds when the icon is tapped.
            val printAdapter = webView.createPrintDocumentAdapter(dcJobName)
            // Default print attributes; the system print dialog lets the user choose the paper and
            // the printer.
            val builder = PrintAttributes.Builder()
            // With a form id "F1", the adapter name is "LoyaltyCard_F1" and the print job is
            // "de.zennofen.appLoyaltyCard_F1", with no separator in between. An empty form
            // id gives "LoyaltyCard_".
            printManager.print("de.zennofen.app$dcJobName", printAdapter, builder.build())
        } ?: showErrorDialog(R.string.error_txt_somethingiswrong_android)
    }

    /**
     * Shows the current form's page in a child WebViewFragment and shows the bottom sheet once
     * loading starts.
     */
    private fun inflateWebView() {
        val bundle = Bundle().apply {
            putInt("webviewLayoutId", R.layout.view_webview)
            // The URL is null when no form or form text is set; only the view model's current form
            // is used.
            putString("KEY_URL_TO_LOAD", viewModel.dataProtectionForm?.formText?.htmlUrl)
            putBoolean("KEY_FIT_TEXT", false)
        }
        // A new fragment is created on every call, and replace removes the one already in the
        // container, so repeated loads do not stack web views.
        webViewFragment = WebViewFragment.newInstance(bundle)
        // commit schedules the transaction, which the fragment manager carries out later on the
        // main thread.
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_container_webview, webViewFragment!!, WebViewFragment.TAG)
            .commit()

        webViewFragment?.observableLoading?.let { observableFlag ->
            observableFlag.observeLiveData { isVisible ->
                if (isVisible == true) {
                    viewBinding?.clBottomSheet?.visibility = View.VISIBLE
                }
            }
        }
    }
}
