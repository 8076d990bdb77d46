/*
 * Shows the campaign page of this lottery inside an embedded WebViewFragment. onCreateView
 * inflates the data-binding layout and keeps the binding. onViewCreated then wires the toolbar
 * back arrow and swaps the web fragment into its container with the page URL and an SSO flag. When
 * the fragment is destroyed, every web cookie is removed and the removal is flushed.
 */
package de.zennofen.app.lotteries.lottery_initial_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryInitialInfoFragmentOverviewBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.Utils

class InitialInfoOverviewFragment : BaseFragment() {

    /**
     * Set in onCreateView; every use goes through ?., so calls made before inflation do nothing.
     */
    private var viewBinding: LotteryInitialInfoFragmentOverviewBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = InitialInfoLottery.ptpOverview
    override var trackingViewName: String = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This relies on onCreateView having set viewBinding first, which the fragment lifecycle
        // ensures.
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        loadWebView()
    }


    private fun loadWebView() {

            // Development builds load the integration host and all other builds the live host.
            val url =
                if (Utils.isDevelopmentFlavor()) "https://www-int.bonuscard.example/e-coupons-aktionen/ostern?asInline=1" else "https://www.bonuscard.example/e-coupons-aktionen/ostern?asInline=1"


            // Both entries reach WebViewFragment through newInstance under these keys.
            val args = Bundle().apply {
                putString("KEY_URL_TO_LOAD", url)
                putBoolean("KEY_SSO", true)
            }

            // With no activity nothing is shown; replace removes any earlier web fragment in the
            // container, and commitAllowingStateLoss lets the commit run even after state was
            // saved, though it may be lost on restore.
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(
                    R.anim.fade_in,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing
                )
                ?.replace(
                    R.id.fl_container_webview,
                    WebViewFragment.newInstance(args),
                    WebViewFragment.TAG
                )
                ?.commitAllowingStateLoss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // attachToRoot is false because the fragment manager attaches the returned view itself.
       viewBinding =  DataBindingUtil.inflate<LotteryInitialInfoFragmentOverviewBinding>(
            inflater,
            R.layout.lottery_initial_info_fragment_overview,
            container,
            false
        )
        return viewBinding?.root
    }

    /**
     * This clears all cookies in the app's WebView store, not only those of this page; flush
     * writes the removal to storage.
     */
    override fun onDestroy() {
        super.onDestroy()

        // clear web session cookies
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    companion object {

        val TAG: String? = InitialInfoOverviewFragment::class.java.name

    }
}
