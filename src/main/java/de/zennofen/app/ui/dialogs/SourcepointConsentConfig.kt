package de.zennofen.app.ui.dialogs

import de.zennofen.app.utils.Utils

/**
 * Object for saving the SourcePoint Values
 */
object SourcepointConsentConfig {

    /**
     * Shared by both flavors; only the property and privacy manager values differ.
     */
    const val accountId: Int = 1287

    /**
     * Chosen once, when the object is first accessed.
     */
    val propertyId: Int = if (Utils.isDevelopmentFlavor()) {
        // SP Staging
        29952
    } else {
        // SPProduction
        33447
    }

    val propertyName: String = if (Utils.isDevelopmentFlavor()) {
        // SP Staging
        "ZENNOFEN-ANDROID-DEV"
    } else {
        // SPProduction combined with Version
        "ZENNOFEN-ANDROID-v327"
    }

    val pmId: String = if (Utils.isDevelopmentFlavor()) {
        // SP Staging
        "861965"
    } else {
        // SP Production
        "880164"
    }


}
