package de.zennofen.app.utils

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Asks the store whether a newer version of the app is available and, if so, starts the store's
 * flexible in-app update flow on top of the given activity.
 */
object AppVersionChecker {

    const val REQUEST_CODE_IN_APP_UPDATE = 4711

    fun checkInAppUpdates(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE_IN_APP_UPDATE
                )
            }
        }
    }
}
