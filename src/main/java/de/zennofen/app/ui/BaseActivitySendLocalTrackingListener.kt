package de.zennofen.app.ui

/**
 * Both callbacks are empty, so neither success nor failure causes any visible reaction.
 */
internal class BaseActivitySendLocalTrackingListener : BaseActivity.SendLocalAsyncTask.OnUpdateAvailableListener{

    override fun onUpdateAvailable() {}

    override fun showError() {
        // no error dialog is shown
    }

}
