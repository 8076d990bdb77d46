/*
 * Shows a list of legal links and opens the chosen one in WebActivity. Each click handler set in
 * onViewCreated calls startWebActivity with a URL resource, a title resource, an optional extra
 * key with its boolean, and a tracking parameter. That method puts these into a Bundle and starts
 * WebActivity. If there is no context or no network connection, it shows the offline dialog
 * instead.
 */
package de.zennofen.app.ui.rights

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRightsBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity

class RightsFragment : BaseFragment() {

    private var viewBinding: FragmentRightsBinding? = null

    /**
     * This fragment's own name comes from pageTrackingParameter, which startWebActivity uses as
     * the format argument for each target page name.
     */
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpRightsOverview

    companion object {
        /**
         * RightsActivity uses this as the fragment tag. canonicalName may be null, which is why
         * the type is String?.
         */
        val TAG: String? = RightsFragment::class.java.canonicalName
    }

    private fun startWebActivity(urlResID: Int,
                                 titleResID: Int,
                                 privacySettingsKey: String?,
                                 privacySettings: Boolean,
                                 pageTrackingParameter: DCTrackingManager.PageTrackingParameter) {

        val ctx = context

        // With a detached fragment or no connection, nothing is launched and only the offline
        // dialog appears.
        if (ctx != null && ctx.isNetworkConnected()) {
            val extras = Bundle()

            extras.putString(WebActivity.KEY_URL_TO_LOAD, getString(urlResID))
            extras.putString(WebActivity.KEY_PAGE_TITLE, getString(titleResID))
            // Only the app privacy terms link is flagged, and the check goes by the title resource
            // rather than the URL.
            if (titleResID == R.string.legal_btn_privacytermsapp) {
                extras.putBoolean(WebActivity.KEY_IS_PRIVACY, true)
            }

            // The passed object's pageName is used as the pattern and then overwritten with the
            // result. For example, pattern "%s/terms" with own name "rights" gives "rights/terms".
            // If this fragment has no tracking parameter, the text "null" is inserted.
            pageTrackingParameter.pageName = String.format(
                    pageTrackingParameter.pageName,
                    this.pageTrackingParameter?.pageName)
            extras.putSerializable(WebActivity.KEY_PAGE_TRACKING_PARAMETER, pageTrackingParameter)

            // The boolean is stored only when a key is given. The licenses link passes
            // "KEY_FIT_TEXT" with false.
            privacySettingsKey?.let {
                extras.putBoolean(privacySettingsKey, privacySettings)
            }

            activity?.run {
                val intent = Intent(activity, WebActivity::class.java)
                intent.putExtras(extras)
                startActivity(intent)
            }
            // The slide animation is requested right after the activity start, so it applies to
            // that transition.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        } else {
            showOfflineDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rights, container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.tvUsageTerms?.setOnClickListener {
            startWebActivity(R.string.webview_url_termsandconditions, R.string.legal_btn_terms, null, false, DCTrackingManager.ptpWebViewTerms)
        }

        viewBinding?.tvPrivacyPolicyProgram?.setOnClickListener {
            startWebActivity(R.string.webview_url_privacypolicy, R.string.legal_btn_privacytermsprogram, null, false, DCTrackingManager.ptpWebViewDataProtectionRights)
        }

        viewBinding?.tvPrivacyTermsApp?.setOnClickListener {
            // This is the only link that passes KEY_SHOW_PRIVACY_SETTING with true, in addition to
            // the privacy flag that startWebActivity sets for this title.
            startWebActivity(R.string.webview_url_privacyprotection_app, R.string.legal_btn_privacytermsapp, WebActivity.KEY_SHOW_PRIVACY_SETTING, true, DCTrackingManager.ptpWebViewPrivacyTermsApp)
        }

        viewBinding?.tvImprint?.setOnClickListener {
            startWebActivity(R.string.webview_url_imprint, R.string.legal_btn_imprint, null, false, DCTrackingManager.ptpWebViewImprint)
        }

        viewBinding?.tvLicenses?.setOnClickListener {
            startWebActivity(R.string.url_licenses_android, R.string.legal_btn_licences_android, "KEY_FIT_TEXT", false, DCTrackingManager.ptpWebViewLicenses)
        }
    }
}
