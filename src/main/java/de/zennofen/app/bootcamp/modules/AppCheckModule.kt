/*
 * Initializes a named FirebaseApp for the current build flavor, enables Crashlytics collection and
 * cancels any queued AppCheckTokenWorker work. Both branches read the same project and application
 * ids from APILib and differ only in the instance name, "development" or "live".
 */
package de.zennofen.app.bootcamp.modules

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.zennofen.api.APILib
import de.zennofen.app.repositories.AppCheckTokenWorker
import de.zennofen.app.utils.Utils

class AppCheckModule(
    private val application: Application,
    private val applicationContext: Context
) : BootcampModule {

    override fun initialize() {
        Log.i("AppCheckTokenWorker", "DCApplication run")

        val apiLib = APILib()

        if (Utils.isDevelopmentFlavor()) {
            try {
                val firebaseProjectDev = FirebaseOptions.Builder()
                    .setProjectId(apiLib.apiKeyFirebaseProject)
                    .setApplicationId(apiLib.apiKeyFirebaseId)
                    .build()
                // Initializing a name that already exists throws IllegalStateException. The catch
                // below swallows it, which also skips the Crashlytics and WorkManager steps that
                // follow in this branch.
                FirebaseApp.initializeApp(application, firebaseProjectDev, "development")
                FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
                // Cancels all work tagged AppCheckTokenWorker.TAG on every boot, so no pending
                // token job carries over.
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag(AppCheckTokenWorker.TAG)
            } catch (e: Exception) {
                // ignore initialization errors
            }
        } else {
            try {
                val firebaseProjectLive = FirebaseOptions.Builder()
                    .setProjectId(apiLib.apiKeyFirebaseProject)
                    .setApplicationId(apiLib.apiKeyFirebaseId)
                    .build()
                FirebaseApp.initializeApp(application, firebaseProjectLive, "live")
                FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag(AppCheckTokenWorker.TAG)
            } catch (e: Exception) {
                // ignore initialization errors
            }
        }
    }
}
