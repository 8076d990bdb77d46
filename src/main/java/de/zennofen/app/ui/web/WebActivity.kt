/*
 * Shows either a privacy policy screen or a WebViewFragment, chosen by an intent flag. The screen
 * sits under a toolbar whose title and X icon come from WebActivityViewModel. The intent extras go
 * to the fragment before clearIntentData runs. Both close paths reset SessionManager's resetIntent
 * and bonus shop target. Back handling depends on the page title and on the web fragment's
 * history.
 */
package de.zennofen.app.ui.web

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityWebBinding
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.rights.PrivacyPolicyFragment
import de.zennofen.app.utils.SessionManager

/**
 * shows web url
 */
class WebActivity : SubActivity() {

    companion object {
        const val KEY_URL_TO_LOAD = "KEY_URL_TO_LOAD"
        const val KEY_PAGE_TITLE = "KEY_PAGE_TITLE"
        const val KEY_PAGE_TRACKING_PARAMETER = "KEY_PAGE_TRACKING_PARAMETER"
        const val KEY_TRACKING_VIEW_NAME = "KEY_TRACKING_VIEW_NAME"
        const val KEY_SHOW_PRIVACY_SETTING = "KEY_SHOW_PRIVACY_SETTING"
        const val KEY_IS_MY_ACCOUNT = "KEY_IS_MY_ACCOUNT"
        const val KEY_IS_PRIVACY = "KEY_IS_PRIVACY"
        const val KEY_COUPON_CODE = "KEY_COUPON_CODE"
        const val KEY_SKU = "KEY_SKU"
        const val KEY_OVERLAY = "KEY_OVERLAY"
        const val KEY_SSO = "KEY_SSO"
        const val KEY_SSO_JAVASCRIPT = "KEY_SSO_JAVASCRIPT"
    }

    private lateinit var viewBinding: ActivityWebBinding
    private var viewModel: WebActivityViewModel? = null
    private var toolbarTitle = ""
    /**
     * True when the screen is opened as an overlay; then the toolbar shows the X icon and its
     * navigation closes the activity directly.
     */
    private var asOverlay = false

    private fun closeActivity() {
        SessionManager.resetIntent = true
        SessionManager.bonusShopTargetUrl = ""
        finish()
        overrideActivityTransition()
    }

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // A page titled exactly "Aktion" closes on back whatever its web history.
        if(toolbarTitle == "Aktion") {
            closeActivity()
        } else {
            // Otherwise the activity closes unless the current fragment is a WebViewFragment that
            // can go back.
            val fragment = supportFragmentManager.findFragmentById(R.id.fl_web_container)
            if (fragment is WebViewFragment && fragment.canGoBack()) {
            } else {
                closeActivity()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_web)

        asOverlay = intent.getBooleanExtra(KEY_OVERLAY, false)
        toolbarTitle = intent.getStringExtra(KEY_PAGE_TITLE) ?: ""
        viewModel = WebActivityViewModel(iconX = asOverlay, toolbarTitle = toolbarTitle)
        viewBinding.setViewModel(viewModel)

        if(asOverlay) {
            viewBinding.toolbar.setNavigationOnClickListener {
                closeActivity()
            }
        } else {
            viewBinding.toolbar.setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
                overrideActivityTransition()
            }
        }
        // Both factories get the full extras, so the intent must carry extras or the non-null
        // assertion throws.
        val fragment: Fragment = if (intent.getBooleanExtra(KEY_SHOW_PRIVACY_SETTING, false)) {
            PrivacyPolicyFragment.newInstance(intent.extras!!)
        } else {
                WebViewFragment.newInstance(intent.extras!!)
        }

        // Sets the arguments to the same extras bundle, replacing any arguments the factory set.
        fragment.arguments = intent.extras

        SessionManager.resetIntent = true
        clearIntentData()
        // replace leaves a single fragment in the container, tagged with WebViewFragment's simple
        // name even for the privacy screen.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_web_container, fragment, WebViewFragment::class.java.simpleName)
            .commit()
    }
}
