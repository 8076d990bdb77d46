/*
 * Exposes the logged-in card's point balance, pending points and next expiry to data binding as
 * German-formatted strings. The init block subscribes to the repository's points LiveData for the
 * card from SessionManager. Each emission stores the data and its pre-booked sum. Their setters
 * fire notifyPropertyChanged for every bound getter that reads them, so the layout re-reads the
 * derived strings.
 */
package de.zennofen.app.ui.points

import androidx.databinding.Bindable
import de.zennofen.app.BR
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.repositories.dc.repositories.points.formattedExpiringPoints
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Viewmodel for currant saldo and expiring points of the logged in user
 */
class MyPointsActivityViewModel : BaseViewModel() {

    init {
        // observeForever attaches without a lifecycle owner, so updates keep arriving for as long
        // as the observer stays registered. A missing data field yields a null pointsData and zero
        // pending points.
        AppRepositories.pointsRepository.getPointsData(SessionManager.getUserCardNumber(), false).also {
            it.observeForever {
                pointsData = it.data
                pendingStatusPoints = (it.data?.sumPreBooked ?: 0)
            }
        }
    }

    /* Pre-booked status points */
    var pendingStatusPoints = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.formattedPendingPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    /* Status Points which will changed after order delivery */
    private var pendingOrderStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.formattedPendingPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    @Bindable
    fun getDateOfNextExpiryString(): String {
        // Copied to a local so that the null check smart-casts and the format call sees the same
        // value.
        val dateOfNextExpiry = pointsData?.dateOfNextExpiry
        return if (dateOfNextExpiry != null) {
            "verfallen am\n${DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY)
                .format(dateOfNextExpiry)}"
        } else {
            "verfallen\ndemnächst"
        }
    }

    /* Balance of the current vailed Status points */
    @Bindable
    fun getFormattedPoints(): String = NumberFormat.getInstance(Locale.GERMAN).
    format(((pointsData?.balance ?: 0) + pendingStatusPoints + pendingOrderStatusPoints))

    /**
     * Both pending counters are summed with German digit grouping, while getFormattedPoints also
     * adds the balance. For example, a balance of 1200 plus 350 pending renders as 1.550.
     */
    @get:Bindable
    val formattedPendingPoints: String get() = NumberFormat.getInstance(Locale.GERMAN).
    format(((pendingStatusPoints + pendingOrderStatusPoints)))

    @Bindable
    fun getFormattedExpiringPoints(): String = pointsData?.formattedExpiringPoints() ?: "0"

    /* Points data of the current card */
    var pointsData : PointsData? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateOfNextExpiryString)
            notifyPropertyChanged(BR.formattedExpiringPoints)
            notifyPropertyChanged(BR.formattedPoints)
        }

    var infoVisible: Boolean = false
}
