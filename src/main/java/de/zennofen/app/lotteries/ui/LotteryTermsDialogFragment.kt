/*
 * Shows lottery participation conditions in a dialog that cannot be cancelled, with an optional
 * newsletter consent and email field. The factories pack the dialog type, a serializable
 * conditions model, a campaign-conditions flag and tracking data into the arguments. onCreate
 * unpacks them and builds the view model with this fragment as its listener. onCreateView inflates
 * the layout, and onViewCreated binds and initialises the view model, then tracks the page. The
 * view model calls back into showTerms, showErrorDialog, decline and accept; the last two track a
 * click, dismiss, then notify the overlay listener.
 */
package de.zennofen.app.lotteries.ui

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogLotteryTermsBinding
import de.zennofen.app.helper.DCDialogFragment
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager

class LotteryTermsDialogFragment : DCDialogFragment(),
    LotteryOverlay,
    LotteryTermsDialogFragmentViewModel.LotteryParticipationDialogFragmentListener {

    /**
     * When true and the local user has a non-empty email, onCreateView disables the email field
     * and has the view model hide it.
     */
    private var showCampaignConditions: Boolean = false
    private lateinit var viewModel: LotteryTermsDialogFragmentViewModel
    private var viewBinding: DialogLotteryTermsBinding? = null
    /**
     * Null when the arguments lack the key; then onViewCreated tracks no page and trackAction
     * receives null.
     */
    private var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    /**
     * Filled from the arguments and empty when the view name was absent or null.
     */
    override var trackingName: String = ""

    companion object {
        const val KEY_TRACKING_VIEWNAME = "KEY_TRACKING_VIEWNAME"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        const val KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE"
        const val KEY_DIALOG_MODEL = "KEY_DIALOG_MODEL"
        const val KEY_SHOW_CAMPAIGN_CONDITIONS = "KEY_SHOW_CAMPAIGN_CONDITIONS"

        /**
         * Dialog types handed to the view model; the lottery factory only ever picks TYPE_NORMAL
         * or TYPE_NEWSLETTER_MANDATORY.
         */
        const val TYPE_NORMAL = 0
        const val TYPE_NEWSLETTER_OPTIN = 1
        const val TYPE_NEWSLETTER_MANDATORY = 2
        const val TYPE_NEWSLETTER_NOT_MANDATORY = 3
        const val TYPE_QUIZ = 4

        val TAG: String = LotteryTermsDialogFragment::class.java.name

        /**
         * Sets no page tracking parameter, so this dialog tracks no page view.
         */
        fun newInstance(
            trackingViewName: String?,
            type: Int,
            model: LotteryConditionsDialog,
            showCampaignConditions: Boolean = false,
        ): LotteryTermsDialogFragment {
            val args = Bundle().apply {
                putString(KEY_TRACKING_VIEWNAME, trackingViewName)
                putInt(KEY_DIALOG_TYPE, type)
                putSerializable(KEY_DIALOG_MODEL, model)
                putBoolean(KEY_SHOW_CAMPAIGN_CONDITIONS, showCampaignConditions)
            }
            return LotteryTermsDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Sets no view name, so trackingName stays empty.
         */
        fun newInstance(
            pageTrackingParameter: DCTrackingManager.PageTrackingParameter,
            type: Int,
            model: LotteryConditionsDialog,
            showCampaignConditions: Boolean = false,
        ): LotteryTermsDialogFragment {
            val args = Bundle().apply {
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                putInt(KEY_DIALOG_TYPE, type)
                putSerializable(KEY_DIALOG_MODEL, model)
                putBoolean(KEY_SHOW_CAMPAIGN_CONDITIONS, showCampaignConditions)
            }
            return LotteryTermsDialogFragment().apply {
                arguments = args
            }
        }

        /**
         * Builds the conditions model from the lottery's name and URL resources and derives the
         * type from consent and email state.
         */
        fun newInstance(
            lottery: Lottery,
            trackingViewName: String?,
            showCampaignConditions: Boolean = false,
            showNewText: Boolean = true,
        ): LotteryTermsDialogFragment {
            val dialogModel = LotteryConditionsDialog.createDefaultLotteryDialogModel(
                lottery.context,
                lottery.conditionsNameResId,
                lottery.conditionsUrlResId,
                R.string.general_lbl_conditions_lottery,
                showNewText
            )
            val user = AppRepositories.userRepository.getLocalUser()
            // The newsletter text is needed when no online-marketing consent is stored for the
            // session's card number.
            val showNewsletterText =
                !AppRepositories.dataProtectionRepository.userOnlineMarketingConsent(SessionManager.getUserCardNumber())
            val type =
                if (showNewsletterText && !user?.email.isNullOrEmpty()) TYPE_NEWSLETTER_MANDATORY else TYPE_NORMAL
            // The newsletter variant of the legal page parameter goes with the mandatory type.
            val pageTrackingParameter =
                if (type == TYPE_NORMAL) lottery.ptpLegalWebView else lottery.ptpLegalWebViewNL
            val args = Bundle().apply {
                putSerializable(KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)
                putString(KEY_TRACKING_VIEWNAME, trackingViewName)
                putInt(KEY_DIALOG_TYPE, type)
                putSerializable(KEY_DIALOG_MODEL, dialogModel)
                putBoolean(KEY_SHOW_CAMPAIGN_CONDITIONS, showCampaignConditions)
            }
            return LotteryTermsDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean yields false for a missing key, so the elvis only covers absent arguments.
        showCampaignConditions = arguments?.getBoolean(KEY_SHOW_CAMPAIGN_CONDITIONS) ?: false
        trackingName = arguments?.getString(KEY_TRACKING_VIEWNAME) ?: ""
        // Checking the key first keeps the parameter null for dialogs built by the view-name
        // factory.
        pageTrackingParameter = if (arguments?.containsKey(KEY_PAGE_TRACKING_PARAMETER) == true) {
            // API 33 and later use the typed getSerializable; older releases use the untyped call
            // with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(
                    KEY_PAGE_TRACKING_PARAMETER,
                    DCTrackingManager.PageTrackingParameter::class.java
                )
            } else {
                arguments?.getSerializable(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        } else null
        // A missing key reads as 0, which equals TYPE_NORMAL.
        val dialogType = arguments?.getInt(KEY_DIALOG_TYPE) ?: TYPE_NORMAL
        // The model is required: a missing or wrongly typed value throws here, so each factory
        // must store it.
        val dialogModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_DIALOG_MODEL, LotteryConditionsDialog::class.java)!!
        } else {
            (arguments?.getSerializable(KEY_DIALOG_MODEL) as? LotteryConditionsDialog)!!
        }
        // Created in onCreate because onCreateView already reads the view model's user and email
        // visibility.
        viewModel = LotteryTermsDialogFragmentViewModel(
            this,
            requireContext(),
            dialogType,
            dialogModel
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_lottery_terms, container, false)
        val email = viewModel.user?.email ?: ""
        // Runs before onViewCreated binds the view model, so the override is in place at binding
        // time.
        if (showCampaignConditions && email.isNotEmpty()) {
            viewBinding?.etEmail?.isEnabled = false
            viewModel.emailVisibilityOverride = View.GONE
        }
        requireDialog().apply {
            // requestFeature must run before the dialog's content is set, which is why it happens
            // while the view is being created.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(false)
        }
        // Together with disabling outside touches, this leaves decline and accept as the only ways
        // to close the dialog.
        isCancelable = false
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Stretches the window to full width and content height each time the dialog resumes.
        val window = requireDialog().window
        val windowAttributes = window?.attributes
        windowAttributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowAttributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(windowAttributes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding receives the view model before init runs on the view.
        viewBinding?.viewModel = viewModel
        viewModel.init(view)
        pageTrackingParameter?.let {
            DCTrackingManager.trackPage(pageTrackingParameter = it)
        }
    }

    /**
     * Only shown when the host is a BaseActivity; otherwise the message is dropped.
     */
    override fun showErrorDialog(errorMessage: String) {
        (activity as? BaseActivity)?.let {
            it.showErrorDialog(errorMessage)
        }
    }

    /**
     * Opens the terms in WebActivity as an overlay sliding in from the bottom, with key as the
     * page title.
     */
    override fun showTerms(key: String, url: String) {
        val options = ActivityOptions.makeCustomAnimation(
            requireContext(),
            R.anim.slide_from_bottom,
            R.anim.animate_nothing
        ).toBundle()
        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD", url)
            putExtra("KEY_PAGE_TITLE", key)
            putExtra("KEY_OVERLAY", true)
        }
        activity?.startActivity(intent, options)
    }

    /**
     * A page name containing "newsletter" selects the mandatory-ewe negative label; any other or
     * null page name uses the plain one.
     */
    override fun decline() {
        // newsletter is mandatory
        val trackingName = if (pageTrackingParameter?.pageName?.contains("newsletter") == true) {
            "buttonClick.legal-dialog.mandatory-ewe.negative"
        } else {
            "buttonClick.legal-dialog.negative"
        }
        DCTrackingManager.trackAction(pageTrackingParameter, trackingName)
        // Dismisses before notifying the listener, so the dialog is already closing when onClose
        // runs.
        dismiss()
        listener?.onClose()
    }

    override fun accept(acceptedNewsletter: Boolean, email: String?) {
        // The label depends only on whether an email was given, not on acceptedNewsletter.
        val trackingName = if (!email.isNullOrEmpty()) {
            "buttonClick.legal-dialog.mandatory-ewe.positive"
        } else {
            "buttonClick.legal-dialog.positive"
        }
        DCTrackingManager.trackAction(pageTrackingParameter, trackingName)
        dismiss()
        // The listener gets the newsletter choice and the email as entered, which may be null.
        listener?.onAccept(acceptedNewsletter, email)
    }
}
