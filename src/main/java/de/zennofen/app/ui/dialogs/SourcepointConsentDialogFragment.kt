/*
 * Shows a full-screen dialog that hosts the Sourcepoint GDPR consent UI. The newInstance argument
 * chooses the flow: when true, onViewCreated builds the consent library and runs it; when false,
 * onResume builds it and opens the privacy manager directly. The library hands its view to
 * showView, which adds it to the binding's container, and finishing or failing closes the dialog.
 * Consent results are copied into SessionManager's per-vendor settings and, when both agree, into
 * the overall privacy setting.
 */
package de.zennofen.app.ui.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogSourcepointConsentBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

class SourcepointConsentDialogFragment : DialogFragment() {

    private lateinit var viewBinding: DialogSourcepointConsentBinding

    private var shouldRun = false

    private var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    companion object {
        private const val OVERLAY_SHOULD_RUN = "OVERLAY_SHOULD_RUN"
        val TAG: String? = SourcepointConsentDialogFragment::class.java.canonicalName

        fun newInstance(shouldRun: Boolean) : SourcepointConsentDialogFragment {
            val bundle = Bundle()
            bundle.putBoolean(OVERLAY_SHOULD_RUN, shouldRun)
            val overlayFragment = SourcepointConsentDialogFragment()
            overlayFragment.arguments = bundle
            return overlayFragment
        }
    }

    private fun buildGDPRConsentLib() : GDPRConsentLib {
        var authId = ""
        // When a card number is stored, its SHA-256 hash rather than the number itself becomes the
        // auth id given to the library.
        if (SessionManager.cardNumber.isNotEmpty()) {
            authId = Utils.getSha256Hash(SessionManager.cardNumber).toString()
        }
        return GDPRConsentLib.newBuilder(SourcepointConsentConfig.accountId, SourcepointConsentConfig.propertyName, SourcepointConsentConfig.propertyId, SourcepointConsentConfig.pmId, activity)
            .setOnConsentUIReady {view ->
                showView(view)
            }.setOnConsentUIFinished {
                removeView()
            }.setOnConsentReady {
                // Each grant entry is matched by vendor key, and entries for any other key fall
                // through the when without effect.
                val grants = it.vendorGrants
                for ((key, value) in grants) {
                    when(key) {
                        "5e716f1d9a0b5040d575080e" -> SessionManager.privacyPolicySettingAppsFlyer = value.vendorGrant
                        "5e7e5243b8e05c48537f606b" -> SessionManager.privacyPolicySettingWebtrekk = value.vendorGrant
                    }
                }
                // Only the Webtrekk and AppsFlyer grants are evaluated; mixed grants leave the overall setting unchanged
                if (SessionManager.privacyPolicySettingWebtrekk && SessionManager.privacyPolicySettingAppsFlyer == true) {
                    SessionManager.privacyPolicySetting = true
                } else if (!SessionManager.privacyPolicySettingWebtrekk && !SessionManager.privacyPolicySettingAppsFlyer) {
                    SessionManager.privacyPolicySetting = false
                }
            }.setOnError {
                // An error dismisses the whole dialog.
                removeView()
            }.setAuthId(authId).build()
    }

    private fun removeView() {
        dismiss()
    }
    private fun showView(view: View) {
        // Android throws when adding a view that already has a parent, so this check lets a
        // repeated ready callback pass without adding the view again.
        if (view.parent == null) {
              // Fresh layout params are set first, since a detached view may have none, then
              // widened to MATCH_PARENT so the consent UI fills the container.
              view.layoutParams = ViewGroup.LayoutParams(0, 0)
              view.layoutParams.height = MATCH_PARENT
              view.layoutParams.width = MATCH_PARENT
              view.bringToFront()
              view.requestLayout()
              viewBinding.llConsetView.addView(view)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment itself is bound as viewModel, so the layout can reach its members.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_sourcepoint_consent, container, false)
        viewBinding.viewModel = this
        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Window size and background are set here, once the dialog window exists, so the dialog
        // fills the screen with a transparent background behind the consent UI.
        val dialog = requireDialog()
        val window = dialog.window
        val params = window?.attributes
        params?.width = MATCH_PARENT
        params?.height = MATCH_PARENT
        dialog.window?.attributes = params as WindowManager.LayoutParams

        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.transparent)))

        // onResume is called after onViewCreated, so shouldRun has already been read from the
        // arguments at this point.
        if (!shouldRun) {
            val consentLib = buildGDPRConsentLib()
            consentLib.showPm()
        }

        pageTrackingParameter?.let { p -> DCTrackingManager.trackPage(p) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            // Missing arguments default to false, which selects the privacy-manager path in
            // onResume.
            shouldRun = arguments?.getBoolean(OVERLAY_SHOULD_RUN) ?: false

        if (shouldRun) {
            val consentLib = buildGDPRConsentLib()
            consentLib.run()
        }
    }

}
