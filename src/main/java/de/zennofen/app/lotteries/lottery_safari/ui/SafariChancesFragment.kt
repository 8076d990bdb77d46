/*
 * Shows the user's points-safari photo album, built from locally stored points bookings for the
 * current card. In onViewCreated, the toolbar and the two shop buttons are wired first, then
 * bookings are filtered and each qualifying one becomes an image name, and the result fills a
 * three-column grid. A counter shows how many photos were collected. onViewCreated relies on the
 * binding that onCreateView assigns, so onCreateView must run first.
 */
package de.zennofen.app.lotteries.lottery_safari.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSafariChancesBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.lottery_safari.models.SafariAlbumAdapter
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.BookingType
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class SafariChancesFragment : BaseFragment() {
    companion object {
        val TAG: String = SafariChancesFragment::class.java.name
    }

    private lateinit var viewBinding: FragmentSafariChancesBinding
    /**
     * Starts empty and is filled only when at least one booking qualifies.
     */
    private var safariAlbumAdapter = SafariAlbumAdapter(arrayListOf())

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpSafariChances

    /**
     * Logs the prizes page before opening the info content page on top of the current activity.
     */
    private fun showInstruction() {
        DCTrackingManager.trackPage(DCTrackingManager.ptpSafariChancesPrizes)
        val intent = ContentPageActivity.createIntent(
            activity,
            "so-gehts-punkte-safari-gewinne",
            false,
            SafariLottery.ptpInfo
        )
        activity?.startActivity(intent, baseActivity?.animationBundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil
            .inflate<FragmentSafariChancesBinding>(inflater, R.layout.fragment_safari_chances, container, false)
            .also { viewBinding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            toolbar.setNavigationOnClickListener { onBackPressedFragment() }
            // Adds a single info icon whose click opens the instruction page.
            toolbar.addMenuIcon(listOf(ToolbarItem(0, R.drawable.svg_info, R.string.lottery_safari_chances_info, { showInstruction() })))

            btnOnlineShop.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.toOnlineShops")
                DeeplinkHandler.handle(requireActivity(), getString(R.string.deeplink_onlineshops))
            }
            btnBonusshop.setOnClickListener {
                DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.toBonusShop")
                DeeplinkHandler.handle(requireActivity(), getString(R.string.deeplink_bonusshop))
            }
        }

        // i is one more than the number of photos added, and imageNumber is the next image suffix
        // in 1..27.
        val adapterData = ArrayList<String>()
        var i = 1
        var imageNumber = 1

        // When there is no local points data, the list stays empty and the counter shows 0.
        AppRepositories.pointsRepository.getLocalPointsData(SessionManager.userCardNumber)?.let { pointsData ->
            val validPartners = arrayOf("720", "060", "108")

            // Sorting by booking date makes the earliest qualifying bookings take the capped
            // slots, so any beyond 54 are dropped.
            pointsData.bookings.sortedBy { it.bookingDate }.forEach { booking ->
                var isValid = booking.transactionDate.after(SafariLottery.lotteryDateStart) && booking.transactionDate.before(SafariLottery.lotteryDateEnd) &&
                        (booking.bookingType == BookingType.BSI || booking.bookingType == BookingType.PRA) && validPartners.contains(booking.publicPartnerId)

                // This partner and outlet pair counts regardless of date, booking type or partner
                // list.
                if(booking.publicPartnerId == "121" && booking.publicOutletId == "997")
                    isValid = true

                // This second partner and outlet pair is likewise always accepted.
                if(booking.publicPartnerId == "104" && booking.publicOutletId == "4314121536604")
                    isValid = true

                // at most 54 photos, image numbers cycle through 1..27
                if (isValid && i <= 54)
                    // For example, the 27th qualifying booking gets suffix 27, and the 28th wraps
                    // back to suffix 1.
                    adapterData.add("dc_2022_punkte_safari_foto_" + imageNumber).also {
                        imageNumber++
                        i++

                        if (imageNumber == 28)
                            imageNumber = 1
                    }
            }
        }

        with(viewBinding) {
            // Subtracting one turns the next-slot counter into the photo count, e.g. 54 photos
            // leave i at 55.
            tvCounter.text = (i - 1).toString()

            // With no photos, only the grid is hidden, and the teaser and empty text keep their
            // layout visibility.
            if (adapterData.isEmpty()) {
                rvTicketFields.visibility = View.GONE
            } else {
                safariAlbumAdapter.updateMenuEntryList(adapterData)

                ivTeaser.visibility = View.GONE
                tvEmptyList.visibility = View.GONE
                rvTicketFields.visibility = View.VISIBLE

                rvTicketFields.run {
                    val gridLayoutManager = GridLayoutManager(requireContext(), 3).apply {
                        orientation = LinearLayoutManager.VERTICAL
                    }

                    // Nested scrolling is off so the grid scrolls with its parent. The view cache
                    // is sized to the item count so scrolled-off items can stay cached.
                    itemAnimator = null
                    isNestedScrollingEnabled = false
                    setItemViewCacheSize(adapterData.size)
                    layoutManager = gridLayoutManager
                    adapter = safariAlbumAdapter
                }
            }
        }
    }
}
