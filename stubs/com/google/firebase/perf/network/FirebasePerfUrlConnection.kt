// Stand-in for Firebase Performance's URL connection instrumentation (not served): hands the connection back unchanged.
// Placeholder so the ad SDK compiles in this branch; the outside stand-ins helper's version replaces it at merge.
package com.google.firebase.perf.network

object FirebasePerfUrlConnection {
    @JvmStatic
    fun instrument(connection: Any?): Any? = connection
}
