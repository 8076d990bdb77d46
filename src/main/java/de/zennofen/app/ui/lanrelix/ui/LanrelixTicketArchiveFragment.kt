/*
 * Shows the archive of expired Mobilitybox tickets as one vertical RecyclerView inserted into the
 * llContent layout. Once the view exists, onViewCreated stores the context and calls
 * addTicketAdapter, which filters LanrelixRepository's ticket list to expired entries and asks
 * getFilteredSortedCouponList for their coupons. That helper rebuilds the expired tickets as
 * LanrelixTicket records, sorts them, and looks up each one's coupon in the repository's coupon
 * list. Both lists go to TicketPagerAdapterPagerAdapter. The toolbar's navigation icon hands off
 * to onBackPressedFragment, and a tap on the toolbar scrolls the page back to the top.
 */
package de.zennofen.app.ui.lanrelix.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketValidity
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLanrelixTicketArchiveBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.lanrelix.adapter.TicketPagerAdapterPagerAdapter
import de.zennofen.app.ui.lanrelix.models.LanrelixTicket
import de.zennofen.app.ui.lanrelix.models.getTicketName
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository

class LanrelixTicketArchiveFragment : BaseFragment() {

    /**
     * Set in onViewCreated before addTicketAdapter reads it; any access earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentContext: Context
    private lateinit var viewBinding: FragmentLanrelixTicketArchiveBinding

    companion object {
        val TAG: String = LanrelixTicketArchiveFragment::class.java.name
    }

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLanrelixArchive

    /**
     * Add a new ticket adapter in viewBinding.llContent
     */
    private fun addTicketAdapter() {

        val margin = fragmentContext.resources.getDimensionPixelSize(R.dimen.margin)
        val recyclerView = RecyclerView(fragmentContext, null)
        // Index 1 makes the list the second child of llContent, so the layout must already hold at
        // least one child or addView throws IndexOutOfBoundsException.
        viewBinding.llContent.addView(recyclerView, 1)

        val lanrelixTicketList = LanrelixRepository.lanrelixTicketList
        val archivedTicketList = lanrelixTicketList.filter { ticket -> ticket.validity() == MobilityboxTicketValidity.EXPIRED }
        val couponList = getFilteredSortedCouponList()

        val onTicketLinkClicked: (MobilityboxTicket) -> Unit = {
        }

        val onImgTicketClicked: (MobilityboxCoupon, Boolean) -> Unit = { _, _ ->
        }

        //Init the ticket list
        val ticketAdapter = TicketPagerAdapterPagerAdapter(
            fragmentContext,
            couponList,
            archivedTicketList,
            true,
            onTicketLinkClicked,
            onImgTicketClicked
        )
        val layoutManager = LinearLayoutManager(fragmentContext, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        recyclerView.itemAnimator = DefaultItemAnimator()
        // With clipToPadding off, the margin padding shows as space above and below the list,
        // while items can still draw into that space.
        recyclerView.clipToPadding = false
        // Scrolling is left to the surrounding nsvMain, which scrollToTop resets.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setPadding(0, margin, 0, margin)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ticketAdapter

    }

    /**
     * Create a List of the MobilityboxCoupons of the expired tickets,
     * sorted by ticket validity start and first name
     * @return the matching coupons; tickets without a coupon are skipped
     */
    private fun getFilteredSortedCouponList(): List<MobilityboxCoupon> {

        val lanrelixTicketList = LanrelixRepository.lanrelixTicketList
        val lanrelixTicketListFiltered = lanrelixTicketList.filter { ticket -> ticket.validity() == MobilityboxTicketValidity.EXPIRED }
        val lanrelixTicketNamedList = mutableListOf<LanrelixTicket>()
        for (ticket in lanrelixTicketListFiltered) {
            val ticketName = ticket.getTicketName()
            // Null validity dates become empty strings, so the sort below never meets a null.
            lanrelixTicketNamedList.add(LanrelixTicket(ticket.id, ticket.coupon_id, ticket.valid_from.orEmpty(), ticket.valid_until.orEmpty(), ticketName.firstName, ticketName.lastName))
        }
        // Dates compare as strings, so the order is lexicographic and an empty valid_from comes
        // first; tickets with equal starts fall back to firstName, for example Anna before Ben.
        val sortedTicketList = lanrelixTicketNamedList.sortedWith(compareBy({ it.valid_from }, { it.firstName })).toMutableList()

        val coupons = mutableListOf<MobilityboxCoupon>()
        sortedTicketList.forEach { ticket ->
            try {
                // first throws NoSuchElementException when no coupon has this id, and the catch
                // then drops that ticket. Two tickets sharing a coupon id add that coupon twice.
                val coupon = LanrelixRepository.lanrelixCouponList.first { it.id == ticket.coupond_id }
                coupons.add(coupon)
            } catch(e: Exception) {
            }
        }
        return coupons
    }

    /**
     * Scroll to top
     */
    private fun scrollToTop() {
        viewBinding.nsvMain.scrollTo(0, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lanrelix_ticket_archive, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentContext = requireContext()
        viewBinding.toolbar.setNavigationOnClickListener {
            onBackPressedFragment()
        }
        viewBinding.toolbar.setOnClickListener {
            scrollToTop()
        }
        addTicketAdapter()
    }
}
