/*
 * Reports an empty string as its supported scheme, and both handle and handleGuestMode return
 * without using the activity or URL.
 */
package de.zennofen.app.ui.shopping

import android.app.Activity
import de.zennofen.app.utils.deeplinking.BaseDeeplinkTypeHandler

class ShoppingTopShopsDeeplinkHandler1 : BaseDeeplinkTypeHandler() {
    override fun getSupportedScheme(): String {
        return ""
    }

    override fun handle(activity: Activity?, url: String) {
    }

    override fun handleGuestMode(activity: Activity?, url: String) {
    }
}
