/*
 * Turns an add-widget deep link into a request to pin a home screen widget. handle reads the
 * "size" query parameter through the inherited getQueryParams and maps each of four values to one
 * widget provider class, and any other or missing value does nothing. Each of the four request
 * methods goes to requestWidget, which builds the provider's component and an update broadcast and
 * asks AppWidgetManager to pin it. Guest mode takes the same path.
 */
package de.zennofen.app.utils.deeplinking

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import de.zennofen.app.ui.widget.AppWidgetProviderBonScanBig
import de.zennofen.app.ui.widget.AppWidgetProviderBonScanSmall
import de.zennofen.app.ui.widget.AppWidgetProviderDiKaBig
import de.zennofen.app.ui.widget.AppWidgetProviderDiKaSmall

//example: dc://addwidget?size=small

class AddWidgetDeeplinkHandler : BaseDeeplinkTypeHandler() {

    private val supportedScheme = "dc://addwidget"

    override fun getSupportedScheme(): String {
        return supportedScheme
    }

    override fun handle(activity: Activity?, url: String) {
        val params = getQueryParams(url)
        when (params["size"]) {
            "small" -> requestSmallWidget(activity)
            "big" -> requestBigWidget(activity)
            "small_scan" -> requestSmallScanWidget(activity)
            "big_scan" -> requestBigScanWidget(activity)
            else -> return
        }
    }

    /**
     * Widgets are added the same way with or without guest mode.
     */
    override fun handleGuestMode(activity: Activity?, url: String) {
        handle(activity, url)
    }

    private fun <T : AppWidgetProvider> requestWidget(activity: Activity?, clazz: Class<T>) {
        // The context is the activity the link was handled in; if that is null, the !! throws.
        val componentName = ComponentName(activity!!, clazz)
        // The intent names the provider class with ACTION_APPWIDGET_UPDATE, so the broadcast it
        // wraps reaches that provider as an update.
        val intent = Intent(activity, clazz)
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)

        // The !! throws if the system returns no AppWidgetManager.
        val appWidgetManager =
            ContextCompat.getSystemService(activity, AppWidgetManager::class.java)!!

        // If the launcher can't pin widgets, the request is dropped silently.
        if (appWidgetManager.isRequestPinAppWidgetSupported()) {
            // Request code 0 is shared, but each provider's intent names a different component, so
            // the pending intents stay distinct.
            val pendingIntent = PendingIntent.getBroadcast(
                activity,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The empty Bundle passes no extra options. The call only asks the system to pin the
            // widget, and the user confirms it there.
            appWidgetManager.requestPinAppWidget(componentName, Bundle(), pendingIntent)
        }
    }

    private fun requestSmallWidget(activity: Activity?) {
        requestWidget(activity, AppWidgetProviderDiKaSmall::class.java)
    }

    private fun requestBigWidget(activity: Activity?) {
        requestWidget(activity, AppWidgetProviderDiKaBig::class.java)
    }

    private fun requestSmallScanWidget(activity: Activity?) {
        requestWidget(activity, AppWidgetProviderBonScanSmall::class.java)
    }

    private fun requestBigScanWidget(activity: Activity?) {
        requestWidget(activity, AppWidgetProviderBonScanBig::class.java)
    }


}
