/*
 * Exposes one booking to data binding as three display strings: the point count with German digit
 * grouping, the outlet name or else the partner name, and the transaction date as day.month.year.
 */
package de.zennofen.app.ui.points

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.repositories.dc.repositories.points.Booking
import de.zennofen.app.repositories.dc.repositories.points.TypeKey

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ViewPointsDetailLargeViewModel(private val booking: Booking) : BaseObservable() {

    @get:Bindable
    val points: String
        get() {
            val returnString = NumberFormat.getInstance(Locale.GERMAN).format(booking.points)
            // For example, 1234 points format as "1.234", and as "-1.234" when the type key is
            // BURN.
            return if (booking.typeKey == TypeKey.BURN) "-$returnString" else returnString
        }

    @get:Bindable
    val partner: String
        get() {
            // The !! throws if the outlet is blank and the partner is also null.
            return (if (booking.outlet.isNullOrBlank()) booking.partner else booking.outlet)!!
        }

    @get:Bindable
    val transactionDate: String
        get() {
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(booking.transactionDate)
        }

}
