// Stand-in for Intercom (io.intercom.android.sdk.identity): the identity of a logged-in user (see Intercom.kt).
package io.intercom.android.sdk.identity

import io.intercom.android.sdk.UserAttributes

class Registration private constructor() {
    var userId: String? = null
        private set
    var attributes: UserAttributes? = null
        private set

    fun withUserId(userId: String) = apply { this.userId = userId }
    fun withUserAttributes(attributes: UserAttributes) = apply { this.attributes = attributes }

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}
