package de.zennofen.app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import de.zennofen.app.extensions.isNetworkConnected

/**
 * Base of the screens opened on top of the tab activities. Each one sets its own layout with a
 * toolbar and the containers fl_container (content) and fl_fullscreen_container (layers over the
 * content); back goes through [BaseActivity.onBackPressed], which pops a layer before it closes
 * the screen with the slide-back transition.
 */
abstract class SubActivity : BaseActivity() {

    // CONNECTIVITY_ACTION is sticky, so the current state arrives right after registration.
    private val onlineReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onChangeNetworkState(context.isNetworkConnected())
        }
    }

    /**
     * Called while the screen is in the foreground whenever the connection comes or goes.
     */
    open fun onChangeNetworkState(isConnected: Boolean) {}

    override fun onResume() {
        super.onResume()
        applicationContext.registerReceiver(onlineReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        applicationContext.unregisterReceiver(onlineReceiver)
    }
}
