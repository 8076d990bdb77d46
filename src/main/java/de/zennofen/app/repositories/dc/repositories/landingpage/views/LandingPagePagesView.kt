/*
 * Custom FrameLayout that inflates landingpage_pages and fills it from the instruction tile:
 * header image, headline, top and bottom HTML copy, an action button and a text link. Callers set
 * instruction before updateViewModel. They also set the lateinit activity before any click,
 * because the WebActivity and DeeplinkHandler paths use it. Clicks go through handleDeeplink,
 * which picks an external intent, the in-app web screen or the deeplink handler.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpagePagesBinding
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class LandingPagePagesView : FrameLayout {

    lateinit var activity: FragmentActivity
    var landingPageId = ""

    var viewBinding: LandingpagePagesBinding? = null

    var instruction: LandingPageInstructionTile? = null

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

    private fun init() {
        viewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.landingpage_pages,
                this,
                true
            )
    }

    /**
     * Elements whose source field is null or empty are set to GONE. Nothing here makes them
     * VISIBLE again, so refilling the view with a different tile leaves them hidden.
     */
    fun updateViewModel() {
        if (instruction?.headerImageURL.isNullOrEmpty()) {
            viewBinding?.ivHeadlineImage?.visibility = View.GONE
        } else if (instruction?.headerImageURL.isValidUrl()) {
            viewBinding?.ivHeadlineImage?.setImageURI(instruction?.headerImageURL)
        }

        if (instruction?.headline.isNullOrEmpty()) {
            viewBinding?.tvHeadline?.visibility = View.GONE
        } else {
            viewBinding?.tvHeadline?.text = instruction?.headline
        }

        if (instruction?.copyTop.isNullOrEmpty()) {
            viewBinding?.tvTop?.visibility = View.GONE
        } else {
            // The copy goes through Utils.htmlParser first and then Utils.fromHtml. The elvis
            // fallback only satisfies the non-null parameter, because the empty case was handled
            // above.
            viewBinding?.tvTop?.text =
                Utils.fromHtml(Utils.htmlParser(instruction?.copyTop ?: ""))
        }

        if (instruction?.copyBottom.isNullOrEmpty()) {
            viewBinding?.tvBottom?.visibility = View.GONE
        } else {
            viewBinding?.tvBottom?.text =
                Utils.fromHtml(Utils.htmlParser(instruction?.copyBottom ?: ""))
        }

        val buttonText: CharSequence = instruction?.button?.title ?: ""
        val buttonDeeplink: String = instruction?.button?.url ?: ""
        // A button with a title but no URL is shown with no click listener.
        if (buttonText.isNotEmpty()) {
            viewBinding?.btnAction?.text = buttonText
            if (buttonDeeplink.isNotEmpty()) {
                viewBinding?.btnAction?.setOnClickListener {
                    handleDeeplink(buttonDeeplink)
                }
            }
        } else {
            viewBinding?.btnAction?.visibility = View.GONE
        }

        val linkText: CharSequence = instruction?.link?.title ?: ""
        val linkUrl: String = instruction?.link?.url ?: ""
        // The link needs a title and a non-empty URL that either passes isValidUrl or contains
        // "dc:" in any letter case. For example, "DC:home" passes through the case-insensitive
        // check.
        if (linkText.isNotEmpty() && linkUrl.isNotEmpty() && (linkUrl.isValidUrl() || linkUrl.contains(
                ignoreCase = true,
                other = "dc:"
            ))
        ) {
            viewBinding?.tvLink?.text = linkText
            viewBinding?.tvLink?.setOnClickListener {
                handleDeeplink(linkUrl)
            }
        } else {
            viewBinding?.tvLink?.visibility = View.GONE
        }

        // Marks all bound properties as changed so the binding picks up the direct view edits.
        viewBinding?.notifyChange()
    }

    private fun handleDeeplink(deeplink: String?) {
        // A null link becomes empty, which fails both web checks and is passed to DeeplinkHandler.
        val link = deeplink ?: ""
        // Web links are opened directly; everything else goes to the in-app deeplink handler
        if (URLUtil.isHttpsUrl(link) || URLUtil.isHttpUrl(link)) {
            // Every #USERID# is replaced with Utils.clickOutUserId and the result is opened
            // externally. This happens only if some app can handle the intent; otherwise the click
            // does nothing.
            if (link.contains("#USERID#")) {
                val deeplinkReplaced = link.replace("#USERID#", Utils.clickOutUserId)
                val openURL = Intent(Intent.ACTION_VIEW)
                openURL.data = Uri.parse(deeplinkReplaced)
                if (context?.isIntentAvailable(openURL) == true) {
                    context.startActivity(openURL)
                }
            } else if (link == context?.getString(R.string.deeplink_playstore)) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } else {
                // Other web links open in WebActivity, which slides up from the bottom while the
                // current screen stays still. The extras pass the URL, an empty title and overlay
                // mode.
                val options: Bundle? = ActivityOptions
                    .makeCustomAnimation(
                        context,
                        R.anim.slide_from_bottom,
                        R.anim.animate_nothing
                    )
                    .toBundle()
                val intent =
                    Intent(
                        activity,
                        WebActivity::class.java
                    ).apply {
                        putExtra("KEY_URL_TO_LOAD", link)
                        putExtra("KEY_PAGE_TITLE", "")
                        putExtra("KEY_OVERLAY", true)
                    }
                activity.startActivity(intent, options)
            }
        } else {
            // Links that are not http or https, such as dc: links, are handed to DeeplinkHandler
            // with the host activity.
            DeeplinkHandler.handle(activity, link)
        }
    }

    companion object {
        val TAG: String? = LandingPagePagesView::class.java.name
    }
}
