/*
 * Backs the points history screen. pointsBookingList holds bookings assigned from outside, and
 * getBookingList turns them into a deduplicated list with the newest first. The list's setter
 * refreshes the bound empty flag.
 */
package de.zennofen.app.ui.points

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import de.zennofen.app.BR
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.Booking
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

/**
 * Viewmodel for currant saldo and expiring points of the logged in user
 */
class MyPointsScoreFragmentViewModel : BaseViewModel() {

    val pointsDataObservable: LiveData<DataResource<PointsData>> = AppRepositories.pointsRepository.getPointsData(cardNumber = SessionManager.getUserCardNumber())

    /* Bookings without duplicate transaction ids, newest first */
    fun getBookingList() : List<Booking> {
        // Sorting by date, then id, before distinctBy keeps the earliest-dated entry per
        // transaction id; for example, id 7 booked on two dates survives only with the older date.
        val uniqueSortedList = pointsBookingList.sortedWith(compareBy({it.transactionDate}, {it.transactionId})).distinctBy { it.transactionId }

        val sortedList = mutableListOf<Booking>()
        sortedList.addAll(uniqueSortedList)
        // This sort is stable, so bookings sharing a date keep their ascending id order.
        sortedList.sortWith { o1, o2 -> o2.transactionDate.compareTo(o1.transactionDate) }

        return sortedList
    }

    /* List of all bookings */
    var pointsBookingList: List<PointsBooking> = listOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.bookingListEmpty)
        }

    @get:Bindable
    val bookingListEmpty: Boolean get() = pointsBookingList.isEmpty()

    var firstVisibleItemPosition : Int = -1
    var lastVisibleItemPosition : Int = -1
}
