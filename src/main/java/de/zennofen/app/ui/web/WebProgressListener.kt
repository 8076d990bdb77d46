package de.zennofen.app.ui.web

/**
 * listener for the progress of a webview
 */
interface WebProgressListener {
    fun updatedProgress(progress: Int)
    fun onPageFinished(url: String)
}
