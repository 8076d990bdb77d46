/*
 * Shows a lottery overview screen whose main content is a web page embedded as a child fragment.
 * onCreateView inflates the data-bound layout, and onViewCreated wires the toolbar and then loads
 * the web view. The toolbar's info icon slides an instruction fragment over the activity. When
 * this fragment pauses while the web view child exists, a coupon list refresh runs in the
 * background. On destroy, all web cookies are cleared.
 */
package de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import de.zennofen.app.BuildConfig
import de.zennofen.app.databinding.LotteryGrosseBackenFragmentOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.ui.web.WebViewFragment
import de.zennofen.app.utils.SessionManager

/**
 * Fragment with overview for "Große Backen"-lottery
 */
class GrosseBackenOverviewFragment : BaseFragment() {

    companion object {
        /**
         * Built from the class name, so it is unique per class and can serve as a fragment tag.
         */
        val TAG: String = GrosseBackenOverviewFragment::class.java.name
    }

    /**
     * Stays null until onCreateView runs, which is why every use goes through safe calls.
     */
    private var viewBinding: LotteryGrosseBackenFragmentOverviewBinding? = null

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, de.zennofen.app.R.layout.lottery_grosse_backen_fragment_overview, container, false)
        return viewBinding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // CookieManager is a process-wide singleton, so this clears the cookies of every WebView
        // in the app, not just this screen's. A null callback means nothing waits for completion,
        // and flush then writes the cleared store to persistent storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun onPause() {
        super.onPause()

        // The lookup uses the child fragment manager because fadeInWebView adds the web view
        // there. The refresh runs only while that fragment is present.
        childFragmentManager.findFragmentByTag(WebViewFragment.TAG)?.let {
            // force coupon list data update if user leaves webview
            AppRepositories.couponRepository
                .refreshCouponList(SessionManager.getCardNumber())
                .loadInBackground()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }

        // toolbar with actions
        viewBinding?.toolbar?.addMenuIcon(ToolbarItem(
            0,
            de.zennofen.app.R.drawable.ic_info_white,
            de.zennofen.app.R.string.lottery_toolbar_instruction,
            {
                // This uses the activity's fragment manager, not the child one, so the instruction
                // panel covers the whole fl_container. Because it is added to the back stack, a
                // back press pops it.
                activity?.supportFragmentManager?.beginTransaction()?.apply {

                    // The order is enter, exit, popEnter, popExit. Only the panel slides up on
                    // show and down on pop, while the content underneath stays still.
                    setCustomAnimations(
                        de.zennofen.app.R.anim.slide_from_bottom,
                        de.zennofen.app.R.anim.animate_nothing,
                        de.zennofen.app.R.anim.animate_nothing,
                        de.zennofen.app.R.anim.slide_to_bottom
                    )
                    add(de.zennofen.app.R.id.fl_container,
                        GrosseBackenInstructionFragment(),
                        GrosseBackenInstructionFragment.TAG
                    )
                    addToBackStack(GrosseBackenInstructionFragment.TAG)
                    commit()
                }
            })
        )

        // show webview with content
        fadeInWebView()
    }

    private fun fadeInWebView() {
        // Development builds load the integration host, and every other flavor loads the
        // production host.
        val url = if (BuildConfig.FLAVOR == "development")
            "https://www-int.bonus-card.example/e-coupons-aktionen/backen?asInline=1"
        else
            "https://www.bonus-card.example/e-coupons-aktionen/backen?asInline=1"

        val bundle = Bundle()
        bundle.putString(WebActivity.KEY_URL_TO_LOAD, url)
        bundle.putBoolean(WebActivity.KEY_SSO, true)

        childFragmentManager.apply {
            this.beginTransaction()?.apply {
                setCustomAnimations(de.zennofen.app.R.anim.fade_in, de.zennofen.app.R.anim.animate_nothing, de.zennofen.app.R.anim.animate_nothing, de.zennofen.app.R.anim.animate_nothing)
                // Replacing rather than adding keeps at most one web view fragment under
                // WebViewFragment.TAG, even when the view is recreated. onPause looks the fragment
                // up by that tag.
                replace(
                    de.zennofen.app.R.id.fl_container_webview,
                    WebViewFragment.newInstance(bundle),
                    WebViewFragment.TAG
                )
                // This does not throw if the state was already saved, but the transaction can then
                // be lost on restore.
                commitAllowingStateLoss()
            }
        }
    }
}
