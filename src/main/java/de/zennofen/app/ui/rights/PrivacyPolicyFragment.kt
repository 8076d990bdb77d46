/*
 * Shows the privacy policy screen on top of WebViewFragment. onCreateView inflates the
 * data-binding layout and hands its web view and loading views to the inherited webView, pbLoading
 * and clLoading fields, so they are set before any later lifecycle call uses them. onViewCreated
 * reads two boolean arguments to pick the page tracking parameter and adjusts the info text for
 * logged-in users who have not accepted the privacy setting. It then wires the single button to
 * log a click and open the Sourcepoint GDPR privacy manager on its purposes tab.
 */
package de.zennofen.app.ui.rights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentPrivacyPolicyBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.dialogs.SourcepointConsentConfig
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.SessionManager

class PrivacyPolicyFragment : WebViewFragment() {

    companion object {

        /**
         * Stores the bundle as the fragment's arguments. onViewCreated reads only
         * KEY_IS_MY_ACCOUNT and KEY_IS_PRIVACY from it, and either key being absent counts as
         * false.
         */
        fun newInstance(data: Bundle): PrivacyPolicyFragment {
            val fragment = PrivacyPolicyFragment()
            fragment.arguments = data
            return fragment
        }
        const val GOOGLE_ADVERT = "5f1aada6b8e05c306c0597d7"
        const val PINTEREST = "5f21834b4e23d23c6c4ce0f3"
        const val OUTBRAIN = "5e7ced57b8e05c485246ccde"
        const val META = "626bd215f47de2080ed84b37"
        const val FIREBASE = "5e68dbc769e7a93e0b25902f"
        const val MARKETING_ID = "68c95484b1d26c0d71d3ee06"
        const val ACCENGAGE = "5e8aaeb4adef282cca3cc4e2"
        const val AIRSHIP = "6216446abf1e0308d95ab2a3"
        const val ANALYTICS = "5e542b3a4cd8884eb41b5a72"
        const val APPCENTER = "5e95308b04cc1c1121379b01"
        const val APPSFLYER = "5e716f1d9a0b5040d575080e"
        const val BING = "63657be8bcb5be04a1697588"
        const val CRITEO_SA = "5e98e7f1b8e05c111d01b462"
        const val MAGENTO = "5e952fe207d9d20c88e7c976"
        const val UNITY = "5f1b2fbeb8e05c306f2a1f10"
        const val WEBTREKK = "5e7e5243b8e05c48537f606b"
    }

    /**
     * Stays null until onViewCreated assigns it from the arguments.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""

    private lateinit var viewBinding: FragmentPrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching (false), because the fragment's container adds the returned
        // root itself.
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false)

        webView = viewBinding.webview
        pbLoading = viewBinding.pbLoading
        clLoading = viewBinding.clLoading

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clLoading.visibility = View.INVISIBLE

        // getBoolean gives false for a missing key, and the elvis covers a null arguments bundle.
        val isMyAccount = arguments?.getBoolean("KEY_IS_MY_ACCOUNT") ?: false
        val isPrivacy = arguments?.getBoolean("KEY_IS_PRIVACY") ?: false

        // KEY_IS_PRIVACY wins over KEY_IS_MY_ACCOUNT because it is applied afterwards. For
        // example, true and true ends as ptpRightsPageInfo, and false and false stays
        // ptpRightsPageOverview.
        pageTrackingParameter = if (isMyAccount) {
            DCTrackingManager.ptpMyAccountPermissionPrivacyApp
        } else {
            DCTrackingManager.ptpRightsPageOverview
        }
        if (isPrivacy) pageTrackingParameter = DCTrackingManager.ptpRightsPageInfo

        // The texts are replaced only when the user is logged in and privacyPolicySetting is
        // false. In every other case the layout's own texts stay.
        if (SessionManager.isLoggedIn && !SessionManager.privacyPolicySetting) {
            viewBinding.tvInfo.text = context?.getString(R.string.consent_accept_save_data)
            viewBinding.btnAcceptRevoke.text = context?.getString(R.string.general_lbl_agree)
        }

        viewBinding.btnAcceptRevoke.setOnClickListener {
            // The action is logged against ptpRightsPageOverview only when the current parameter's
            // page name equals this exact string. Any other parameter, or a null one, logs against
            // ptpRightsOverview.
            if (pageTrackingParameter?.pageName == "rechtliches.datenschutz-app")
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpRightsPageOverview,
                    "buttonClick.configure"
                )
            else
                DCTrackingManager.trackAction(
                    DCTrackingManager.ptpRightsOverview,
                    "buttonClick.configure"
                )

            (activity as BaseActivity).spConsentLib.loadPrivacyManager(
                SourcepointConsentConfig.pmId,
                PMTab.PURPOSES,
                CampaignType.GDPR
            )
            // These texts switch right after the privacy manager is requested, without waiting for
            // any consent result.
            viewBinding.tvInfo.text = context?.getString(R.string.consent_accept_save_data_config)
            viewBinding.btnAcceptRevoke.text =
                context?.getString(R.string.consent_accept_save_data_config_btn)
        }
    }
}
