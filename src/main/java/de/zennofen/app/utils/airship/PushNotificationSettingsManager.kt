package de.zennofen.app.utils.airship

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat


object PushNotificationSettingsManager {

    /**
     * The system side. The member's push consent is kept in the data-protection settings
     * (communicationAppPush), which DataProtectionRepository brings in line with this value; the
     * old document store that once held the accepted push terms is not part of this version.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun areSystemNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * Creates the channel the app's push notifications are posted on (Android 8 and later; an
     * existing channel is left as it is). Its name is the app's label.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                context.applicationInfo.loadLabel(context.packageManager),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    const val NOTIFICATION_CHANNEL_ID = "dc_push"
}
