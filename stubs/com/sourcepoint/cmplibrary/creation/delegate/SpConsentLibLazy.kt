// Stand-in for the not-served Sourcepoint consent library (com.sourcepoint.cmplibrary): the lazy
// delegate that builds an SpConsentLib from the activity, client and config the block sets.
package com.sourcepoint.cmplibrary.creation.delegate

import android.app.Activity
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConsentLibSetup {
    var activity: Activity? = null
    var spClient: SpClient? = null
    var spConfig: SpConfig? = null
}

fun spConsentLibLazy(block: SpConsentLibSetup.() -> Unit): Lazy<SpConsentLib> = lazy {
    val setup = SpConsentLibSetup().apply(block)
    SpConsentLib(
        requireNotNull(setup.activity) { "activity must be set" },
        requireNotNull(setup.spClient) { "spClient must be set" },
        requireNotNull(setup.spConfig) { "spConfig must be set" }
    )
}
