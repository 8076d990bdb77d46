/*
 * Builds full-width ViewPager pages for dashboard burn entries. Each page pairs a DashboardBurn
 * with the tile's burn transaction at the same index and looks up the matching local coupon. When
 * a coupon is found, the page gets a DCPBurnViewModel and a coupon view nested inside it, wired to
 * the activation and detail callbacks. Pages are added to and removed from the container directly,
 * and the returned root view serves as the page key.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.databinding.ViewDcpBurnItemBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.events.ActivateCouponEvent
import de.zennofen.app.ui.coupons.viewmodel.CouponViewModel
import de.zennofen.app.ui.dashboard.repository.DashboardBurn
import de.zennofen.app.utils.SessionManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DCPBurnPagerAdapter(
    private val context: Context,
    private val burnList: List<DashboardBurn>,
    private val tile: StartPageItem.Burn,
    private val activateCouponEvent: (ActivateCouponEvent) -> Unit,
    private val showCouponsDetails: (ShowDashboardCouponDetailEvent) -> Unit,
    private val showScoring: () -> Unit
) : PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(context)

        val binding = DataBindingUtil.inflate<ViewDcpBurnItemBinding>(inflater, R.layout.view_dcp_burn_item, collection, false)

        val burn: DashboardBurn = burnList[position]
        // Position indexes both burnList and tile.burns, so tile.burns needs at least getCount()
        // entries in the same order, or this throws IndexOutOfBoundsException. A missing
        // transaction shows as 0 points.
        val points = tile.burns[position].transaction?.pointsSpent ?: 0
        // The date is expected as yyyy-MM-dd and falls back to the current time when absent.
        // SimpleDateFormat.parse throws ParseException on non-matching text.
        val transactionDate = tile.burns[position].transaction?.transactionDate?.let {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(it)
        } ?: Date()

        // A null promotion id is looked up as an empty string.
        val coupon = AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
            SessionManager.getUserCardNumber(),
            burn.publicPromotionId ?: ""
        )

        // Without a coupon the page is still added, but it has no view model and no coupon view.
        coupon?.let {
            val viewModel = DCPBurnViewModel(
                coupon,
                points,
                transactionDate,
                position,
                showScoring
            )
            binding.viewModel = viewModel

            // A value such as "0xFFAA00" becomes "#FFAA00" for Color.parseColor, which throws
            // IllegalArgumentException on text it cannot parse.
            val arrowColor = if (!burn.arrowColor.isNullOrEmpty()) {
                burn.arrowColor.replace("0x", "#")
            } else {
                "#F2B700"
            }
            binding.ivArrow.setColorFilter(Color.parseColor(arrowColor))

            val trackingData = HashMap<String, String>()
            // The value joins tile sortOrder, type and headline with dots, e.g. 2, A, B gives
            // "2.A.B".
            trackingData["30"] = String.format(
                "%s.%s.%s",
                tile.sortOrder,
                tile.type,
                tile.headline
            )
            // The value is the page position and partner name, e.g. "0.<partnerName>" on the first
            // page.
            trackingData["31"] = String.format(
                "%s.%s",
                position,
                coupon.partnerName
            )

            // Inflating with attachToParent true places the coupon view inside llCoupon directly,
            // so it needs no addView.
            val inflater = LayoutInflater.from(context)

            // Binding for coupon view
            val couponBinding = DataBindingUtil.inflate<ViewCouponBinding>(
                inflater,
                R.layout.view_coupon,
                binding.llCoupon,
                true
            )

            // Activation wraps the UI event with the coupon and tracking map. A detail tap passes
            // promotion id, page position, tile sort order and the headline, or an empty string if
            // the headline is null.
            val couponViewModel = CouponViewModel.UnselectableCouponViewModel(
                coupon,
                DCTrackingManager.ptpDashboard,
                { event, view -> activateCouponEvent(ActivateCouponEvent(coupon, event, view, trackingData)) },
                { _ -> showCouponsDetails(ShowDashboardCouponDetailEvent(coupon.publicPromotionId, position, tile.sortOrder , tile.headline ?: "")) }
            )
            couponViewModel.init(couponBinding.root)
            // The same map instance is shared with the activation events above.
            couponViewModel.trackingParams = trackingData
            couponBinding.viewModel = couponViewModel

            // Refreshes every bindable property of the page view model.
            viewModel.notifyChange()
        }

        // Bindings are flushed before the root is attached, so the page appears with its data
        // applied.
        binding.executePendingBindings()
        collection.addView(binding.root)

        return binding.root
    }

    override fun getCount(): Int {
        return burnList.size
    }

    /**
     * The object is the root view returned by instantiateItem, so an equality check identifies the
     * page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * 1f makes each page span the whole pager width.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

}
