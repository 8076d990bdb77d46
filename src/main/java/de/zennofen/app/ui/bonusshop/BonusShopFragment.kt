/*
 * Shows the bonus shop inside this fragment. It reads an optional url, coupon code and sku from
 * its arguments, which newInstance sets. When the device is online it places a WebViewFragment
 * with those three values in fl_bonus_shop_container; otherwise it shows the offline layout in its
 * place. The view model's points are observed at the same time, and only the balance is kept from
 * them.
 */
package de.zennofen.app.ui.bonusshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBonusShopBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.bonusshop.BonusShopActivity.Companion.KEY_COUPON_CODE
import de.zennofen.app.ui.bonusshop.BonusShopActivity.Companion.KEY_SKU
import de.zennofen.app.ui.bonusshop.BonusShopActivity.Companion.KEY_URL_TO_LOAD
import de.zennofen.app.ui.web.WebViewFragment

/**
 * The bonus shop: the web shop in a WebViewFragment, which signs the member in (SSO) when the
 * url is the bonus shop's. Offline, the offline notice shows instead.
 */
class BonusShopFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it may only be used from onViewCreated on.
     */
    private lateinit var viewBinding: FragmentBonusShopBinding
    private val viewModel: BonusShopFragmentViewModel by viewModels()

    /**
     * Empty on purpose; this screen is tracked through pageTrackingParameter.
     */
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBonusShop

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonus_shop, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only results that carry data change balancePoints; a result without data leaves the last
        // balance in place.
        viewModel.pointsObservable.observe(viewLifecycleOwner) { resource ->
            resource.data?.let { viewModel.balancePoints = it.balance }
        }
        // Connectivity is checked once per view creation; a later change of the connection does
        // not switch between the two layouts.
        val online = requireContext().isNetworkConnected()
        viewBinding.llOffline.visibility = if (online) View.GONE else View.VISIBLE
        viewBinding.flBonusShopContainer.visibility = if (online) View.VISIBLE else View.GONE
        // On recreation the child fragment manager restores the earlier WebViewFragment, so a new
        // one is only added on first creation.
        if (online && savedInstanceState == null) {
            // A missing or empty url falls back to the SSO shop url; for example, newInstance("",
            // "", "") loads webview_url_bonusshop_sso. A missing coupon code or sku is passed on
            // as "".
            val url = arguments?.getString(KEY_URL_TO_LOAD).orEmpty()
                .ifEmpty { getString(R.string.webview_url_bonusshop_sso) }
            childFragmentManager.beginTransaction()
                .replace(R.id.fl_bonus_shop_container, WebViewFragment.newInstance(bundleOf(
                    KEY_URL_TO_LOAD to url,
                    KEY_COUPON_CODE to arguments?.getString(KEY_COUPON_CODE).orEmpty(),
                    KEY_SKU to arguments?.getString(KEY_SKU).orEmpty()
                )))
                .commit()
        }
    }

    companion object {
        val TAG: String = BonusShopFragment::class.java.simpleName

        /**
         * All three values go into the arguments, even when they are empty; onViewCreated treats
         * an empty url as no url.
         */
        fun newInstance(urlToLoad: String, couponCode: String, sku: String) = BonusShopFragment().apply {
            arguments = bundleOf(KEY_URL_TO_LOAD to urlToLoad, KEY_COUPON_CODE to couponCode, KEY_SKU to sku)
        }
    }
}
