package de.zennofen.app.utils.accengage

import android.content.Context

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
}
