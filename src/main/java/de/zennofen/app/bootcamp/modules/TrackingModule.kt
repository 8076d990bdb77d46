/*
 * Starts the Firebase and Webtrekk trackers and then the Airship autopilot, each with the
 * Application, when initialize is called.
 */
package de.zennofen.app.bootcamp.modules

import android.app.Application

import de.zennofen.app.helper.AirshipAutopilot
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.tracking.FirebaseTracker

class TrackingModule(private val application: Application) : BootcampModule {

    override fun initialize() {
        FirebaseTracker.init(application)
        DCWebtrekkTracker.init(application)
        AirshipAutopilot().init(application)
    }
}
