/*
 * Hands each incoming Firebase push message and each new registration token to Airship's FCM
 * integration, using the application context.
 */
package de.zennofen.app.utils.airship

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration

/**
 * Airship FCM message handling
 */
class AirshipFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Processes the message synchronously within this callback.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, message)
    }

    override fun onNewToken(token: String) {
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
    }
}
