/*
 * Supplies localized yes/no texts for a data-bound permission overview. Camera, location, push and
 * tracking rows read device or session state on every call, while advert, newsletter, online
 * marketing and receipt scanner rows read the cached dataProtectionSettings. The settings request
 * starts when the view model is built. This class never assigns the field, so whoever observes the
 * LiveData must store the result there, and until then those rows read no.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionSettings
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager

class PermissionOverviewFragmentViewModel(private val context: Context) : BaseViewModel() {
    /**
     * Null until loaded settings are stored; the getters treat null as not consented, so a missing
     * or failed load shows no.
     */
    var dataProtectionSettings: DataProtectionSettings? = null
    /**
     * Initialized at construction, so the request for the current user's card number runs once per
     * view model.
     */
    val dataProtectionSettingsObservable: LiveData<DataResource<DataProtectionSettings?>> =
        AppRepositories.dataProtectionRepository.requestDataProtectionSettings(SessionManager.getUserCardNumber(), true)

    @Bindable
    fun getPermissionCameraStatusText(): String {
        // Queried on every binding read rather than cached.
        return if (PermissionUtils.cameraPermissionGranted(context)) {
            context.getString(R.string.general_lbl_yes)
        } else {
            context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionCustomizedAdvertsStatusText(): String {
        // Only consented yields yes; null settings or any other state yields no.
        return if (dataProtectionSettings?.permissionCustomizedAdverts == PermissionStateEnum.consented) {
            context.getString(R.string.general_lbl_yes)
        } else {
            context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionLocationDataStatusText(): String {
        return if (PermissionUtils.locationPermissionGranted(context)) {
            context.getString(R.string.general_lbl_yes)
        } else {
            context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionNewsletterStatusText(): String {
        // Consented gives yes, unconfirmed gives a pending text, and null or any other state gives
        // no.
        return when (dataProtectionSettings?.communicationNewsletter) {
            PermissionStateEnum.consented -> context.getString(R.string.general_lbl_yes)
            PermissionStateEnum.unconfirmed -> context.getString(R.string.myaccount_permission_overview_newsletter_unconfirmed)
            else -> context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionOnlineMarketingStatusText(): String {
        return if (dataProtectionSettings?.permissionOnlineMarketing == PermissionStateEnum.consented) {
            context.getString(R.string.general_lbl_yes)
        } else {
            context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionPushStatusText(): String {
        return if (PushNotificationSettingsManager.areNotificationsEnabled(context)) {
            context.getString(R.string.general_lbl_yes)
        } else {
            context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionReceiptScannerStatusText(): String {
        // Same three-way mapping as the newsletter row, with its own unconfirmed text.
        return when (dataProtectionSettings?.permissionBonscan) {
            PermissionStateEnum.consented -> context.getString(R.string.general_lbl_yes)
            PermissionStateEnum.unconfirmed -> context.getString(R.string.myaccount_permission_overview_receipt_scanner_unconfirmed)
            else -> context.getString(R.string.general_lbl_no)
        }
    }

    @Bindable
    fun getPermissionTrackingStatusText(): String {
        // Comes from the session rather than the data protection settings, so it does not wait for
        // the request.
        return if (SessionManager.getPrivacyPolicySetting()) {
            context.getString(R.string.general_lbl_yes)
        } else {
            context.getString(R.string.general_lbl_no)
        }
    }

}
