package de.zennofen.app.utils.airship

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager

object PushNotificationSettingsManager {

    /**
     * Requires both system permission and accepted push terms for the current card;
     * areSystemNotificationsEnabled checks only the system side.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                AppRepositories.dataProtectionDocumentRepository.userAcceptedPushTerms(SessionManager.cardNumber)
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
