/*
 * Screen with a close button and two views that send the user to the app's store page, and each
 * tap is tracked. When the view is created it clears AppsFlyer's conversion and deep link
 * listeners and wires the buttons. Whether Google Play services are available sets both the store
 * button image and the page that updateApp opens.
 */
package de.zennofen.app.utils.deeplinking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDeeplinkFallbackBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.Utils

class DeeplinkFallbackFragment : BaseFragment() {

    companion object {
        /**
         * Full class name, unique to this fragment.
         */
        val TAG: String = DeeplinkFallbackFragment::class.java.name
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpDeeplinkFallback
    override var trackingViewName: String = ""
    /**
     * Set in onCreateView, and reading it earlier throws.
     */
    private lateinit var viewBinding: FragmentDeeplinkFallbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_deeplink_fallback,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unregisters the conversion listener and subscribes a null deep link listener in place of
        // any set earlier.
        AppsFlyerLib.getInstance().apply {
            unregisterConversionListener()
            subscribeForDeepLink(null)
        }

        // Close is tracked as "negative" and the store actions as "positive".
        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.negative"
            )
            onBackPressedFragment()
        }

        // Both the image and the button run the same tracked update action.
        viewBinding.ivFallback.setOnClickListener { updateApp() }
        viewBinding.ivBtnPlaystore.setOnClickListener { updateApp() }

        // Availability is checked here and again on each tap in updateApp, so the shown image
        // matches the store that opens.
        if (!Utils.isGooglePlayServicesAvailable()) {
            viewBinding.ivBtnPlaystore.setImageResource(R.drawable.huawei_app_gallery)
        }
    }

    private fun updateApp() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
        if (Utils.isGooglePlayServicesAvailable()) {
            // The Play Store address comes from a string resource.
            val url = getString(R.string.deeplink_playstore)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If the fragment is no longer attached, activity is null and the tap does nothing.
            activity?.startActivity(intent)
        } else {
            val url = "https://appgallery.huawei.com/#/app/APP_ID"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity?.startActivity(intent)
        }
    }
}
