/*
 * Shows the newsletter confirmation screen. A tap on its confirm button requests the data
 * protection settings for the session's card number. Once a result carrying location permission
 * data arrives, the screen navigates. Results are observed under the view lifecycle, and
 * navigation reads and writes SessionManager state.
 */
package de.zennofen.app.ui.newsletter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentNewsletterSuccessBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class NewsletterSuccessFragment: BaseFragment() {
    private lateinit var viewBinding: FragmentNewsletterSuccessBinding
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""
    override val disabledAutomaticTracking: Boolean
        get() = true

    companion object {
        val TAG = NewsletterSuccessFragment::class.java.canonicalName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newsletter_success, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap issues a fresh request with its own observer, so the block below runs once per
        // tap that gets a qualifying result.
        viewBinding.btnConfirm.setOnClickListener {
            AppRepositories.dataProtectionRepository
                .requestDataProtectionSettings(SessionManager.userCardNumber, true)
                .observe(viewLifecycleOwner) {
                    when (it.status) {
                        DataResource.Status.LOADING -> { }
                        // ERROR and SUCCESS share one branch, so an error result that still
                        // carries data with permissionLocationData set navigates exactly like a
                        // success.
                        DataResource.Status.ERROR,
                        DataResource.Status.SUCCESS -> {
                            val data = it.data
                            if (data != null && data.permissionLocationData != null) {
                                baseActivity?.let { b ->
                                    b.runOnUiThread {
                                        // The fragment is popped first and the start view is
                                        // opened next. my_profile is then only stored in
                                        // SessionManager.deeplinkString, not opened here.
                                        onBackPressedFragment()
                                        DeeplinkHandler.handle(baseActivity, "dc://openview?name=start")
                                        SessionManager.deeplinkString =
                                            "dc://openview?name=my_profile"
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

}
