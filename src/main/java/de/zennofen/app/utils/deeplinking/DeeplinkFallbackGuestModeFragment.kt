/*
 * Guest-mode counterpart of the fallback screen, with the same AppsFlyer listener clearing and
 * tracked close button. In place of a store link it offers registration and login, passing this
 * page's tracking parameter to guestModeRegistration or guestModeLogin.
 */
package de.zennofen.app.utils.deeplinking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.appsflyer.AppsFlyerLib
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDeeplinkGuestModeFallbackBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class DeeplinkFallbackGuestModeFragment : BaseFragment() {

    companion object {
        val TAG: String = DeeplinkFallbackGuestModeFragment::class.java.name
    }

    /**
     * Its own tracking parameter keeps guest views apart from those of the regular fallback
     * screen.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpDeeplinkFallbackGuest
    override var trackingViewName: String = ""
    /**
     * Set in onCreateView, and reading it earlier throws.
     */
    private lateinit var viewBinding: FragmentDeeplinkGuestModeFallbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_deeplink_guest_mode_fallback,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Like the regular fallback screen, it unregisters the conversion listener and subscribes
        // a null deep link listener.
        AppsFlyerLib.getInstance().apply {
            unregisterConversionListener()
            subscribeForDeepLink(null)
        }

        // The tap is tracked as "negative" before the screen is left.
        viewBinding.ivClose.setOnClickListener {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.negative"
            )
            onBackPressedFragment()
        }

        // The page's tracking parameter goes along with the registration request.
        viewBinding.btnRegister.setOnClickListener {
            guestModeRegistration(pageTrackingParameter)
        }

        // The same tracking parameter goes along with the login request.
        viewBinding.btnLogin.setOnClickListener {
            guestModeLogin(pageTrackingParameter)
        }
    }
}
