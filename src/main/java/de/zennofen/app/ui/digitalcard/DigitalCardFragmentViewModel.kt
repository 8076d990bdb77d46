/*
 * Supplies the digital card screen's bound values: a grouped card number read from SessionManager
 * and a German-formatted points total. On construction it subscribes to the points repository for
 * the user's card number and stores each result's data and pre-booked sum. Each setter notifies
 * the dependent binding ids, so bound views reread the derived total.
 */
package de.zennofen.app.ui.digitalcard

import androidx.databinding.Bindable
import de.zennofen.app.BR
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import java.text.NumberFormat
import java.util.Locale

class DigitalCardFragmentViewModel : BaseViewModel() {

    @get:Bindable
    val cardNumber: String
        get() {

            var digitalNumber = SessionManager.digitalCardNumber
            // An empty digital number falls back to the regular user card number.
            if (digitalNumber.isEmpty()) digitalNumber = SessionManager.userCardNumber

            // Fewer than 10 characters yields the placeholder text. "1234567890" becomes "Digitale
            // Karten-Nr. 123 456 7890", and characters past index 9 are dropped.
            return if (digitalNumber.length < 10) "Digitale Karten-Nr. nicht vorhanden"
            else "Digitale Karten-Nr. " + digitalNumber.subSequence(0, 3) + " " +
                    digitalNumber.subSequence(3, 6) + " "+ digitalNumber.subSequence(6, 10)
        }

    private var pendingStatusPoints: Int = 0

        /**
         * The setter also notifies formattedPoints because that getter sums this field.
         */
        private set(value) {
            field = value
            notifyPropertyChanged(BR.pendingStatusPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    private var pendingOrderStatusPoints: Int = 0

        private set(value) {
            field = value
            notifyPropertyChanged(BR.pendingStatusPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    var pointsData: PointsData? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.points)
            notifyPropertyChanged(BR.formattedPoints)
        }

    init {

        // A resource with null data sets pointsData to null and the pending points to 0.
        AppRepositories.pointsRepository.getPointsData(SessionManager.userCardNumber, false).observeForever { resource ->
            pointsData = resource.data
            pendingStatusPoints = resource.data?.sumPreBooked ?: 0
        }
    }

    @get: Bindable
    val formattedPoints: String
        get(){

            // For example, balance 1200 plus 50 pre-booked plus 0 gives 1250, formatted as "1.250"
            // with German grouping.
            return NumberFormat.getInstance(Locale.GERMAN).format(
                    (pointsData?.balance ?: 0) + pendingStatusPoints + pendingOrderStatusPoints
            )
        }


}
