// Stand-in for Intercom (io.intercom.android.sdk): the served intercom-sdk-base 14.0.0 does not load under
// Robolectric (its runtime dependencies, e.g. com.intercom:twig, are not served). A plain chat stand-in:
// it keeps the keys, the logged-in user (identified or anonymous), the user hash and attributes, and the
// in-app message visibility; present() records the space asked for and shows no messenger.
package io.intercom.android.sdk

import android.app.Application
import io.intercom.android.sdk.identity.Registration

enum class IntercomSpace { Home, Messages, HelpCenter }

class IntercomError(val errorCode: Int, val errorMessage: String)

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}

class UserAttributes private constructor(val attributes: Map<String, Any?>) {
    class Builder {
        private val attributes = linkedMapOf<String, Any?>()
        private val custom = linkedMapOf<String, Any?>()

        fun withName(name: String?) = apply { attributes["name"] = name }
        fun withUserId(userId: String?) = apply { attributes["user_id"] = userId }
        fun withCustomAttribute(key: String, value: Any?) = apply { custom[key] = value }
        fun build() = UserAttributes(attributes + ("custom_attributes" to custom.toMap()))
    }
}

class Intercom private constructor() {

    enum class Visibility { VISIBLE, GONE }

    var apiKey: String? = null
        private set
    var appId: String? = null
        private set
    var inAppMessageVisibility = Visibility.VISIBLE
        private set
    var registration: Registration? = null
        private set
    var isAnonymousUser = false
        private set
    var userHash: String? = null
        private set
    var userAttributes: UserAttributes? = null
        private set
    var presentedSpace: IntercomSpace? = null
        private set

    fun setInAppMessageVisibility(visibility: Visibility) {
        inAppMessageVisibility = visibility
    }

    fun setUserHash(hash: String) {
        userHash = hash
    }

    fun updateUser(attributes: UserAttributes, callback: IntercomStatusCallback) {
        userAttributes = attributes
        callback.onSuccess()
    }

    fun loginIdentifiedUser(registration: Registration) {
        this.registration = registration
        isAnonymousUser = false
    }

    fun loginUnidentifiedUser() {
        registration = null
        isAnonymousUser = true
    }

    fun present(space: IntercomSpace) {
        presentedSpace = space
    }

    fun logout() {
        registration = null
        isAnonymousUser = false
        userHash = null
        userAttributes = null
        presentedSpace = null
    }

    companion object {
        private val instance = Intercom()

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            instance.apiKey = apiKey
            instance.appId = appId
        }

        @JvmStatic
        fun client(): Intercom = instance
    }
}
