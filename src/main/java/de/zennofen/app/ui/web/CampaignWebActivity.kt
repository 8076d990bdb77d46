/*
 * Hosts a CampaignWebViewFragment on the full screen and offers a close button that ends the
 * campaign session. onCreate inflates the layout, wires the close icon and adds the fragment with
 * the intent extras as its arguments, so the fragment reads KEY_URL_TO_LOAD from them. Closing
 * records a negative button click, flags the session intent for reset and clears the bonus shop
 * target URL before finishing.
 */
package de.zennofen.app.ui.web

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityWebCampaignBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager

class CampaignWebActivity : SubActivity() {

    companion object {
        /**
         * Extras key for the URL the fragment loads; the fragment reads it with an empty-string
         * default.
         */
        const val KEY_URL_TO_LOAD: String = "KEY_URL_TO_LOAD"
    }

    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    private fun closeWebView() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
        SessionManager.run {
            resetIntent = true
            setBonusShopTargetUrl("")
        }

        finish()
        overrideActivityTransition()
    }

    private lateinit var viewBinding: ActivityWebCampaignBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_campaign)

        viewBinding.ivClose.setOnClickListener {
            closeWebView()
        }

        // Launching this activity without extras throws here, so callers must pass the bundle
        // holding the URL.
        val data = intent.extras!!
        val campaignWebViewFragment = CampaignWebViewFragment.newInstance(data).apply {
            arguments = intent.extras
        }

        supportFragmentManager.beginTransaction().run {
            setCustomAnimations(
                R.anim.slide_from_left, R.anim.animate_nothing,
                R.anim.animate_nothing, R.anim.slide_to_right
            )
            add(
                R.id.fl_web_container, campaignWebViewFragment,
                CampaignWebViewFragment::class.java.simpleName
            )
            commit()
        }
    }
}
