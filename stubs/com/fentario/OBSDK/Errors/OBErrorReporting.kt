// Stand-in for the recommendation feed SDK's missing error reporting: logs what the SDK would report.
package com.fentario.OBSDK.Errors

import android.util.Log

class OBErrorReporting private constructor() {
    companion object {
        private val instance = OBErrorReporting()

        @JvmStatic
        fun getInstance(): OBErrorReporting = instance
    }

    fun reportErrorToServer(message: String) {
        Log.e("OBErrorReporting", message)
    }
}
