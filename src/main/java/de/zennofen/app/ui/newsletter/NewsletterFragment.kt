/*
 * Shows the signed-in user's newsletter consent screen. On every resume it logs the user in again,
 * then shows one of three panels (consented, unconfirmed or none) based on the stored newsletter
 * terms value. In the "none" case it looks up a JSON URL from the data protection settings or from
 * a form, downloads that JSON on a background thread, and renders its first paragraph as HTML.
 * Accept and Resend look up the newsletter form, store its id in the repository's
 * FORM_ID_NEWSLETTER, and submit the subscription. After that, the settings are reloaded and a
 * pending-subscription alert is shown once. Every result arrives through LiveData observed with
 * viewLifecycleOwner, so these calls are only valid while the fragment's view exists.
 */
package de.zennofen.app.ui.newsletter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentNewsletterBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.removeLinksUnderline
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.results.error.DCException
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import com.google.gson.JsonParser
import java.net.URL

class NewsletterFragment : BaseFragment() {
    private lateinit var viewBinding: FragmentNewsletterBinding
    private lateinit var parentView: View

    /**
     * Empty when there is no local user or the user has no email. updateViewBinding checks this
     * emptiness to swap the email field and Accept button for a link to the account screen.
     */
    private var userEmail = ""
    private var user: User? = null
    /**
     * Set by showNewsletterAlertDialog. It keeps the pending-subscription alert to one showing per
     * fragment instance, even if the settings LiveData reports SUCCESS again.
     */
    private var dialogSeen = false

    override var trackingViewName: String = ""
    /**
     * Automatic page tracking is off because the visible panel is tracked by hand with trackPage
     * in updateViewBinding and showNewsletterAlertDialog.
     */
    override val disabledAutomaticTracking
        get() = true
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    companion object {
        val TAG = NewsletterFragment::class.java.canonicalName
    }

    /**
     * Reads the cached local user synchronously rather than observing anything. It copies the
     * email into all three panels' fields and disables them, so the address can only be changed
     * through the account screen.
     */
    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Use localUser from UserRepository
        user = AppRepositories.userRepository.getLocalUser()
        userEmail = user?.email ?: ""

        viewBinding.etEmail1.setText(userEmail)
        viewBinding.etEmail2.setText(userEmail)
        viewBinding.etEmail3.setText(userEmail)

        viewBinding.etEmail1.isEnabled = false
        viewBinding.etEmail2.isEnabled = false
        viewBinding.etEmail3.isEnabled = false
    }

    /**
     * Logs in again with the current login data each time the fragment resumes, and builds the UI
     * only after SUCCESS. loginData must hold at least two entries, because index 0 and index 1
     * are passed as the two login arguments.
     */
    override fun onResume() {
        super.onResume()

        val loginData = Utils.getCurrentUserLogin();
        // The dialog is started before observing, so it already covers the LOADING state. Both
        // SUCCESS and ERROR close it.
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
        AppRepositories.userRepository.loginUser(requireContext(), loginData[0], loginData[1]).observe(viewLifecycleOwner) {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    // Loading dialog is already shown from before
                }

                DataResource.Status.SUCCESS -> {
                    updateViewBinding()
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }

                // On a failed login the panels stay as the layout defines them, and no click
                // listeners are set.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newsletter, container, false)
        return viewBinding.root
    }

    /**
     * parentView keeps the root view passed in here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
        Layout Setup
        */
        viewBinding.toolbar.setNavigationOnClickListener { this.onBackPressedFragment() }

        /*
        Data Setup
        */
        parentView = view
    }

    /**
     * Submits the subscription for the form id stored earlier by requestDataProtectionForm, so it
     * must only run after that id is set. The address sent is etEmail1's text, which
     * observeViewModel prefilled from the local user.
     */
    private fun acceptNewsletterFormRequest() {
        AppRepositories.dataProtectionRepository.newsletterSubscription(AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER, "NL-OPTUP-APP", viewBinding.etEmail1.text).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                }

                DataResource.Status.SUCCESS -> {
                    // A SUCCESS without data is treated as a failure. With data, the data
                    // protection settings are requested again for the user's card number, and the
                    // alert appears once they load.
                    if (resource.data != null) {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        // get new dataProtectionSettings
                        AppRepositories.dataProtectionRepository.requestDataProtectionSettings(SessionManager.getUserCardNumber(), true).observe(viewLifecycleOwner) { resource ->
                            when (resource.status) {
                                DataResource.Status.LOADING -> {
                                    // Nothing to do here
                                }

                                DataResource.Status.SUCCESS -> {
                                    // dialogSeen stops the alert from showing again if this
                                    // LiveData emits SUCCESS more than once.
                                    if (!dialogSeen) showNewsletterAlertDialog()
                                }

                                DataResource.Status.ERROR -> {
                                    baseActivity?.handleException(DCException.fromResourceError(resource.error))
                                }
                            }
                        }
                    } else {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                        showErrorDialog(R.string.error_txt_somethingiswrong_android)
                    }
                }

                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val exception = DCException.fromResourceError(resource.error)
                    DCTrackingManager.trackPage(
                        DCTrackingManager.ptpWebViewDataProtectionNewsletterError
                    )

                    baseActivity?.handleException(DCException.fromResourceError(resource.error))
                    // Only for error code 82 are the email fields filled in again from the local
                    // user, after the exception has been handled.
                    if (exception.errorCode == 82) {
                        observeViewModel()
                    }
                }
            }
        }
    }

    /**
     * Decides where the consent text comes from. An existing newsletter record with a last-changed
     * entry, status consented or unconfirmed, and a non-empty jsonUrl loads that JSON directly.
     * Every other SUCCESS case falls back to getRequestDataProtectionForm. On ERROR nothing
     * happens and the consent text stays empty.
     */
    private fun getDataProtectionSettingsWithDocuments() {
        AppRepositories.dataProtectionRepository.getDataProtectionSettingsWithDocuments().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    // Nothing to do here
                }

                DataResource.Status.SUCCESS -> {
                    if (resource.data?.dataProtectionSettingsWithText?.communicationNewsletter?.lastChangedBy != null) {
                        // For example, status consented with an empty jsonUrl goes to
                        // getRequestDataProtectionForm, while any status other than consented or
                        // unconfirmed goes there directly.
                        if (resource.data!!.dataProtectionSettingsWithText.communicationNewsletter.status == PermissionStateEnum.consented.toString() || resource.data!!.dataProtectionSettingsWithText.communicationNewsletter.status == PermissionStateEnum.unconfirmed.toString()) {
                            // Any exception thrown while reading the nested jsonUrl is swallowed,
                            // leaving the text unloaded.
                            try {
                                if (resource.data!!.dataProtectionSettingsWithText.communicationNewsletter.lastChangedBy.jsonUrl.isNotEmpty()) {
                                    loadNewsletterJSON(resource.data!!.dataProtectionSettingsWithText.communicationNewsletter.lastChangedBy.jsonUrl)
                                } else {
                                    getRequestDataProtectionForm()
                                }
                            } catch (e: Exception) {
                                // nothing to do
                            }
                        } else {
                            getRequestDataProtectionForm()
                        }
                    } else {
                        getRequestDataProtectionForm()
                    }
                }

                DataResource.Status.ERROR -> {
                    // Nothing to do here
                }
            }
        }
    }

    /**
     * Only loads the form's text for display; requestDataProtectionForm below does the submitting.
     * Only the first returned form is used. If there is no form or its id is empty, nothing
     * happens.
     */
    private fun getRequestDataProtectionForm() {
        AppRepositories.dataProtectionRepository.requestDataProtectionForm("NLT_").observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    // Nothing to do here
                }

                DataResource.Status.SUCCESS -> {
                    val dataProtectionForm = resource.data?.dataProtectionForms?.firstOrNull()
                    if (dataProtectionForm != null && dataProtectionForm.dataProtectionFormId.isNotEmpty()) {
                        // This stores the id in the shared repository field, which
                        // acceptNewsletterFormRequest reads later.
                        AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER = dataProtectionForm.dataProtectionFormId
                        loadNewsletterJSON(dataProtectionForm.formText.jsonUrl)
                    }
                }

                DataResource.Status.ERROR -> {
                    // Nothing to do here
                }
            }
        }
    }

    /**
     * Runs on a plain thread because URL.readText blocks, and Android forbids network access on
     * the main thread. Every failure is swallowed by the outer catch and the text view stays
     * unchanged: a bad URL, an IO error, JSON that is not an object, an empty array or a
     * non-string paragraph.
     */
    private fun loadNewsletterJSON(jsonUrl: String) {
        Thread(Runnable {
            try {
            val response = URL(jsonUrl).readText()

            if (response.isNotEmpty()) {
                // Parse JSON response
                val jsonObject = JsonParser.parseString(response).asJsonObject
                if (jsonObject.has("paragraphs")) {
                    // The JSON has a paragraphs section
                    val paragraphs = jsonObject.get("paragraphs").asJsonArray
                    // Only the first paragraph is shown. An empty array throws here and ends in
                    // the catch.
                    var newsletterParagraph = paragraphs[0].asString

                    // View updates must run on the main thread. If the fragment is no longer
                    // attached, activity is null and the text is dropped.
                    activity?.runOnUiThread {
                        // Links inside the HTML only respond to taps when this movement method is
                        // set.
                        viewBinding.tvDataProtection.movementMethod = LinkMovementMethod.getInstance()
                        // Non-breaking spaces become plain spaces before the dot fixes. For
                        // example, "Ende.&nbsp; Start" becomes "Ende.  Start" here. The regex
                        // leaves it alone because the dot is followed by a space, and the ".  "
                        // fold then gives "Ende. Start".
                        newsletterParagraph = newsletterParagraph.replace("&nbsp;", " ")
                        // A space goes after a dot directly followed by a capital letter in the
                        // text outside tags, and the next line folds any double space after a dot.
                        // For example, "Ende.Start. Weiter" becomes "Ende. Start. Weiter".
                        newsletterParagraph = newsletterParagraph.replace(Regex("\\.(?=[A-ZÄÖÜ][^<>]*(<|$))"), ". ")
                        newsletterParagraph = newsletterParagraph.replace(".  ", ". ")
                        viewBinding.tvDataProtection.text = Utils.fromHtml(newsletterParagraph)
                        viewBinding.tvDataProtection.removeLinksUnderline()
                    }
                }
            }
            } catch (e: Exception) {
                // nothing to do
            }
        }).start()
    }

    /**
     * This is the submit path for Accept and Resend. It looks up the same "NLT_" form, stores its
     * id and then subscribes. An empty id shows an error dialog, and a missing form does nothing.
     */
    private fun requestDataProtectionForm() {
        AppRepositories.dataProtectionRepository.requestDataProtectionForm("NLT_").observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> {
                    // Nothing to do here
                }

                DataResource.Status.SUCCESS -> {
                    val dataProtectionForm = resource.data?.dataProtectionForms?.firstOrNull()
                    if (dataProtectionForm != null) {
                        if (dataProtectionForm.dataProtectionFormId.isNotEmpty()) {
                            AppRepositories.dataProtectionRepository.FORM_ID_NEWSLETTER = dataProtectionForm.dataProtectionFormId
                            acceptNewsletterFormRequest()
                        } else {
                            showErrorDialog(R.string.error_txt_somethingiswrong_android)
                        }
                    }
                }

                DataResource.Status.ERROR -> {
                    baseActivity?.handleException(DCException.fromResourceError(resource.error))
                }
            }
        }
    }

    /**
     * Switches from the "none" panel to the unconfirmed panel in place, without reloading the
     * user's terms, and marks the alert as seen.
     */
    private fun showNewsletterAlertDialog() {
        // PTP
        DCTrackingManager.trackPage(
            DCTrackingManager.ptpNewsletterPendingSubscription
        )

        dialogSeen = true
        viewBinding.llNone?.setVisibility(View.GONE)
        viewBinding.llUnconfirmed?.setVisibility(View.VISIBLE)
        baseActivity?.showAlertDialog(
            R.string.consent_newsletter_alert_hdl,
            R.string.consent_newsletter_alert_txt,
            R.string.consent_newsletter_alert_btn_positive
        )
    }

    /**
     * Opens the web page only with a context and a network connection; otherwise it shows the
     * offline dialog.
     */
    private fun startWebActivity(url: String, titleResID: Int, pageTrackingParameter: DCTrackingManager.PageTrackingParameter) {
        val ctx = context
        if (ctx != null && ctx.isNetworkConnected()) {
            val bundle = Bundle()
            bundle.putString("KEY_URL_TO_LOAD", url)
            bundle.putString("KEY_PAGE_TITLE", getString(titleResID))
            // The passed parameter's pageName is used as a format string and overwritten in place,
            // with this fragment's page name as the argument. For example, "%s.info" with
            // "newsletter" becomes "newsletter.info".
            pageTrackingParameter.pageName = String.format(pageTrackingParameter.pageName, this.pageTrackingParameter?.pageName)
            bundle.putSerializable("KEY_PAGE_TRACKING_PARAMETER", pageTrackingParameter)

            activity?.let { act ->
                val intent = Intent(act, WebActivity::class.java).apply { putExtras(bundle) }
                act.startActivity(intent, baseActivity?.animationBundle)
            }
        } else {
            showOfflineDialog()
        }
    }

    /**
     * Opens the account screen with a redirect extra naming EditAccountFragment. Users without an
     * email address are sent there from the btnOpenAccount button.
     */
    private fun openEditAccount() {
        val intent = Intent(activity, MyAccountActivity::class.java)
        intent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
        activity?.startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * Runs after every successful login. Each call sets the click listeners again, replacing the
     * ones from the previous call.
     */
    private fun updateViewBinding() {
        observeViewModel()

        val personalSettings = AppRepositories.dataProtectionRepository.userNewsletterTermsEnum(SessionManager.getUserCardNumber())
        // All three panels are hidden first, so exactly one is visible after the when below.
        viewBinding.llConsented.visibility = View.GONE
        viewBinding.llUnconfirmed.visibility = View.GONE
        viewBinding.llNone.visibility = View.GONE
        // The stored value picks the panel: "ja" shows consented, "unbestaetigt" shows
        // unconfirmed, and any other value, including null, shows "none" and starts loading the
        // consent text.
        when {
            personalSettings == "ja" -> {
                viewBinding.llConsented.visibility = View.VISIBLE
                DCTrackingManager.trackPage(
                    DCTrackingManager.ptpNewsletterSubscripted
                )
            }
            personalSettings == "unbestaetigt" -> {
                viewBinding.llUnconfirmed.visibility = View.VISIBLE
                DCTrackingManager.trackPage(
                    DCTrackingManager.ptpNewsletterPendingSubscription
                )
            }
            else -> {
                // Get text for newsletter term
                getDataProtectionSettingsWithDocuments()

                // Show newsletter term
                viewBinding.llNone.visibility = View.VISIBLE
                DCTrackingManager.trackPage(
                    DCTrackingManager.ptpNewsletterNotSubscripted
                )
            }
        }

        viewBinding.tvNewsletterSwitch.setOnClickListener {
            startWebActivity(
                getString(R.string.webview_url_ewe_communicationNewsletterUrl),
                R.string.myaccount_permission_overview_newsletter_privacy_btn,
                DCTrackingManager.ptpWebViewDataProtectionNewsletter
            )
        }
        viewBinding.btnAccept.setOnClickListener {
            // Validates etEmail1's text, with null treated as an empty string. A failure marks the
            // field and shows the input error message with " E-Mail" appended.
            if (MemberHelper.isEmailValid(requireContext(), viewBinding.etEmail1.text ?: "")) {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpNewsletterNotSubscripted,
                    "buttonClick.accept"
                )
                viewBinding.etEmail1.removeErrorState()
                requestDataProtectionForm()
            } else {
                viewBinding.etEmail1.setErrorState()
                showErrorDialog("${requireContext().getString(R.string.error_txt_inputfieldserror)} E-Mail")
            }
        }

        // Without an email address, the subscribe controls are replaced by a button to the account
        // screen. This is decided separately from the panel choice above.
        if (userEmail.isEmpty()) {
            viewBinding.tvUserNoEmail.visibility = View.VISIBLE
            viewBinding.btnOpenAccount.visibility = View.VISIBLE
            viewBinding.etEmail1.visibility = View.GONE
            viewBinding.btnAccept.visibility = View.GONE
            viewBinding.btnOpenAccount.setOnClickListener {
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpNewsletterNotSubscripted,
                    "buttonClick.toPersonalData"
                )
                openEditAccount()
            }
        } else {
            viewBinding.tvUserNoEmail.visibility = View.GONE
            viewBinding.btnOpenAccount.visibility = View.GONE
            viewBinding.etEmail1.visibility = View.VISIBLE
            viewBinding.btnAccept.visibility = View.VISIBLE
        }

        // Resend goes through the same form lookup and subscription as Accept, but without the
        // email validation.
        viewBinding.btnResend.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterPendingSubscription,
                "buttonClick.accept"
            )
            requestDataProtectionForm()
        }

        // Each panel has its own account button. The three differ only in the page they are
        // tracked under.
        viewBinding.btnMyAccount1.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterNotSubscripted,
                "buttonClick.meine-daten"
            )
            openEditAccount()
        }
        viewBinding.btnMyAccount2.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterPendingSubscription,
                "buttonClick.meine-daten"
            )
            openEditAccount()
        }
        viewBinding.btnMyAccount3.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterSubscripted,
                "buttonClick.meine-daten"
            )
            openEditAccount()
        }

        // The row and the button both open the same deep link and are tracked the same way. The
        // online shop pair below follows the same pattern.
        viewBinding.llCouponCenter.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterSubscripted,
                "buttonClick.coupons"
            )
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
        }
        viewBinding.btnCouponCenter.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterSubscripted,
                "buttonClick.coupons"
            )
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
        }
        viewBinding.llOnlineShops.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterSubscripted,
                "buttonClick.onlineShops"
            )
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.ONLINE_SHOPS)
        }
        viewBinding.btnOnlineShop.setOnClickListener {
            DCTrackingManager.trackAction(
                DCTrackingManager.ptpNewsletterSubscripted,
                "buttonClick.onlineShops"
            )
            DeeplinkHandler.openDeeplink(requireActivity(), DeeplinkHandler.DeeplinkTarget.ONLINE_SHOPS)
        }
    }
}
