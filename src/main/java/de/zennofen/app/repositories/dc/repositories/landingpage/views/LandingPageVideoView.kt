/*
 * Fills a FrameLayout with a landing page tile: a header image, a headline, two HTML copy blocks
 * and an optional button. Each constructor inflates the data-bound layout. Callers then set
 * activity, instruction and landingPageId and call updateViewModel. Links in the copy text and the
 * button's URL all go to handleDeeplink. It opens http(s) links in an external app or in
 * WebActivity, and hands every other string to DeeplinkHandler.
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
import de.zennofen.app.databinding.LandingpageVideoBinding
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.extensions.MyLinkMovementMethod
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class LandingPageVideoView : FrameLayout {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    var viewBinding: LandingpageVideoBinding? = null
    /**
     * Must be assigned before a link reaches WebActivity or DeeplinkHandler, or reading it throws.
     */
    lateinit var activity: FragmentActivity
    var instruction: LandingPageInstructionTile? = null
    var landingPageId: String = ""
    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter = DCTrackingManager.ptpLandingPage

    companion object {
        val TAG: String = LandingPageVideoView::class.java.name
    }

    fun updateViewModel() {
        // With landingPageId "spring" this becomes "seasonal-campaign.spring"; left empty it
        // becomes "seasonal-campaign.".
        pageTrackingParameter.pageName = "seasonal-campaign.$landingPageId"

        // headerImageUrl
        if (instruction?.headerImageURL.isNullOrEmpty()) {
            viewBinding?.ivHeadlineImage?.visibility = View.GONE
        } else if (instruction?.headerImageURL.isValidUrl()) {
            viewBinding?.ivHeadlineImage?.setImageURI(instruction?.headerImageURL)
        }

        // headline
        if (instruction?.headline.isNullOrEmpty())
            viewBinding?.tvHeadline?.visibility = View.GONE
        else
            viewBinding?.tvHeadline?.text = instruction?.headline ?: ""

        // copy top
        if (instruction?.copyTop.isNullOrEmpty()) {
            viewBinding?.tvCopyTop?.visibility = View.GONE
        } else {
            val copyTop = instruction?.copyTop ?: ""
            // The copy passes through Utils.htmlParser and then fromHtml, and the movement method
            // sends each tapped link to handleDeeplink.
            viewBinding?.tvCopyTop?.text = Utils.fromHtml(Utils.htmlParser(copyTop))
            viewBinding?.tvCopyTop?.movementMethod =
                MyLinkMovementMethod { url ->
                    handleDeeplink(url)
                }
        }

        // copy bottom
        if (instruction?.copyBottom.isNullOrEmpty()) {
            viewBinding?.tvCopyBottom?.visibility = View.GONE
        } else {
            val copyBottom = instruction?.copyBottom ?: ""
            viewBinding?.tvCopyBottom?.text = Utils.fromHtml(Utils.htmlParser(copyBottom))
            viewBinding?.tvCopyBottom?.movementMethod =
                MyLinkMovementMethod { url ->
                    handleDeeplink(url)
                }
        }

        // button
        val buttonTitle = instruction?.button?.title ?: ""
        val buttonUrl = instruction?.button?.url ?: ""
        // Only an empty title hides the button; a title with an empty URL shows a button with no
        // click listener.
        if (buttonTitle.isNotEmpty()) {
            viewBinding?.btnMessage?.text = buttonTitle
            if (buttonUrl.isNotEmpty()) {
                viewBinding?.btnMessage?.setOnClickListener {
                    val dataMap: HashMap<String, String> = HashMap()
                    // The tracking payload carries the URL under key "1"; a title "Shop" gives the
                    // action "buttonClick.Shop".
                    dataMap["1"] = buttonUrl
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        String.format("buttonClick.%s", buttonTitle),
                        dataMap
                    )
                    handleDeeplink(buttonUrl)
                }
            }
        } else {
            viewBinding?.btnMessage?.visibility = View.GONE
        }

        // Asks data binding to re-evaluate its bound expressions after the direct view changes
        // above.
        viewBinding?.notifyChange()
    }

    private fun init() {
        // With attachToRoot true the inflated layout becomes this view's child, so viewBinding is
        // set once any constructor returns.
        viewBinding = DataBindingUtil.inflate<LandingpageVideoBinding>(
            LayoutInflater.from(context),
            R.layout.landingpage_video,
            this,
            true
        )
    }

    private fun handleDeeplink(deeplink: String?) {
        // A null link becomes an empty string, which is neither http nor https and so goes to
        // DeeplinkHandler.
        val link = deeplink ?: ""
        if (URLUtil.isHttpsUrl(link) || URLUtil.isHttpUrl(link)) {
            // web deeplink
            if (link.contains("#USERID#")) {
                val correctDeeplink =
                    link.replace(oldValue = "#USERID#", newValue = Utils.clickOutUserId)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(correctDeeplink))
                if (context?.isIntentAvailable(intent) == true) {
                    context.startActivity(intent)
                }
            } else {
                if (link == context?.getString(R.string.deeplink_playstore)) {
                    // A link that equals the deeplink_playstore string starts ACTION_VIEW
                    // directly, without the availability check.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } else {
                    // handle as external deeplink
                    val options = ActivityOptions.makeCustomAnimation(
                        context,
                        R.anim.slide_from_bottom,
                        R.anim.animate_nothing
                    ).toBundle()
                    // Any other web link opens in WebActivity as an overlay with an empty title,
                    // sliding in from the bottom.
                    val intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra("KEY_URL_TO_LOAD", link)
                    intent.putExtra("KEY_PAGE_TITLE", "")
                    intent.putExtra("KEY_OVERLAY", true)
                    activity.startActivity(intent, options)
                }
            }
        } else {
            // app internal deeplink
            DeeplinkHandler.handle(activity, link)
        }
    }
}
