// Stand-in for the not-served Airship SDK (com.urbanairship): the autopilot base class. takeOff builds the
// app's config options and starts the UAirship stand-in, then calls onAirshipReady; automaticTakeOff
// finds the app's autopilot class in the manifest meta-data "com.urbanairship.autopilot".
package com.urbanairship

import android.content.Context
import android.content.pm.PackageManager

abstract class Autopilot {

    open fun createAirshipConfigOptions(context: Context): AirshipConfigOptions? = null

    open fun onAirshipReady(airship: UAirship) {}

    companion object {
        const val AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot"

        @JvmStatic
        fun takeOff(context: Context, autopilot: Autopilot) {
            if (UAirship.isFlying()) return
            val options = autopilot.createAirshipConfigOptions(context)
            UAirship.takeOff(context, options) { autopilot.onAirshipReady(it) }
        }

        @JvmStatic
        fun automaticTakeOff(context: Context) {
            if (UAirship.isFlying()) return
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val className = info.metaData?.getString(AUTOPILOT_MANIFEST_KEY) ?: return
            val autopilot = Class.forName(className).getDeclaredConstructor().newInstance() as Autopilot
            takeOff(context, autopilot)
        }
    }
}
