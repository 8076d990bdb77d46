/*
 * A FrameLayout that renders a landing-page instruction tile: header image, headline, top and
 * bottom HTML copy, an image, a tracked button and a text link. Callers set activity, instruction
 * and landingPageId, then call updateViewModel. That call fills or hides each view and stamps the
 * tracking page name. Clicks go through handleDeeplink, which chooses between the deeplink
 * handler, an external VIEW intent and a WebActivity overlay. activity is lateinit, so it must be
 * assigned before a click reaches the deeplink or web-view branches.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageDefaultBinding
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class LandingPageDefaultView : FrameLayout {
    companion object {
        val TAG: String? = LandingPageDefaultView::class.java.name
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    var viewBinding: LandingpageDefaultBinding? = null
    lateinit var activity: FragmentActivity
    var instruction: LandingPageInstructionTile? = null
    var landingPageId = ""

    /**
     * updateViewModel writes pageName into whatever instance this holds, by default the one from
     * DCTrackingManager.ptpLandingPage.
     */
    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter = DCTrackingManager.ptpLandingPage

    private fun init() {
        val binding = DataBindingUtil.inflate<LandingpageDefaultBinding>(
            LayoutInflater.from(context),
            R.layout.landingpage_default,
            this,
            true
        )
        viewBinding = binding
    }

    fun updateViewModel() {
        // With landingPageId "summer" this gives "seasonal-campaign.summer". With the default
        // empty id it gives "seasonal-campaign.".
        pageTrackingParameter.pageName = String.format("seasonal-campaign.%s", landingPageId)

        if (instruction?.headerImageURL.isNullOrEmpty()) {
            viewBinding?.ivHeadlineImage?.visibility = View.GONE
        } else {
            // A non-empty URL that fails isValidUrl leaves the image view visible but sets no
            // image. The same holds for ivImage below.
            if (instruction?.headerImageURL?.isValidUrl() == true) {
                viewBinding?.ivHeadlineImage?.setImageURI(instruction?.headerImageURL)
            }
        }

        if (instruction?.headline.isNullOrEmpty()) {
            viewBinding?.tvHeadline?.visibility = View.GONE
        } else {
            viewBinding?.tvHeadline?.text = instruction?.headline
        }

        if (instruction?.copyTop.isNullOrEmpty()) {
            viewBinding?.tvTop?.visibility = View.GONE
        } else {
            val content = instruction?.copyTop ?: ""
            viewBinding?.tvTop?.text = Utils.fromHtml(Utils.htmlParser(content))
        }

        if (instruction?.imageURL.isNullOrEmpty()) {
            viewBinding?.ivImage?.visibility = View.GONE
        } else {
            if (instruction?.imageURL.isValidUrl()) {
                viewBinding?.ivImage?.setImageURI(instruction?.imageURL)
            }
        }

        if (instruction?.copyBottom.isNullOrEmpty()) {
            viewBinding?.tvBottom?.visibility = View.GONE
        } else {
            val content = instruction?.copyBottom ?: ""
            viewBinding?.tvBottom?.text = Utils.fromHtml(Utils.htmlParser(content))
        }

        // The button shows only with a non-empty title. With a title but an empty URL it stays
        // visible but gets no click listener.
        val buttonTitle = instruction?.button?.title ?: ""
        val buttonUrl = instruction?.button?.url ?: ""
        if (buttonTitle.isNotEmpty()) {
            viewBinding?.btnMessage?.text = buttonTitle

            if (buttonUrl.isNotEmpty()) {
                viewBinding?.btnMessage?.setOnClickListener {
                    val map = HashMap<String, String>()
                    // The tracked action carries the target URL under the key "1".
                    map["1"] = buttonUrl

                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        String.format("buttonClick.%s", buttonTitle),
                        map
                    )

                    // With true, plain HTTP and HTTPS open in an external app.
                    handleDeeplink(buttonUrl, true);
                }
            }
        } else {
            viewBinding?.btnMessage?.visibility = View.GONE
        }

        val linkTitle = instruction?.link?.title ?: ""
        val linkUrl = instruction?.link?.url ?: ""
        // The URL must be valid or contain "dc:" in any case. For example, "DC:bonus" passes,
        // while "bonus" alone hides the link.
        if (linkTitle.isNotEmpty() && linkUrl.isNotEmpty() && (linkUrl.isValidUrl() || linkUrl.contains("dc:", true))) {
            viewBinding?.tvLink?.text = linkTitle
            viewBinding?.tvLink?.setOnClickListener {
                handleDeeplink(linkUrl, false);
            }
        } else {
            viewBinding?.tvLink?.visibility = View.GONE
        }

        // This asks the binding to re-evaluate its bound expressions after the direct view changes
        // above.
        viewBinding?.notifyChange()
    }

    // Non-web links go to the deeplink handler; HTTPS links open externally, plain HTTP links in the in-app web view.
    private fun handleDeeplink(deeplink: String?, openWebLinksExternal: Boolean) {
        val actualUrl = deeplink ?: ""
        // This accepts non-web schemes only.
        if (!URLUtil.isHttpsUrl(actualUrl) && !URLUtil.isHttpUrl(actualUrl)) {
            DeeplinkHandler.handle(activity, actualUrl);
            return;
        }

        // Links carrying the user placeholder are opened externally with the click-out user id filled in
        if (actualUrl.contains("#USERID#")) {
            // Every occurrence of the placeholder is replaced. This branch runs for HTTP and HTTPS
            // alike, whatever the flag. If no app can resolve the intent, the click does nothing.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(actualUrl.replace("#USERID#", Utils.clickOutUserId)));
            if (context != null && context.isIntentAvailable(intent)) {
                context.startActivity(intent)
            }

            return
        }

        if (URLUtil.isHttpsUrl(actualUrl) || (URLUtil.isHttpUrl(actualUrl) && openWebLinksExternal) || actualUrl == context?.getString(R.string.deeplink_playstore)) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(actualUrl)))
            return
        }

        val finalActualUrl = actualUrl
        // WebActivity slides in from the bottom while the current screen stays still.
        val activityOptions = ActivityOptions.makeCustomAnimation(
            context,
            R.anim.slide_from_bottom,
            R.anim.animate_nothing
        )

        // The page title is passed empty and the overlay flag as true.
        val intent = Intent(activity, WebActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD", finalActualUrl)
            putExtra("KEY_PAGE_TITLE", "")
            putExtra("KEY_OVERLAY", true)
        }

        activity.startActivity(intent, activityOptions.toBundle())
    }
}
