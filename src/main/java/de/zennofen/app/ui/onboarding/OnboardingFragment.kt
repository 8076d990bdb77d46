/*
 * Shows the onboarding screen and turns its view model's click callbacks into navigation. The view
 * model is created in onCreate with this fragment as its listener. onViewCreated binds the layout,
 * gives the view model the child fragment manager and starts it, and onDestroyView stops its
 * timer. Login swaps LoginInitFragment into the container. Registration clears web data and then
 * shows a registration web page, or in the development flavor first asks between that page and the
 * activity's native flow. Data privacy launches WebActivity with a bundle of extras.
 */
package de.zennofen.app.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebStorage
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentOnboardingBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.login.LoginInitFragment
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

class OnboardingFragment : BaseFragment(), OnboardingFragmentViewModel.OnboardingFragmentListener {

    companion object {
        val TAG: String = OnboardingFragment::class.java.name
    }

    /**
     * Set in onCreate, so onViewCreated and onDestroyView can use it without a null check.
     */
    private lateinit var viewModel: OnboardingFragmentViewModel

    override var trackingViewName: String = ""
    /**
     * Passed to trackAction when the privacy link is tapped.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpStart


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = OnboardingFragmentViewModel(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind returns null if the view is not a data-binding layout; then the view model is never
        // initialised and no pager or timer exists.
        @Suppress("DEPRECATION")
        val viewBinding : FragmentOnboardingBinding? = DataBindingUtil.bind(view)
        viewBinding?.let {
            it.viewModel = viewModel
            // Must come before init, because init builds the pager adapter from this lateinit
            // manager and would throw if it were unset.
            viewModel.childFragmentManager = childFragmentManager
            viewModel.init(view)
        }
    }

    override fun onDestroyView() {
        // Cancels the auto-advance timer so its five-second ticks stop moving the pager of the
        // view being destroyed.
        viewModel.stopTimer()
        super.onDestroyView()
    }

    override fun openDataPrivacy() {
        DCTrackingManager.trackAction(pageTrackingParameter, "linkClick.dataPrivacy")

        val bundle = Bundle()
        bundle.putString("KEY_URL_TO_LOAD", getString(R.string.webview_url_privacyprotection_app))
        bundle.putBoolean("KEY_SHOW_PRIVACY_SETTING", true)
        bundle.putString("KEY_PAGE_TITLE", getString(R.string.legal_btn_privacy_terms_app))
        bundle.putBoolean("KEY_OVERLAY", true)

        // The page URL, title and flags travel to WebActivity as intent extras under these string
        // keys.
        val webActivityIntent = Intent(activity, WebActivity::class.java)
        webActivityIntent.putExtras(bundle)
        // If the fragment is detached, activity is null and nothing is started; animationBundle
        // supplies the start options.
        activity?.startActivity(webActivityIntent, baseActivity?.animationBundle)
    }

    override fun openLogin() {
        // The login screen replaces this fragment in fl_container and goes on the back stack, so
        // Back returns to onboarding. commitAllowingStateLoss also commits after the state is
        // saved, at the cost of the change possibly being lost on restore.
        activity?.run {
            val transaction = supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                R.anim.slide_from_right,
                R.anim.slide_to_left,
                R.anim.slide_from_left,
                R.anim.slide_to_right
            )
            transaction?.replace(R.id.fl_container, LoginInitFragment(), LoginInitFragment.TAG)
            transaction?.addToBackStack(LoginInitFragment.TAG)
            transaction?.commitAllowingStateLoss()
        }
    }

    override fun openRegistration() {
        // The development build lets the tester pick: "QAE" opens the web registration and "Nativ"
        // calls the activity's own flow. That cast requires the host to be OnboardingActivity.
        if (Utils.isDevelopmentFlavor()) {
            baseActivity?.showAlertDialog("Bitte wählen", "Welche Registrierung soll aufgerufen werden?", "QAE", {
                checkRegistrationEnabled()
            },null,null,"Nativ",{
                (activity as OnboardingActivity).openRegistration()
            },null,null)
        } else {
            checkRegistrationEnabled()
        }
    }


    /**
     * Uses the session's registration URL and falls back to the string resource when that URL is
     * empty, e.g. "" gives the default.
     */
    private fun checkRegistrationEnabled() {
        val defaultRegUrl : String = getString(R.string.webview_url_registration)
        val regUrl = SessionManager.getRegistrationUrl().let {
            if (it.isNotEmpty()) {
                it
            } else {
                defaultRegUrl
            }
        }
        showRemoteConfigDialog(regUrl)
    }

    /**
     * Clears web storage and all cookies, then flushes so the removal is persisted.
     */
    private fun removeAllCookies() {
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    private fun showRemoteConfigDialog(url: String) {
        // Web data is wiped first so the registration page starts without earlier session state.
        removeAllCookies()
        val title = getString(R.string.registration_hdl)
        val fragment = DCWebViewFragment.newInstance(url, "", title, false, false)
        // Any exception from building or committing the transaction is caught and ignored, leaving
        // the onboarding screen in place.
        try {
            activity?.supportFragmentManager?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.slide_from_right,
                    R.anim.slide_to_left,
                    R.anim.slide_from_left,
                    R.anim.slide_to_right
                )
                ?.replace(R.id.fl_container, fragment, DCWebViewFragment.TAG)
                ?.addToBackStack(DCWebViewFragment.TAG)
                ?.commitAllowingStateLoss()
        } catch (e: Exception) {
        }
    }
}
