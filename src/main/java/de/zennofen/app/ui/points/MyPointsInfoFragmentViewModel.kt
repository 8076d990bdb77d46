/*
 * Supplies the points info screen with texts for redeemable, expiring and pending points, each
 * filled into a string resource through Utils.getStringFormat. Unlike the activity model, it does
 * not observe the repository itself. It only exposes the LiveData, and the observer must assign
 * pointsData and pendingStatusPoints, whose setters notify the bound properties built from them.
 * While no data is set, the point arguments are empty strings.
 */
package de.zennofen.app.ui.points

import androidx.databinding.Bindable
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.repositories.dc.repositories.points.formattedExpiringPoints
import de.zennofen.app.repositories.dc.repositories.points.formattedPoints
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import androidx.lifecycle.LiveData
import java.text.DateFormat
import java.util.Locale

/**
 * Viewmodel for currant saldo and expiring points of the logged in user
 */
class MyPointsInfoFragmentViewModel : BaseViewModel() {

    /**
     * The card number is read once, when the view model is created.
     */
    val pointsDataObservable: LiveData<DataResource<PointsData>> = AppRepositories.pointsRepository.getPointsData(cardNumber = SessionManager.getUserCardNumber())

    /* fill expiring points data */
    @get:Bindable
    val expiringPoints : String get()  {
        return Utils.getStringFormat(R.string.points_expire,
            pointsData?.formattedExpiringPoints() ?: ""
        )
    }

    @get:Bindable
    val expiringPointsTxt : String get()  {
        val dateOfNextExpiry = pointsData?.dateOfNextExpiry
        // The expiry sentence starts with two line breaks. Without a date, the placeholder
        // receives an empty string, so no expiry line appears.
        val expiryDate = if (dateOfNextExpiry != null) {
            val nextExpiryDate = DateFormat.getDateInstance(
                DateFormat.MEDIUM,
                Locale.GERMANY
            ).format(dateOfNextExpiry)
            "\n\nNächster Punktverfall: $nextExpiryDate"
        } else {
            ""
        }
        return Utils.getStringFormat(R.string.points_expire_info, expiryDate)
    }

    /* Balance of the current vailed Status points */
    @Bindable
    fun getRedeemablePoints() : String {
        return Utils.getStringFormat(
            R.string.points_redeemable,
            pointsData?.formattedPoints() ?: ""
        )
    }

    /* Status Points which will changed after order delivery */
    @get:Bindable
    val pendingPoints : String get()  {
        // Uses plain toString without digit grouping, so 1200 pre-booked points plus 0 appear as
        // 1200.
        return Utils.getStringFormat(
            R.string.points_pending,
            (pendingStatusPoints + pendingOrderStatusPoints).toString()
        )
    }

    /* Points data of the current card */
    var pointsData: PointsData? = null
    set(value) {
        field = value
        // These three bound properties read pointsData; pendingPoints does not, so it is not
        // notified here.
        notifyPropertyChanged(BR.expiringPointsTxt)
        notifyPropertyChanged(BR.redeemablePoints)
        notifyPropertyChanged(BR.expiringPoints)
    }

    /* Pending status points */
    var pendingStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.pendingPoints)
        }

    /* Status Points which will changed after order delivery */
    private var pendingOrderStatusPoints: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.pendingPoints)
        }


    val clickableBonusshop: String = "Praemienshop"
    val clickableCenter: String = "Customer Care Center"
    val clickableMail: String = "support@mail.example"


}
