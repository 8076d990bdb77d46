/*
 * Hosts one CMSWebViewFragment under a close button and tracks how the user leaves it. onCreate
 * builds a tracking parameter from the layer-name extra and gives the close button a translucent
 * circle when the URL targets a layer. On first creation only, it adds the fragment with the
 * intent extras as its arguments. Closing tracks a negative click, sets SessionManager flags and
 * finishes with a transition.
 */
package de.zennofen.app.ui.web

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityWebCmsBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager

class CMSWebActivity : SubActivity() {

    private lateinit var viewBinding: ActivityWebCmsBinding

    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_cms)

        // tracking
        val layerName = intent.getStringExtra(KEY_LAYER_NAME) ?: ""
        // A missing layer-name extra yields the page name ".start-dialog"; a layer "promo" yields
        // "promo.start-dialog".
        pageTrackingParameter = DCTrackingManager.PageTrackingParameter(layerName + ".start-dialog", "kampagne", "uebersicht")

        viewBinding.ivClose.setOnClickListener { closeWebView() }

        val urlToLoad = intent.getStringExtra(KEY_URL_TO_LOAD)

        // The safe call gives null when there is no URL extra, and comparing with true treats that
        // as not a layer.
        if (urlToLoad?.contains("layer?name=") == true) {
            viewBinding.flCloseBackground.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_circle_translucent, null)
        }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return

        // The extras must be present, or the non-null assertion throws.
        val webViewFragment = CMSWebViewFragment.newInstance(intent.extras!!)
        webViewFragment.arguments = intent.extras

        val fragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction().apply {
            // The arguments are enter, exit, pop-enter and pop-exit, so the page slides in from
            // the left and slides out to the right when popped.
            setCustomAnimations(
                    R.anim.slide_from_left,
                    R.anim.animate_nothing,
                    R.anim.animate_nothing,
                    R.anim.slide_to_right)
            add(R.id.fl_web_container, webViewFragment, CMSWebViewFragment::class.java.simpleName)
        }
        fragmentTransaction.commit()

    }

    private fun closeWebView() {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
        SessionManager.resetIntent = true
        SessionManager.bonusShopTargetUrl = ""
        finish()
        overrideActivityTransition()
    }

    companion object {
        const val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        const val KEY_LAYER_NAME = "KEY_LAYER_NAME"
    }

}
