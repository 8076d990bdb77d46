// Stand-in for the not-served Airship SDK (com.urbanairship): the privacy manager keeps the set of
// enabled features the app switches on and off.
package com.urbanairship

class PrivacyManager {

    enum class Feature { PUSH, IN_APP_AUTOMATION, MESSAGE_CENTER, ANALYTICS }

    private val enabled = mutableSetOf<Feature>()

    @Synchronized
    fun enable(vararg features: Feature) {
        enabled.addAll(features)
    }

    @Synchronized
    fun disable(vararg features: Feature) {
        enabled.removeAll(features.toSet())
    }

    @Synchronized
    fun isEnabled(vararg features: Feature): Boolean = enabled.containsAll(features.toList())
}
