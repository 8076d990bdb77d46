/*
 * Shows a web page for this lottery under a toolbar. After the view is created, it binds the view
 * model to the layout and sends toolbar navigation to the activity's back handling. It then places
 * a WebViewFragment in the container, passing a URL chosen by build flavor with the SSO flag set.
 * When the fragment is destroyed, it clears every cookie from the process-wide CookieManager and
 * flushes the store.
 */
package de.zennofen.app.lotteries.lottery_2020_09_jeden_100_einkauf.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.BuildConfig
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryJeder100EinkaufFragmentOverviewBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment

class Jeden100EinkaufOverviewFragment : BaseFragment() {

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    private lateinit var viewModel: Jeden100EinkaufOverviewFragmentViewModel
    private var viewBinding: LotteryJeder100EinkaufFragmentOverviewBinding? = null

    private fun loadWebView() {
        // The development flavor loads a different host, and every other flavor loads the live
        // one; both URLs carry the same path and query.
        val url = if (BuildConfig.FLAVOR == "development") {
            "https://www-int.bonus-card.example/e-coupons-aktionen/100-app?asInline=1"
        } else {
            "https://www.bonus-card.example/e-coupons-aktionen/100-app?asInline=1"
        }

        val argument = Bundle()
        argument.putString(WebActivity.KEY_URL_TO_LOAD, url)
        // The URL and the SSO flag are passed under the keys that WebActivity defines.
        argument.putBoolean(WebActivity.KEY_SSO, true)

        // Uses the child fragment manager, so the web view fragment belongs to this fragment and
        // its container view.
        childFragmentManager.beginTransaction().apply {
            // The web page fades in on enter, while the exit, pop-enter and pop-exit transitions
            // use animate_nothing.
            setCustomAnimations(
                R.anim.fade_in,
                R.anim.animate_nothing,
                R.anim.animate_nothing,
                R.anim.animate_nothing
            )
            // replace, rather than add, means that running this again when the view is recreated
            // swaps out the earlier web fragment instead of stacking a second one, and the tag
            // lets it be found later.
            replace(R.id.fl_container_webview, WebViewFragment.newInstance(argument), WebViewFragment.TAG)
            // Unlike commit, this does not throw if the state has already been saved, but the
            // transaction can then be lost on restore.
            commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return Jeden100EinkaufOverviewFragmentViewModel() as T
            }
        }).get(Jeden100EinkaufOverviewFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: LotteryJeder100EinkaufFragmentOverviewBinding? = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_jeder_100_einkauf_fragment_overview,
            container,
            false
        )
        viewBinding = binding
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let {
            // Sets the layout's viewModel variable so binding expressions can read it.
            it.viewModel = viewModel
            it.toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        loadWebView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // drop the session cookies left behind by the web view
        CookieManager.getInstance().removeAllCookies(null)
        // removeAllCookies with a null callback runs without reporting completion, and flush then
        // writes the cookie store's current state to persistent storage.
        CookieManager.getInstance().flush()
    }

    companion object {
        /**
         * The fully qualified class name, usable as a fragment tag.
         */
        val TAG: String = Jeden100EinkaufOverviewFragment::class.java.name
    }
}
