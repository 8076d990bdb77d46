// Stand-in for the not-served Airship SDK (com.urbanairship.contact): keeps the named user the app
// identifies this channel with.
package com.urbanairship.contact

class Contact {
    var namedUserId: String? = null
        private set

    fun identify(namedUserId: String) {
        this.namedUserId = namedUserId
    }

    fun reset() {
        namedUserId = null
    }
}
