/*
 * Holds the point counters for the bonus shop. The bindable formattedPoints adds up all three
 * counters and formats the sum. pointsObservable requests the points data for the session's card
 * number as soon as the view model is created.
 */
package de.zennofen.app.ui.bonusshop

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import de.zennofen.app.BR
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import java.text.NumberFormat
import java.util.Locale

class BonusShopFragmentViewModel : BaseViewModel() {

    /**
     * All three counter setters notify formattedPoints, so a change to any of them raises the same
     * notification.
     */
    var balancePoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.formattedPoints)
        }

    private var pendingOrderStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.formattedPoints)
        }

    var pendingStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.formattedPoints)
        }

    /**
     * The card number is read at construction with forceRefresh false, so a later change to the
     * session card does not trigger a new query.
     */
    var pointsObservable: LiveData<DataResource<PointsData>> = AppRepositories.pointsRepository.getPointsData(
        cardNumber = SessionManager.userCardNumber,
        forceRefresh = false
    )

    @get:Bindable
    val formattedPoints: String
        get() {
            // For example, a balance of 1200, pending status 300 and pending order 0 add up to
            // 1500.
            val points = balancePoints + pendingStatusPoints + pendingOrderStatusPoints
            // The German locale groups with dots whatever the device locale is, so 1500 shows as
            // "1.500".
            return NumberFormat.getInstance(Locale.GERMAN).format(points)
        }
}
