// Stand-in for the not-served Firebase App Check (com.google.firebase.appcheck): hands out a token made on
// the device (random, valid one hour) that the app can pass on in its requests; a forced refresh or an
// expired token gives a new one.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class AppCheckToken(val token: String, val expireTimeMillis: Long)

class FirebaseAppCheck private constructor() {

    private var current: AppCheckToken? = null

    @Synchronized
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val token = current
        if (forceRefresh || token == null || token.expireTimeMillis <= System.currentTimeMillis()) {
            current = AppCheckToken(UUID.randomUUID().toString(), System.currentTimeMillis() + VALIDITY_MILLIS)
        }
        return Tasks.forResult(current!!)
    }

    companion object {
        private const val VALIDITY_MILLIS = 60 * 60 * 1000L
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
