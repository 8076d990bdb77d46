/*
 * Shows the Deutschland-Ticket info overlay. It inflates a data-binding layout and returns its
 * root. It also carries the lottery's tracking names and its initial-info page parameter for the
 * overlay host to read.
 */
package de.zennofen.app.lotteries.lottery_deutschland_ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLotteryDeutschlandTicketInfoBinding
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class DeutschlandTicketInfoFragment : BaseFragment(), LotteryOverlay {

    /**
     * Stays null until the overlay host assigns it; this class never calls it.
     */
    override var listener: LotteryOverlay.LotteryOverlayListener? = null
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DeutschlandTicketLottery.ptpInitialInfo
    /**
     * Read when DeutschlandTicketLottery builds this fragment, on each read of its
     * initialInfoDialogFragment.
     */
    override var trackingName = DeutschlandTicketLottery.trackingName
    override var trackingViewName = DeutschlandTicketLottery.trackingName

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentLotteryDeutschlandTicketInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lottery_deutschland_ticket_info, container, false)

        return viewBinding.root
    }
}
