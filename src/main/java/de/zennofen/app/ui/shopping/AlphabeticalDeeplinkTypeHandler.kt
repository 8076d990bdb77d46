/*
 * Supplies the three overrides BaseDeeplinkTypeHandler requires: the supported scheme, and the
 * normal and guest-mode handling paths, which here take no action on the activity or URL.
 */
package de.zennofen.app.ui.shopping

import android.app.Activity
import de.zennofen.app.utils.deeplinking.BaseDeeplinkTypeHandler

internal class AlphabeticalDeeplinkTypeHandler : BaseDeeplinkTypeHandler() {

    override fun getSupportedScheme(): String {
        return ""
    }

    override fun handle(activity: Activity?, url: String) {
    }

    override fun handleGuestMode(activity: Activity?, url: String) {
    }
}
