/*
 * Shows a list of coupons chosen by the launching intent. onCreate reads comma-separated partner
 * ids or promotion ids and picks one path. Partner ids gather local coupons for each partner and
 * go through openFragment, which sorts them. Promotion ids either go straight to a local lookup
 * or, when a forced update is requested, first refresh the coupon list and do the lookup once the
 * refresh succeeds. Each path ends by replacing the fl_coupon_list container with a
 * CouponListFragment that carries the toolbar title and tracking parameter.
 */
package de.zennofen.app.ui.coupons

import android.os.Build
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityCouponListBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponListSorter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer

class CouponListActivity : SubActivity() {
    companion object {
        val TAG: String? = CouponListActivity::class.java.canonicalName
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        /**
         * KEY_COUPON_LIST and KEY_PARTNER_IDS hold comma-separated id strings, not lists.
         */
        const val KEY_COUPON_LIST = "KEY_COUPON_LIST"
        const val KEY_COUPON_TITLE = "KEY_COUPON_TITLE"
        const val KEY_PARTNER_IDS = "KEY_PARTNER_IDS"
        const val KEY_FORCE_UPDATE = "KEY_FORCE_UPDATE"
    }

    private lateinit var viewBinding: ActivityCouponListBinding

    private var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    private lateinit var toolbarTitle: String
    /**
     * onCreate sets this from KEY_FORCE_UPDATE, where a missing extra yields false, so the initial
     * true is replaced before it is read.
     */
    private var forceUpdate = true

    private fun checkPartnerId(idList: List<String>) {
        val couponList: MutableList<Coupon> = ArrayList()

        for (partnerId in idList) {
            // Each partner's results are appended in idList order. The partner id is passed both
            // bare and wrapped in percent signs, and openFragment sorts the combined list later.
            for (coupon in AppRepositories.getCouponRepository().getLocalCouponWithPublicPartnerId(SessionManager.getUserCardNumber(), partnerId, "%$partnerId%")) {
                couponList.add(coupon)
            }
        }

        openFragment(couponList)
    }

    private fun checkPromotionId(idList: List<String>) {
        val deeplink = applicationContext.getString(R.string.deeplink_coupons)
        val coupons = AppRepositories.getCouponRepository().refreshCouponList(SessionManager.getUserCardNumber())
        // The observer is bound to this activity's lifecycle and acts on every emission: loading
        // shows the dialog, success runs the local lookup, and error hides the dialog and opens
        // the coupons deeplink instead of a list.
        coupons.observe(this, Observer {
            when (it.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(this)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    openPromotionId(idList)
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    DeeplinkHandler.handle(this, deeplink)
                }
            }
        })
    }

    private fun openFragment(couponList: List<Coupon>) {
        val sortedCouponList = CouponListSorter.sortCouponList(couponList)
        val fragment = CouponListFragment.newInstance(sortedCouponList, toolbarTitle, pageTrackingParameter, true)

        val transitionSDK = supportFragmentManager.beginTransaction()
        transitionSDK.replace(R.id.fl_coupon_list, fragment, CouponListFragment.TAG)
        // commitAllowingStateLoss lets the replace go ahead without throwing if the activity's
        // state has already been saved.
        transitionSDK.commitAllowingStateLoss()
    }

    private fun openPromotionId(idList: List<String>) {
        val couponList: MutableList<Coupon> = ArrayList()

        for (promotionId in idList) {
            // Ids with no local coupon are skipped. The list keeps idList order and, unlike in
            // openFragment, is not sorted.
            AppRepositories.getCouponRepository().getLocalCouponWithPublicPromotionId(SessionManager.getUserCardNumber(), promotionId)?.let {
                couponList.add(it)
            }
        }

        val fragment = CouponListFragment.newInstance(couponList, toolbarTitle, pageTrackingParameter, true)

        val transitionSDK = supportFragmentManager.beginTransaction()
        transitionSDK.replace(R.id.fl_coupon_list, fragment, CouponListFragment.TAG)
        transitionSDK.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_list)

        pageTrackingParameter = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER, DCTrackingManager.PageTrackingParameter::class.java)
            } else {
                it.getSerializableExtra(KEY_PAGE_TRACKING_PARAMETER) as? DCTrackingManager.PageTrackingParameter
            }
        }
        toolbarTitle = intent.getStringExtra(KEY_COUPON_TITLE) ?: ""
        forceUpdate = intent.getBooleanExtra(KEY_FORCE_UPDATE, false)

        val partnerIds = intent.getStringExtra(KEY_PARTNER_IDS) ?: ""
        // split returns at least one element, so "" gives [""]; the string emptiness checks below
        // are what rule out a missing extra.
        val partnerList: List<String> = partnerIds.split(",")

        val couponIds = intent.getStringExtra(KEY_COUPON_LIST) ?: ""
        val couponList: List<String> = couponIds.split(",")

        // Partner ids take priority: with KEY_PARTNER_IDS "p1,p2" and KEY_COUPON_LIST "c1", only
        // partners p1 and p2 are loaded. With neither extra, an empty list is shown.
        if (partnerIds.isNotEmpty() && partnerList.isNotEmpty()) {
            checkPartnerId(partnerList)
        } else if (couponIds.isNotEmpty() && couponList.isNotEmpty()) {
            if (forceUpdate) {
                checkPromotionId(couponList)
            } else {
                openPromotionId(couponList)
            }
        } else {
            openFragment(emptyList())
        }
    }
}
