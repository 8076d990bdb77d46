/*
 * Fetches a Firebase App Check token in a background WorkManager job and stores it in
 * SessionManager for other code to read. doWork waits on the token request, uses and then clears
 * the force-refresh flag, and records a tracking event when no token comes back. On any failure it
 * sets the stored token to an empty string and reports failure.
 */
package de.zennofen.app.repositories

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.await
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.runBlocking
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppCheckTokenWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        val TAG: String = AppCheckTokenWorker::class.java.name
    }

    /**
     * Maps errorId 1 to "invalid_token" and any other value to "missing_token", then sends a
     * login-error action that carries the current local timestamp and the error text.
     */
    private fun trackException(errorId: Int, error: String) {
        val errorTitle: String = if (errorId == 1) {
            "invalid_token"
        } else {
            "missing_token"
        }

        DCTrackingManager.trackAction(
            DCTrackingManager.ptpLoginError, errorTitle, hashMapOf(
                Pair("32", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).format(Date()).toString()),
                Pair("33", error)
            )
        )
    }

    override fun doWork(): Result {
        val token = try {
            var appCheckTokenResult: AppCheckToken? = null
            // runBlocking holds the worker's thread until the awaited token task completes, so the
            // synchronous doWork can return a Result.
            runBlocking {
                appCheckTokenResult = FirebaseAppCheck.getInstance().getAppCheckToken(SessionManager.appCheckTokenForceRefresh).await()
                // Cleared only after a successful await; if the call throws, this is skipped and
                // the flag stays set for the next run.
                SessionManager.appCheckTokenForceRefresh = false
            }
            val fetchedToken = appCheckTokenResult?.token
            if (fetchedToken == null) {
                Log.i("AppCheckTokenWorker","failure")
                trackException(2, "Failed to fetch Firebase App-Check token")
                SessionManager.appCheckToken = ""
                return Result.failure()
            }
            fetchedToken
        } catch (e: Exception) {
            // Exceptions clear the token without tracking; only the null-token path records an
            // event.
            SessionManager.appCheckToken = ""
            return Result.failure()
        }
        Log.i("AppCheckTokenWorker", "Token received")
        SessionManager.appCheckToken = token
        return Result.success()
    }
}
