/*
 * Shows a pager of burn coupon teasers for one dashboard tile. Every constructor inflates the
 * layout through data binding. The caller then sets tile, burnList, pointsBurn, baseActivity and
 * couponListener before calling updateViewModel; reading a lateinit field before it is set throws
 * UninitializedPropertyAccessException. updateViewModel converts the burns into pager items and
 * wires three callbacks into the adapter: activation taps go to couponListener, detail taps go to
 * showCouponsDetails (tracking plus a CouponDetailsFragment), and the third opens the scoring
 * deeplink.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDcpHomeBurnBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.getActivateText
import de.zennofen.app.repositories.dc.repositories.coupons.getActivatedText
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.Burns
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.dashboard.adapter.DCPBurnPagerAdapter
import de.zennofen.app.ui.dashboard.adapter.ShowDashboardCouponDetailEvent
import de.zennofen.app.ui.dashboard.repository.DashboardBurn
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class DCPBurnView : FrameLayout {
    companion object {
        val TAG: String? = DCPBurnView::class.java.name
    }

    lateinit var viewBinding: ViewDcpHomeBurnBinding
    var baseActivity: BaseActivity? = null
    lateinit var tile: StartPageItem.Burn
    lateinit var burnList: List<Burns>
    lateinit var pointsBurn: List<PointsBooking>
    var couponListener: DCPBurnViewListener? = null
    /**
     * Becomes true once updateViewModel binds at least one burn item; nothing in this class sets
     * it back to false.
     */
    var hasValidTeaser: Boolean = false

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    /**
     * Sorts ascending by sortOrder, so burns with sortOrder 3 and 1 come out as 1 then 3. Each
     * burn yields exactly one item, so the result is as long as the input. A burn whose promotion
     * id has no local coupon for the current card number gets an empty image URL and the default
     * activate and activated strings; a null promotion id is looked up as an empty id.
     */
    private fun convertBurnList(burnList: List<Burns>): List<DashboardBurn> {
        val list: MutableList<DashboardBurn> = mutableListOf()
        burnList.sortedBy { it.sortOrder }.forEach { burn ->
            val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                SessionManager.userCardNumber,
                burn.publicPromotionId ?: ""
            )
            list.add(DashboardBurn(
                localCoupon?.actionImageApp ?: "",
                null,
                burn.arrowColor,
                burn.publicPromotionId,
                context.getString(if (localCoupon != null) localCoupon.getActivateText() else R.string.coupon_btn_activate),
                context.getString(if (localCoupon != null) localCoupon.getActivatedText() else R.string.coupon_btn_activated)
            ))
        }

        return list
    }

    /**
     * The layout is attached to this view, and every constructor calls init, so viewBinding is set
     * before any other member uses it.
     */
    private fun init() {
        val inflater = LayoutInflater.from(context)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.view_dcp_home_burn, this, true)
    }

    /**
     * Requires tile to be set, because its type goes into the tracking string.
     */
    private fun showCouponsDetails(event: ShowDashboardCouponDetailEvent) {
        // Starts empty and is replaced by the coupon's default parameters when a local coupon
        // exists.
        var trackingParameters: HashMap<String, String> = hashMapOf()

        val localCoupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            SessionManager.userCardNumber,
            event.publicPromotionId
        )
        localCoupon?.let {
            trackingParameters = localCoupon.defaultTrackingParams()
        }
        // These two keys are written after the defaults, so they overwrite any same-named entries.
        // Example: tilePosition 2, tile type T and headline "Sale" give "2.T.Sale".
        trackingParameters["30"] =
            String.format("%s.%s.%s", event.tilePosition, tile.type, event.tileHeadline)
        trackingParameters["31"] =
            String.format("%s.%s", event.position, event.publicPromotionId)

        // Tracking runs even when no fragment can be shown.
        DCTrackingManager!!.trackAction(DCTrackingManager!!.ptpDashboard, "buttonClick.couponSurface", trackingParameters)

        // With a null baseActivity every transaction step is skipped through the safe calls, so no
        // detail screen opens.
        val transaction = baseActivity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left, R.anim.slide_from_left, R.anim.slide_to_right)
        transaction?.add(R.id.fl_container, CouponDetailsFragment.newInstance(event.publicPromotionId, DCTrackingManager!!.ptpDashboardCouponsDetails, trackingParameters), CouponDetailsFragment.TAG)
        // The back-stack entry lets Back remove the detail fragment and return to the dashboard.
        transaction?.addToBackStack(CouponDetailsFragment.TAG)
        transaction?.commit()
    }

    fun updateViewModel() {
        // Both lists must be non-empty. Otherwise root visibility is left unchanged and no adapter
        // is set.
        if (!burnList.isNullOrEmpty() && !pointsBurn.isNullOrEmpty()) {
            viewBinding.llRoot.visibility = View.VISIBLE
            val dcpViewModelList = convertBurnList(burnList)
            // Since each burn yields one item, this check holds whenever burnList is non-empty.
            if (dcpViewModelList.isNotEmpty()) {
                hasValidTeaser = true
                val adapter = DCPBurnPagerAdapter(context, dcpViewModelList, tile, { event -> couponListener?.onClickCoupon(event) }, { event -> showCouponsDetails(event)}, { DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.SCORING) })
                viewBinding.viewPager.setScrollDurationFactor(2.0)
                viewBinding.viewPager.clipToPadding = false
                viewBinding.viewPager.setPadding(context.dpToPx(8), context.dpToPx(4), context.dpToPx(8), context.dpToPx(8))
                viewBinding.viewPager.pageMargin = context.resources.getDimensionPixelSize(R.dimen.padding)
                // Keeps every page alive instead of recreating pages while the user swipes.
                viewBinding.viewPager.offscreenPageLimit = burnList.size
                viewBinding.viewPager.adapter = adapter

                // The indicator appears only when there is more than one page.
                viewBinding.pageIndicatorView.visibility = if (dcpViewModelList.size > 1) { View.VISIBLE } else { View.GONE }
            }
        }

        // Runs on every call, including when nothing was bound.
        viewBinding.executePendingBindings()
    }

    interface DCPBurnViewListener {
        fun onClickCoupon(event: ActivateCouponEvent)
    }
}
