/*
 * Shows a pager of coupon cards, placing one ticket view on each page. Each bind clears the page's
 * old ticket view, looks up the ticket for the page's coupon, and then builds either a full ticket
 * view or a coupon-only view with redeem buttons. Button clicks are passed to the two callbacks
 * given to the constructor. The vertical layout hides the view's button row. `updateData` replaces
 * both lists and redraws every page.
 */
package de.zennofen.app.ui.lanrelix.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewLanrelixTicketItemBinding
import de.zennofen.app.databinding.ViewLanrelixTicketItemVerticalBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.lanrelix.ui.LanrelixTicketView

/**
 * Row `position` maps to `couponList[position]`; `ticketList` is only used to find the ticket
 * matching that coupon.
 */
class TicketPagerAdapterPagerAdapter(
    private val context: Context,
    private var couponList: List<MobilityboxCoupon>,
    private var ticketList: List<MobilityboxTicket>,
    private val isVertical: Boolean = false,
    private val ticketInspection: (MobilityboxTicket) -> Unit,
    private val showBottomsheet: (MobilityboxCoupon, Boolean) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Used only in horizontal mode when the list holds exactly one coupon, as that item's width.
     * Set it before such a list is bound, because the default 0 would give the item width 0.
     */
    var scrollViewWidth = 0

    /**
     * Returns the first ticket whose `coupon_id` equals the id, so with duplicates the later ones
     * are ignored. Returns null when none match, which makes `updateBinding` build a coupon-only
     * view.
     */
    private fun getTicketByCoupon(couponId: String): MobilityboxTicket? {
        for (ticket in ticketList) {
            if (ticket.coupon_id == couponId) {
                return ticket
            }
        }
        return null
    }

    /**
     * Removes ticket views added by an earlier bind of this page.
     */
    private fun removeTicketViews(container: ViewGroup) {
        // Walks backwards so that removing a child does not shift the indices still to be visited.
        // For children [header, T1, T2], i=2 removes T2, then i=1 removes T1, and the header
        // stays.
        for (i in container.childCount - 1 downTo 0) {
            if (container.getChildAt(i) is LanrelixTicketView) {
                container.removeViewAt(i)
            }
        }
    }

    override fun getItemCount(): Int = couponList.size

    /**
     * Every row has the same type, so the layout depends only on `isVertical` and is fixed for the
     * adapter's lifetime.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return when {
            isVertical -> R.layout.view_lanrelix_ticket_item_vertical
            else -> R.layout.view_lanrelix_ticket_item
        }
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val coupon = couponList[position]
        // Rows are recycled, so without this clean-up each rebind would stack another ticket view
        // on the page.
        if (isVertical) {
            removeTicketViews((binding as ViewLanrelixTicketItemVerticalBinding).rlContent)
        } else {
            removeTicketViews((binding as ViewLanrelixTicketItemBinding).rlContent)
        }
        // The ticket is looked up by coupon id.
        val ticket = getTicketByCoupon(coupon.id)
        // When a ticket exists, the view gets a "show ticket" handler plus both redeem handlers.
        // The second argument to `showBottomsheet` is false for this month and true for next
        // month.
        ticket?.let {
            val lanrelixView = LanrelixTicketView(context)
            lanrelixView.viewBinding.btnShowTicket.setOnClickListener {
                ticketInspection(ticket)
            }

            lanrelixView.viewBinding.btnRedeemTicketThisMonth.setOnClickListener {
                showBottomsheet(coupon, false)
            }

            lanrelixView.viewBinding.btnRedeemTicketNextMonth.setOnClickListener {
                showBottomsheet(coupon, true)
            }

            if (isVertical) {
                try {
                    lanrelixView.updateViewModel(ticket, coupon)
                } catch (e: Exception) {
                }
            } else {
                lanrelixView.updateViewModel(ticket, coupon)
            }

            // In the vertical layout the button row is hidden and emptied, so the handlers set
            // above cannot be reached there.
            if (isVertical) {
                val verticalViewBinding = binding as ViewLanrelixTicketItemVerticalBinding
                verticalViewBinding.rlContent.addView(lanrelixView)
                lanrelixView.viewBinding.llButtons.visibility = View.GONE
                lanrelixView.viewBinding.llButtons.removeAllViews()
                lanrelixView.viewBinding.executePendingBindings()
                verticalViewBinding.executePendingBindings()
                binding.executePendingBindings()
            } else {
                val verticalViewBinding = binding as ViewLanrelixTicketItemBinding
                // The width is only overridden for a single coupon. The cast requires `rlContent`
                // to carry RecyclerView layout params, which is the case when it is the item's
                // root view.
                if (couponList.size == 1) {
                    val layoutParams =
                        verticalViewBinding.rlContent.layoutParams as RecyclerView.LayoutParams
                    layoutParams.width = scrollViewWidth
                    verticalViewBinding.rlContent.layoutParams = layoutParams
                }
                verticalViewBinding.rlContent.addView(lanrelixView)
                lanrelixView.viewBinding.executePendingBindings()
                verticalViewBinding.executePendingBindings()
                binding.executePendingBindings()

            }
        } ?: run {
            val lanrelixView = LanrelixTicketView(context)
            lanrelixView.viewBinding.btnRedeemTicketThisMonth.setOnClickListener {
                showBottomsheet(coupon, false)
            }

            lanrelixView.viewBinding.btnRedeemTicketNextMonth.setOnClickListener {
                showBottomsheet(coupon, true)
            }

            lanrelixView.updateCouponViewModel(couponList[position])

            if (isVertical) {
                val verticalViewBinding = binding as ViewLanrelixTicketItemVerticalBinding
                verticalViewBinding.rlContent.addView(lanrelixView)
                lanrelixView.viewBinding.llButtons.visibility = View.GONE
                lanrelixView.viewBinding.llButtons.removeAllViews()
                lanrelixView.viewBinding.executePendingBindings()
                verticalViewBinding.executePendingBindings()
                binding.executePendingBindings()
            } else {
                val verticalViewBinding = binding as ViewLanrelixTicketItemBinding
                if (couponList.size == 1) {
                    val layoutParams =
                        verticalViewBinding.rlContent.layoutParams as RecyclerView.LayoutParams
                    layoutParams.width = scrollViewWidth
                    verticalViewBinding.rlContent.layoutParams = layoutParams
                }
                verticalViewBinding.rlContent.addView(lanrelixView)
                lanrelixView.viewBinding.executePendingBindings()
                verticalViewBinding.executePendingBindings()
                binding.executePendingBindings()

            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        couponList: List<MobilityboxCoupon>,
        ticketList: List<MobilityboxTicket>
    ) {
        // Only this path sorts. Coupons are ordered by `activated` first and then by `createdAt`,
        // both ascending, while the list given to the constructor keeps its order. The full
        // refresh rebinds every page.
        this.couponList = couponList.sortedWith(compareBy<MobilityboxCoupon>({ it.activated }, { it.createdAt }))
        this.ticketList = ticketList
        notifyDataSetChanged()
    }
}
