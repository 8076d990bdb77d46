package de.zennofen.app.utils.deeplinking

import android.app.Activity

import de.zennofen.app.ui.BaseActivity

class DismissViewDeeplinkHandler  : BaseDeeplinkTypeHandler() {
    override fun getSupportedScheme(): String = "dc://dismissview"

    override fun handle(activity: Activity?, url: String) {
        // A null activity or one that is not a BaseActivity makes this cast throw.
        with(activity as BaseActivity) {
            onBackPressedDispatcher.onBackPressed()
            overrideActivityTransition()
        }
    }

    /**
     * Dismissing needs no login, so guests get the same behavior.
     */
    override fun handleGuestMode(activity: Activity?, url: String) {
        handle(activity, url)
    }


}
