/*
 * Hosts the receipt scanner screens. On first creation it reads string extras from the launching
 * intent, chooses how to build the overview fragment, and places it in the main container under
 * TAG. openAdvertisement is a public entry point that sends a banner target to one of three
 * places: DeeplinkHandler, a web view fragment stacked over the full-screen container, or an
 * external ACTION_VIEW intent.
 */
package de.zennofen.app.ui.receiptscanner

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityReceiptScannerBinding
import de.zennofen.app.extensions.isActionWebViewUrl
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isLotteryWebViewUrl
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.ui.web.DCWebViewFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.net.MalformedURLException
import java.net.URL

/**
 * Host for fragments showing specific pages of receipt scanner feature.
 */
class ReceiptScannerActivity : SubActivity() {

    /**
     * Nullable because it is only assigned in onCreate.
     */
    private var viewBinding: ActivityReceiptScannerBinding? = null
    lateinit var viewModel: ReceiptScannerActivityViewModel
    /**
     * Set from KEY_OPEN_SCANNER. When it is true, KEY_OPEN_OVERVIEW is never read, so openOverview
     * stays false.
     */
    private var openScanner = false
    private var openOverview = false

    companion object {

        /**
         * The fully qualified class name serves as the overview fragment's tag and is used to find
         * that fragment again after recreation.
         */
        val TAG: String = ReceiptScannerActivity::class.java.name
        /**
         * These extras are read with getStringExtra and compared to the literal "true". A Boolean
         * extra under the same key reads as null and counts as not set.
         */
        const val KEY_OPEN_SCANNER = "KEY_OPEN_SCANNER"
        const val KEY_OPEN_OVERVIEW = "KEY_OPEN_OVERVIEW"
        const val KEY_FILTER_PARTNER_NAME = "KEY_FILTER_PARTNER_NAME"
    }

    /**
     * Called when the activity is first created.
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle
     * contains the data it most recently supplied in [onSaveInstanceState]. Otherwise, it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_scanner)
        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this)[ReceiptScannerActivityViewModel::class.java]

        // open overview only if it is not attached yet
        val hostFragment = supportFragmentManager.findFragmentByTag(TAG)
        // After recreation the fragment manager has already restored the overview under TAG.
        // Returning here avoids stacking a second copy, and it also skips the flag parsing and
        // tracking below.
        if (hostFragment != null) {
            return
        }

        val fragmentTransaction = supportFragmentManager
            .beginTransaction()

        // A missing extra becomes "", which never equals "true".
        val openScannerVal = intent.getStringExtra(KEY_OPEN_SCANNER) ?: ""
        if (openScannerVal == "true") {
            openScanner = true
        } else {
            val openOverviewVal = intent.getStringExtra(KEY_OPEN_OVERVIEW) ?: ""

            if (openOverviewVal == "true") {
                openOverview = true
            }
        }

        val filterPartnerName = intent.getStringExtra(KEY_FILTER_PARTNER_NAME) ?: ""
        // A non-empty partner filter takes precedence and the flags are dropped. For example, a
        // filter "X" together with KEY_OPEN_SCANNER="true" still calls newInstance("X").
        val fragment = if (filterPartnerName.isNotEmpty()) {
            ReceiptScannerOverviewFragment.newInstance(filterPartnerName)
        } else ReceiptScannerOverviewFragment.newInstance(openScanner, openOverview)

        // replace clears fl_container and tags the fragment with TAG, which is the tag the check
        // in onCreate looks for on recreation.
        fragmentTransaction
            .replace(
                R.id.fl_container,
                fragment,
                TAG
            )
            .commit()

        // Only sent on first creation, because a restored activity returns earlier.
        AppsFlyerTracker.trackEvent(this, "dc_open_bonscanner_overview")
    }

    /**
     * Opens the provided advertisement url or web url. Also opens web page as web view.
     * @param advertisement Advertisement which url to open.
     */
    @Throws(MalformedURLException::class)
    fun openAdvertisement(advertisement: Banner) {
        val target = advertisement.targetUrl
        // A blank target ends here. A null target passes this check and is skipped by the null
        // check below.
        if (target?.isBlank() == true) {
            return
        }
        if (target != null) {

            // check if target should be handled via deeplinkhandler
            if (DeeplinkHandler.isSupportedType(target)) {
                // Deeplinks are checked before any web handling, so a supported target never
                // reaches the URL checks.
                DeeplinkHandler.handle(this, target)
                return
            }

            // check web url
            val regex = Regex(Patterns.WEB_URL.pattern())
            // matches requires the whole string to fit WEB_URL, so a target with extra leading or
            // trailing text is ignored.
            if (!regex.matches(target)) {
                return
            }
            // The pattern accepts strings without a scheme, such as "example.com", but URL()
            // throws for those. runCatching turns that into a silent return.
            val url = runCatching { URL(target) }.getOrNull() ?: return
            if (url.isActionWebViewUrl() || url.isLotteryWebViewUrl()) {
                val useInternalTabBrowser = target.contains("asInline=1")
                val dcWebViewFragment = DCWebViewFragment.newInstance(
                    url = target,
                    trackingViewName = "webview.advertisement",
                    title = getString(R.string.dc_webview_static_url_title),
                    suppressHeaderFooter = false
                )
                // The web view is added rather than replaced over fl_fullscreen_container and put
                // on the back stack, so Back pops it and the overview in fl_container shows again.
                // It slides in from the bottom and slides back down on pop. Exceptions during the
                // commit are ignored, and the screen stays as it was.
                try {
                    // add it to back stack so we are able to go back
                    supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_from_bottom,
                            R.anim.animate_nothing,
                            R.anim.animate_nothing,
                            R.anim.slide_to_bottom
                        )
                        .add(
                            R.id.fl_fullscreen_container,
                            dcWebViewFragment,
                            DCWebViewFragment.TAG
                        )
                        .addToBackStack(DCWebViewFragment.TAG)
                        .commit()
                } catch (e: java.lang.Exception) {}
            } else {
                // Any other valid web URL goes to an external app, and only when isIntentAvailable
                // reports a handler. Otherwise nothing happens.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
                if (baseContext.isIntentAvailable(intent)) {
                    startActivity(intent)
                }
            }
        }
    }
}
