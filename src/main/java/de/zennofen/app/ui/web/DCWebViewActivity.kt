/*
 * Hosts a DCWebViewFragment that is set up from intent extras: URL, title, whether to show the
 * card number, and whether to show the close icon. onCreate reads the extras, wires the close
 * button and builds the fragment. It clears the intent data before adding the fragment to the
 * container. Closing tracks a negative button click, resets shared SessionManager state, then
 * finishes with the activity transition.
 */
package de.zennofen.app.ui.web

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityWebCmsBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager

class DCWebViewActivity: SubActivity() {

    /**
     * Passed to the tracking call on close; nothing in this class assigns it.
     */
    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    private fun closeWebView() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
        SessionManager.resetIntent = true
        SessionManager.bonusShopTargetUrl = ""
        finish()
        overrideActivityTransition()
    }

    private lateinit var viewBinding: ActivityWebCmsBinding

    companion object {
        const val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        const val KEY_PAGE_TITLE = "KEY_PAGE_TITLE"
        const val KEY_SHOW_CARD_NUMBER = "KEY_SHOW_CARD_NUMBER"
        const val KEY_SHOW_CLOSE_ICON = "KEY_SHOW_CLOSE_ICON"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_cms)

        viewBinding.ivClose.setOnClickListener { closeWebView() }

        // Missing extras fall back to an empty URL and title; the card number flag defaults to
        // false and the close icon flag to true.
        val urlToLoad = intent.getStringExtra(KEY_URL_TO_LOAD) ?: ""
        val pageTitle = intent.getStringExtra(KEY_PAGE_TITLE) ?: ""
        val showCardNumber = intent.getBooleanExtra(KEY_SHOW_CARD_NUMBER, false)
        val showCloseIcon = intent.getBooleanExtra(KEY_SHOW_CLOSE_ICON, true)

        viewBinding.ivClose.visibility = if (!showCloseIcon) View.VISIBLE else View.GONE

        val fragment = DCWebViewFragment.newInstance(
            url = urlToLoad,
            trackingViewName = "",
            title = pageTitle,
            showCardNumber = showCardNumber,
            showCloseIcon = showCloseIcon
        )

        // Runs only after every extra has been read into locals and handed to the fragment
        // factory, so clearing the intent data loses nothing this screen needs.
        SessionManager.resetIntent = true
        clearIntentData()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fl_web_container, fragment, DCWebViewFragment.TAG)
        fragmentTransaction.commit()
    }
}
