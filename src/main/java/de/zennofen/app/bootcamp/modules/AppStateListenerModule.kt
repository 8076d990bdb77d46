package de.zennofen.app.bootcamp.modules

import android.app.Application
import android.content.Context
import de.zennofen.app.helper.AppState

/**
 * Registers AppState for the activity callbacks, so that it knows whether the app is in the
 * foreground and can tell its listeners.
 */
class AppStateListenerModule(
    private val application: Application,
    private val applicationContext: Context
) : BootcampModule {

    override fun initialize() {
        application.registerActivityLifecycleCallbacks(AppState)
    }
}
