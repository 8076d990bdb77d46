/*
 * Lists points bookings in a RecyclerView, one row per Booking, and fills each row from a second
 * list of PointsBooking entries. An entry belongs to a row when its transaction id or booking id
 * matches, its partner or outlet equals the row's partner, and the transaction dates are equal.
 * Those entries give the signed total shown in the row and one detail line each inside the row's
 * points box. Both lists are replaced through the two update methods. Each update rebinds every
 * row, and the bookings list is deduplicated first.
 */
package de.zennofen.app.ui.points

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewMyPointsDetailBinding
import de.zennofen.app.databinding.ViewMyPointsDetailLargeBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.dc.repositories.points.Booking
import de.zennofen.app.repositories.dc.repositories.points.BookingType
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.repositories.dc.repositories.points.TypeKey
import de.zennofen.app.ui.baseadapter.BindingAdapter
import java.util.Date

/**
 * The context is used to build row view models and detail views and to convert dp margins to
 * pixels.
 */
class PointsDetailAdapter(
        private val context: Context,
        private var bookingList: List<Booking>,
        private var pointsBookingList: List<PointsBooking>
) : BindingAdapter<ViewDataBinding>() {

    companion object {
        private const val ITEM_TYPE_DEFAULT = 0
        private const val ITEM_TYPE_LARGE = 1
    }

    /**
     * Adds the points of every entry in pointsBookingList that matches the row, negating BURN
     * entries and adding all other type keys as they are. Two null dates compare equal, so an
     * undated row matches undated entries. Example: a matching non-BURN entry of 50 and a matching
     * BURN entry of 20 give 50 - 20 = 30. No match gives 0.
     */
    private fun sumPointsPerBooking(transactionId: String, transactionDate: Date?,
                                    bookingId: Long, partner: String): Int {
        var points = 0

        for(historyBooking in this.pointsBookingList) {

            var historyPoints = 0

            if(historyBooking.transactionId == transactionId || historyBooking.bookingId == bookingId) {

                if(historyBooking.partner == partner || historyBooking.outlet == partner) {

                    if(historyBooking.transactionDate == transactionDate) {

                        if(historyBooking.typeKey == TypeKey.BURN) {
                            historyPoints = historyBooking.points * -1
                        } else {
                            historyPoints = historyBooking.points
                        }
                    }
                }
            }

            points += historyPoints
        }
        return points
    }

    private fun countPointsPerBooking(transactionId: String, transactionDate: Date?,
                                    bookingId: Long, partner: String): String {
        var points = 0

        for(historyBooking in this.pointsBookingList) {

            var historyPoints = 0

            if(historyBooking.transactionId == transactionId || historyBooking.bookingId == bookingId) {

                if(historyBooking.partner == partner || historyBooking.outlet == partner) {

                    if(historyBooking.transactionDate == transactionDate) {

                        if(historyBooking.typeKey == TypeKey.BURN) {
                            historyPoints = historyBooking.points * -1
                        } else {
                            historyPoints = historyBooking.points
                        }
                    }
                }
            }

            points += historyPoints
        }
        return points.toString()
    }

    private fun pointsBookingCount(transactionId: String, transactionDate: Date?,
                                      bookingId: Long, partner: String): Int {
        var points = 0

        for(historyBooking in this.pointsBookingList) {

            if(historyBooking.transactionId == transactionId || historyBooking.bookingId == bookingId) {

                if(historyBooking.partner == partner || historyBooking.outlet == partner) {

                    if(historyBooking.transactionDate == transactionDate) {

                        points++
                    }
                }
            }
        }
        return points
    }

    override fun getItemCount(): Int {
        return this.bookingList.size
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_TYPE_DEFAULT
    }

    /**
     * Only ITEM_TYPE_DEFAULT maps to the plain row layout, and every other view type gets the
     * large layout.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return if(viewType == ITEM_TYPE_DEFAULT) {
            R.layout.view_my_points_detail
        } else {
            R.layout.view_my_points_detail_large
        }
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        when (this.getItemViewType(position)) {

            ITEM_TYPE_DEFAULT -> {
                // Null fields fall back to an empty string and 0. A booking without ids therefore
                // also matches entries whose transactionId is empty or whose bookingId is 0.
                val transactionId = this.bookingList[position].transactionId ?: ""
                val transactionDate = this.bookingList[position].transactionDate
                val bookingId = this.bookingList[position].bookingId ?: 0L
                val partner = this.bookingList[position].partner ?: ""

                val sumPoints = this.sumPointsPerBooking(
                        transactionId,
                        transactionDate,
                        bookingId,
                        partner)

                // The cast holds because the default view type inflates view_my_points_detail in
                // getLayoutResIDForType.
                val pointRow = binding as ViewMyPointsDetailBinding
                pointRow.viewModel = ViewPointsDetailViewModel(
                        context, this.bookingList[position], sumPoints)

                // Margins are set on every bind because row views are recycled between positions.
                // The first row gets no top margin, later rows get 4dp above, and the last row
                // gets 20dp below. A single row is both first and last, so it gets top 0 and
                // bottom 20dp.
                if (position == 0) {

                    val topParams = pointRow.llPointRow.layoutParams as RecyclerView.LayoutParams
                    topParams.topMargin = 0
                    topParams.bottomMargin = if (this.bookingList.size == 1) context.dpToPx(20) else 0
                    pointRow.llPointRow.layoutParams = topParams

                } else if (position + 1 == this.bookingList.size) {

                    val topParams = pointRow.llPointRow.layoutParams as RecyclerView.LayoutParams
                    topParams.topMargin = context.dpToPx(4)
                    topParams.bottomMargin = context.dpToPx(20)
                    pointRow.llPointRow.layoutParams = topParams

                } else {

                    val topParams = pointRow.llPointRow.layoutParams as RecyclerView.LayoutParams
                    topParams.topMargin = context.dpToPx(4)
                    topParams.bottomMargin = 0
                    pointRow.llPointRow.layoutParams = topParams
                }

                // Sign and magnitude are printed separately, so -30 becomes "- 30" and 12 becomes
                // "+ 12".
                val absPoints = if(sumPoints < 0) sumPoints * -1 else sumPoints
                val stringPoints = if(sumPoints > 0) "+ $absPoints" else "- $absPoints"

                pointRow.tvPoints.text = stringPoints
                // The box is emptied before detail lines are added, since a recycled row still
                // holds the lines of its previous booking.
                pointRow.llPointsBox.removeAllViews()

                // Selects the same entries that sumPointsPerBooking adds, ordered by bookingType.
                val outletOrPartner = pointsBookingList.filter { it.outlet == partner ||
                        it.partner == partner }
                        .filter { it.transactionId == transactionId ||
                                it.bookingId == bookingId }
                        .filter { it.transactionDate == transactionDate }
                        .sortedBy { it.bookingType }

                // These are hidden first so a row with no matching entry shows no outlet label,
                // divider or box. The loop turns them on again once an entry matches. The outlet
                // label ends up following the last entry in sorted order.
                pointRow.tvPointsOutlet.visibility = View.GONE
                pointRow.vLine.visibility = View.GONE
                pointRow.llPointsBox.visibility = View.GONE

                for (book in outletOrPartner) {

                    pointRow.tvPointsOutlet.visibility = if(book.outlet.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    pointRow.vLine.visibility = View.VISIBLE
                    pointRow.llPointsBox.visibility = View.VISIBLE

                    if ((book.transactionId == transactionId
                            || book.bookingId == bookingId)
                            && (book.partner == partner
                            || (book.outlet == partner && book.transactionDate == transactionDate))
                    ) {

                        // BSI and PRO entries always show a plus sign. Other entries show minus
                        // for BURN and plus otherwise. Each line shows the raw points value with
                        // the ᴾ suffix.
                        if ((book.bookingType == BookingType.BSI || book.bookingType == BookingType.PRO)) {

                            val detailLine = PointsDetailView(context).apply {
                                updateViewModel(book.bookingText ?: "", "+ ${book.points}ᴾ")
                            }
                            pointRow.llPointsBox.addView(detailLine)

                        } else {

                            val detailLine = PointsDetailView(context).apply {
                                updateViewModel(book.bookingText ?: "", "${if (book.typeKey == TypeKey.BURN) {
                                            "- "
                                        } else {
                                            "+ "
                                        }
                                    }${book.points}ᴾ")
                            }
                            pointRow.llPointsBox.addView(detailLine)
                        }
                    }
                }
            }
            ITEM_TYPE_LARGE -> {
                val pointRow = binding as ViewMyPointsDetailLargeBinding
                pointRow.viewModel = ViewPointsDetailLargeViewModel(this.bookingList[position])
            }
        }
    }

    // Keeps only the first booking for each pair of transaction id and transaction date
    @SuppressLint("NotifyDataSetChanged")
    fun updateBookingList(bookingList: List<Booking>) {

        // Pairs use the nullable fields as they are. Bookings with a null id and the same date,
        // including two null dates, collapse into one, and the first in list order wins.
        val uniqueBooking = HashSet<Pair<String?, Date?>>()
        val deduplicatedList = mutableListOf<Booking>()

        for (booking in bookingList) {
            if (uniqueBooking.add(Pair(booking.transactionId, booking.transactionDate))) {
                deduplicatedList.add(booking)
            }
        }

        this.bookingList = deduplicatedList
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatePointsBookingList(pointsBookingList: List<PointsBooking>) {
        // Every row's total and detail lines are read from this list, so all rows are rebound.
        this.pointsBookingList = pointsBookingList

        notifyDataSetChanged()
    }
}
