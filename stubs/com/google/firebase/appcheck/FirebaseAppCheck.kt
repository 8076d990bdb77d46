// Stand-in for the not-served Firebase App Check (com.google.firebase.appcheck): hands out a token made on
// the device, valid one hour, that the app can pass on in its requests; a forced refresh or an expired
// token gives a new one. The token has the three-part JWT form "header.payload.signature" (base64 parts;
// the payload holds "exp" and "iat" in seconds and a random "jti"; the signature part is random).
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.Base64
import java.util.UUID

class AppCheckToken(val token: String, val expireTimeMillis: Long)

class FirebaseAppCheck private constructor() {

    private var current: AppCheckToken? = null

    @Synchronized
    fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
        val token = current
        if (forceRefresh || token == null || token.expireTimeMillis <= System.currentTimeMillis()) {
            val now = System.currentTimeMillis()
            current = AppCheckToken(jwt(now / 1000, (now + VALIDITY_MILLIS) / 1000), now + VALIDITY_MILLIS)
        }
        return Tasks.forResult(current!!)
    }

    private fun jwt(issuedAt: Long, expiresAt: Long): String {
        val encoder = Base64.getEncoder()
        val header = JSONObject().put("alg", "none").put("typ", "JWT").toString()
        val payload = JSONObject().put("iat", issuedAt).put("exp", expiresAt).put("jti", UUID.randomUUID().toString()).toString()
        return encoder.encodeToString(header.toByteArray()) + "." + encoder.encodeToString(payload.toByteArray()) + "." +
            encoder.encodeToString(UUID.randomUUID().toString().toByteArray())
    }

    companion object {
        private const val VALIDITY_MILLIS = 60 * 60 * 1000L
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
