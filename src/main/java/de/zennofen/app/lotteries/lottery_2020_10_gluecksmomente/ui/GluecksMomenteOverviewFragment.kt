/*
 * Hosts the campaign web page under a toolbar. When the view is created, it builds the page URL
 * with an inline flag and passes it to a WebViewFragment with SSO enabled. That fragment goes into
 * the layout's container through the child fragment manager. The toolbar's navigation icon hands
 * off to the activity's back handling. When the fragment is destroyed, all WebView cookies are
 * removed and flushed, so cookies from the page do not stay in the cookie store.
 */
package de.zennofen.app.lotteries.lottery_2020_10_gluecksmomente.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGluecksmomente10FragmentOverviewBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment

class GluecksMomenteOverviewFragment : BaseFragment() {

    companion object {
        /**
         * Fully qualified class name, usable as a fragment tag.
         */
        val TAG: String = GluecksMomenteOverviewFragment::class.java.name
    }

    private var viewBinding: LotteryGluecksmomente10FragmentOverviewBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    private fun loadWebView() {
        var urlToLoad = if ("playstore" == "development")
            "https://int.loyalty.example/e-coupons-aktionen/gluecksmoment"
        else "https://www.loyalty.example/e-coupons-aktionen/gluecksmoment"

        // add a inline flag, so that the id panel woundn't be shown
        urlToLoad += "?asInline=1"

        val arguments = Bundle()
        arguments.putString(WebActivity.KEY_URL_TO_LOAD, urlToLoad)
        arguments.putBoolean(WebActivity.KEY_SSO, true)

        // The child fragment manager keeps the web view with this fragment and its container view.
        childFragmentManager.beginTransaction().apply {
            // Only the entering web view fades in; the exit, pop-enter and pop-exit slots use
            // animate_nothing.
            setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.animate_nothing
            )
            // replace rather than add, so each run of onViewCreated swaps in a fresh
            // WebViewFragment instead of stacking another on top.
            replace(
                R.id.fl_container_webview,
                WebViewFragment.newInstance(arguments),
                WebViewFragment.TAG
            )
            // Lets the commit proceed even after state has been saved; the transaction may then be
            // missing after a restore.
            commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_gluecksmomente10_fragment_overview,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The null callback means removal happens without notification; flush then writes the
        // emptied store to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            // The toolbar back arrow behaves like the system back button.
            activity?.onBackPressed()
        }

        loadWebView()
    }

}
