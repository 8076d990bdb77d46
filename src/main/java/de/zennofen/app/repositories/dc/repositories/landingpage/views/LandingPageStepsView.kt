/*
 * Renders one landing-page instruction tile. Every constructor inflates the layout, and
 * updateViewModel then fills the header image, headline, HTML copy, button, link, step rows,
 * countdown and win numbers from instruction, hiding each section that has no data. Taps on copy
 * links, the button or the link go through handleDeeplink, which opens coupon details, the app
 * deep link handler, an external browser or WebActivity. Callers set instruction, landingPageId
 * and optionally showCountdown before updateViewModel, and must set the lateinit activity before
 * any link or coupon action runs.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageStepsBinding
import de.zennofen.app.databinding.LandingpageStepsRowBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isIntentAvailable
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.extensions.MyLinkMovementMethod
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LandingPageStepsView : FrameLayout {
    // Companion Objekt --------------------------------------------------------------------------------------
    companion object {
        /**
         * Log tag used when showing coupon details fails.
         */
        val TAG: String = LandingPageStepsView::class.java.name
    }

    // Properties --------------------------------------------------------------------------------------


    lateinit var activity: FragmentActivity
    /**
     * Data read by updateViewModel; when null, the null checks there hide the image, headline,
     * copy, button, link, steps and numbers sections.
     */
    var instruction: LandingPageInstructionTile? = null
    /**
     * Assigned by init from every constructor, so it is set once the view exists; members still
     * reach it with safe calls.
     */
    var viewBinding: LandingpageStepsBinding? = null
    /**
     * updateViewModel only ever sets this to true (when form is "COUNTDOWN"), never back to false,
     * so a caller's true survives any form value.
     */
    var showCountdown: Boolean = false
    /**
     * Appended to the tracking page name, e.g. "abc" gives "seasonal-campaign.abc"; left empty it
     * gives "seasonal-campaign.".
     */
    var landingPageId: String = ""
    /**
     * updateViewModel writes pageName onto this object, and the same object is passed to every
     * trackAction call and to CouponDetailsFragment.
     */
    var pageTrackingParameter: DCTrackingManager.PageTrackingParameter =
        DCTrackingManager.ptpLandingPage

    /**
     * All three constructors call init, so the binding exists no matter how the view is created.
     */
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

    /**
     * Handle deeplinks
     * @param deepLink deep link to open or display
     * @param openWebLinksExternal true => plain http links are not opened in the WebActivity.
     */
    private fun handleDeeplink(deepLink: String?, openWebLinksExternal: Boolean = false) {
        // Handle Coupon Details
        if (deepLink != null && deepLink.contains("couponDetails")) {
            val uri = Uri.parse(deepLink)
            // A missing query parameter yields an empty promotion id instead of skipping the
            // screen.
            val publicPromotionId = uri.getQueryParameter("publicPromotionID") ?: ""
            showCouponDetails(publicPromotionId)
            return
        }

        // A null link becomes empty, which is neither http nor https and so goes to
        // DeeplinkHandler.
        var sDeepLink: String = deepLink ?: ""

        // https links and plain http links count as absolute.
        val isAbsoluteURL: Boolean =
            URLUtil.isHttpsUrl(sDeepLink) || URLUtil.isHttpUrl(sDeepLink)

        // Anything not starting with an http or https scheme, including the Play Store string
        // unless it is itself such a URL, goes to DeeplinkHandler unchanged.
        if (!isAbsoluteURL) {
            // Open as deep link including "dc://"
            DeeplinkHandler.handle(activity, sDeepLink)
            return
        }

        // Clickout users ID injection
        if (sDeepLink.contains("#USERID#")) {
            // Replace the clickout placeholder with the actual user ID
            sDeepLink = sDeepLink.replace(
                "#USERID#",
                Utils.getClickOutUserId()
            )
            // replace swaps every occurrence of the placeholder. This branch runs before the
            // openWebLinksExternal check, so any absolute link with the placeholder opens
            // externally.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sDeepLink))
            // Open hyperlink in external Browser
            if (context?.isIntentAvailable(intent) == true) {
                // The intent starts only if some app can handle it; otherwise the tap does
                // nothing.
                context.startActivity(intent)
            }
            return
        }

        val sPlayStoreLink: String? = context?.getString(R.string.deeplink_playstore)
        // Only https links, plain http links, or the Play Store string get this far. So the
        // WebActivity branch receives only plain http links with openWebLinksExternal false that
        // are not the Play Store link.
        if (URLUtil.isHttpsUrl(sDeepLink) || (URLUtil.isHttpUrl(sDeepLink) && openWebLinksExternal) || sDeepLink == sPlayStoreLink) {
            // open as absolute url
            // Launch external browser
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(sDeepLink))
            // Unlike the placeholder branch, no availability check is made before starting this
            // intent.
            context.startActivity(browserIntent)
        } else {
            // Open in WebActivity
            val options: Bundle = ActivityOptions.makeCustomAnimation(
                context, R.anim.slide_from_right, R.anim.slide_to_left
            ).toBundle()
            // The extras carry the URL, an empty title and the overlay flag; the custom options
            // make it slide in from the right.
            val webActivityIntent = Intent(activity, WebActivity::class.java)
            webActivityIntent.putExtra("KEY_URL_TO_LOAD", sDeepLink)
            webActivityIntent.putExtra("KEY_PAGE_TITLE", "")
            webActivityIntent.putExtra("KEY_OVERLAY", true)
            context.startActivity(webActivityIntent, options)
        }
    }


    // -----------------------------------------------------------------------------------------------------
    // MARK: - (private) Helper
    // -----------------------------------------------------------------------------------------------------

    /**
     * Inits the current view
     */
    private fun init() {
        // attachToRoot true makes the inflated layout a child of this FrameLayout.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.landingpage_steps, this, true);
    }

    // -----------------------------------------------------------------------------------------------------
    // MARK: - Others
    // -----------------------------------------------------------------------------------------------------

    /**
     * Shows the coupon details
     */
    private fun showCouponDetails(publicPromotionId: String) {
        // The catch also covers an uninitialised activity, since accessing the lateinit property
        // throws inside this try.
        try {
            DCTrackingManager.trackAction(
                pageTrackingParameter,
                "buttonClick.couponSurface"
            )

            // The fragment tag doubles as the back stack entry name.
            val tag = CouponDetailsFragment.TAG
            val ft: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                R.anim.slide_from_right, R.anim.slide_to_left,
                R.anim.slide_from_left, R.anim.slide_to_right
            )
            // Requires the hosting activity's layout to contain fl_fullscreen_container.
            ft.add(
                R.id.fl_fullscreen_container,
                CouponDetailsFragment.newInstance(publicPromotionId, pageTrackingParameter),
                tag
            )
            // Adding to the back stack makes Back pop the coupon fragment with the reverse
            // animations. Any exception from tracking or the transaction is logged.
            ft.addToBackStack(tag).commit()
        } catch (e: Exception) {
            Log.e(TAG, "Could not show coupon details", e)
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // MARK: - View handling
    // -----------------------------------------------------------------------------------------------------

    /**
     * Removes the frame and the background
     */
    fun removeFrame() {
        // The unqualified LayoutParams resolves to FrameLayout.LayoutParams, so llStepsMain must
        // carry that type and the binding must be non-null, because the cast is not safe-called.
        val lp = viewBinding?.llStepsMain?.layoutParams as LayoutParams
        // Replaces any existing margins with 2dp on the left and right and zero at the top and
        // bottom.
        lp.setMargins(context.dpToPx(2), 0, context.dpToPx(2), 0)
        viewBinding?.llStepsMain?.layoutParams = lp
        // Clearing the background removes the drawn frame; notifyChange then refreshes the
        // bindings.
        viewBinding?.llStepsMain?.background = null
        viewBinding?.notifyChange()
    }

    /**
     * Updates the view model
     */
    fun updateViewModel() {
        // Done first so that every tracking call made from this tile's click handlers uses this
        // page name.
        pageTrackingParameter.pageName = "seasonal-campaign.$landingPageId"

        // Header Image
        if (!instruction?.headerImageURL.isNullOrEmpty()) {
            // A non-empty value that is not a valid URL neither loads nor hides the view, so the
            // layout's own image stays.
            if (instruction?.headerImageURL.isValidUrl()) {
                viewBinding?.ivHeadlineImage?.setImageURI(instruction?.headerImageURL)
            }
        } else {
            viewBinding?.ivHeadlineImage?.visibility = View.GONE
        }

        // Headline
        if (!instruction?.headline.isNullOrEmpty()) {
            // Sections hidden here are never made visible again by a later call.
            viewBinding?.tvHeadline?.text = instruction?.headline ?: ""
        } else {
            viewBinding?.tvHeadline?.visibility = View.GONE
        }

        // Headline Copy Top
        if (!instruction?.copyTop.isNullOrEmpty()) {
            val html = instruction?.copyTop ?: ""

            // The raw copy goes through Utils.htmlParser first and then Utils.fromHtml to become
            // styled text.
            viewBinding?.tvCopyTop?.setText(
                Utils.fromHtml(
                    Utils.htmlParser(
                        html
                    )
                )
            );
            // The link handler leaves openWebLinksExternal false, so plain http links in the copy
            // open in WebActivity while https links open in the browser.
            viewBinding?.tvCopyTop?.movementMethod =
                MyLinkMovementMethod { url ->
                    handleDeeplink(deepLink = url);
                }
        } else {
            viewBinding?.tvCopyTop?.visibility = View.GONE
        }

        // Headline Copy Bottom
        if (!instruction?.copyBottom.isNullOrEmpty()) {
            val html = instruction?.copyBottom ?: ""
            // Same htmlParser then fromHtml path and link handling as the top copy.
            viewBinding?.tvCopyBottom?.setText(
                Utils.fromHtml(
                    Utils.htmlParser(
                        html
                    )
                )
            )
            viewBinding?.tvCopyBottom?.movementMethod = MyLinkMovementMethod { url ->
                handleDeeplink(deepLink = url);
            }
        } else {
            viewBinding?.tvCopyBottom?.visibility = View.GONE
        }

        // Message Box with button
        val buttonLink = instruction?.button?.url ?: ""
        // The title alone decides whether the button shows; a title with an empty URL gives a
        // visible button with no click listener.
        val buttonTitle = instruction?.button?.title ?: ""
        if (buttonTitle.isNotEmpty()) {
            viewBinding?.btnMessage?.text = buttonTitle
            if (buttonLink.isNotEmpty()) {
                viewBinding?.btnMessage?.setOnClickListener {
                    // Tracking button click
                    val trackInfo: HashMap<String, String> = HashMap<String, String>()
                    // The link is tracked under key "1", and the action name embeds the title,
                    // e.g. title "Join" gives "buttonClick.Join".
                    trackInfo["1"] = buttonLink;
                    DCTrackingManager.trackAction(
                        pageTrackingParameter,
                        String.format("buttonClick.%s", buttonTitle),
                        trackInfo
                    );

                    // Button links pass openWebLinksExternal = true, so plain http links open in
                    // the external browser rather than WebActivity.
                    handleDeeplink(deepLink = buttonLink, openWebLinksExternal = true);
                }
            }
        } else {
            viewBinding?.btnMessage?.visibility = View.GONE
        }

        // Link inside of message box
        val linkURL = instruction?.link?.url ?: ""
        // Defaults to empty strings so the check below can hide the link for missing data.
        val linkTitle = instruction?.link?.title ?: ""
        // The link needs a title, a URL, and either a valid URL or one containing "dc:" in any
        // letter case.
        if (linkTitle.isNotEmpty() && linkURL.isNotEmpty() &&
            (linkURL.isValidUrl() || linkURL.contains("dc:", true))
        ) {
            // Adjust visibility and title
            viewBinding?.tvLink?.text = linkTitle

            // OnClickListener for the action
            viewBinding?.tvLink?.setOnClickListener {
                // Tracking button click
                val trackInfo: HashMap<String, String> = HashMap<String, String>()
                trackInfo["1"] = linkURL;
                DCTrackingManager.trackAction(
                    pageTrackingParameter,
                    String.format("buttonClick.%s", linkTitle),
                    trackInfo
                );

                // Like the button, plain http links here open in the external browser.
                handleDeeplink(deepLink = linkURL, openWebLinksExternal = true);
            }
        } else {
            // Hide the view, if action is not available
            viewBinding?.tvLink?.visibility = View.GONE
        }

        // Steps
        if (!instruction?.steps.isNullOrEmpty()) {
            // Loop through the steps and create the corresponding views
            var count = 0
            // The emptiness check above guarantees steps is non-null here. Each pass inflates a
            // row and appends it to llSteps, and nothing here removes rows from earlier calls.
            for (step in instruction?.steps!!) {
                val html: String = Utils.htmlParser(step.text.toString())
                val binding: LandingpageStepsRowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.landingpage_steps_row,
                    viewBinding?.llSteps, true
                )

                // Text
                binding.tvIconText.text = Utils.fromHtml(html)

                // Icon
                if (!step.iconURL.isNullOrEmpty()) {
                    // A valid URL is loaded as an image URI; any other value is taken as a
                    // drawable resource name and looked up with getImageResource.
                    if (step.iconURL.isValidUrl()) {
                        binding.icoStep.setImageURI(step.iconURL)
                    } else {
                        val imageName = step.iconURL ?: ""
                        val imgDrawable = context.getImageResource(imageName)
                        binding.icoStep.setImageResource(imgDrawable)
                    }
                } else {
                    // Hide the image view
                    binding.icoStep.visibility = View.GONE
                }

                // Adjust the bottom margin
                if (count == instruction?.steps?.size!! - 1) {
                    // This is the last view so add a margin of 12 to the bottom
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Only the last row gets this, e.g. with 3 steps the row at count 2 gets a
                    // 12dp bottom margin. The new LayoutParams replace the row's existing ones.
                    lp.setMargins(0, 0, 0, context.dpToPx(12))
                    binding.clStep.layoutParams = lp;
                }
                // count tracks the row index so the last row can be found.
                count++
            }
        } else {
            // Hide the step view
            viewBinding?.llSteps?.visibility = View.GONE
        }

        // Countdown
        var date = instruction?.countdownTime ?: ""
        // The countdown runs when either this form value or the caller's flag is set, and only if
        // a time string exists.
        if (instruction?.form == "COUNTDOWN") {
            showCountdown = true
        }
        if (showCountdown && date.isNotEmpty()) {
            try {
                // The string must match this pattern exactly, with a literal T and no zone, and
                // SimpleDateFormat reads it in the device's default time zone.
                val inFormat: DateFormat = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    Locale.GERMANY
                )
                val currentTime = Date().time
                // A string that does not match makes parse throw, and the catch then hides the
                // countdown container.
                val timeStamp: Date = inFormat.parse(date)!!
                // Milliseconds remaining from now; a time already past gives a negative value,
                // which is passed on as is.
                val countdownTime = timeStamp.time - currentTime
                // All four countdown views start from the same remaining time.
                viewBinding?.cvCountdown1?.start(countdownTime)
                viewBinding?.cvCountdown2?.start(countdownTime)
                viewBinding?.cvCountdown3?.start(countdownTime)
                viewBinding?.cvCountdown4?.start(countdownTime)
                // The container is made visible only when the binding has it.
                viewBinding?.clCountdown?.let {
                    viewBinding?.clCountdown?.visibility = VISIBLE
                }
            } catch (e: java.lang.Exception) {
                viewBinding?.clCountdown?.visibility = GONE
            }
        }

        // Numbers
        val numbers = instruction?.winNumbers
        // number1 alone decides whether the section shows. Each number is parsed and printed
        // again, so "07" shows as "7", while a non-numeric or missing value shows as "0".
        if (numbers != null && !numbers.number1.isNullOrEmpty()) {
            // Activate the view in xml
            viewBinding?.clTicketDraw?.visibility = VISIBLE

            // Display the numbers in one row
            var num1 = (numbers.number1?.toIntOrNull() ?: 0).toString()
            var num2 = (numbers.number2?.toIntOrNull() ?: 0).toString()
            var num3 = (numbers.number3?.toIntOrNull() ?: 0).toString()

            // Create the view dynamically
            val numView: LandingPageNumbersRowView = LandingPageNumbersRowView(context)
            // The row receives the three normalised strings, and its bottom line is hidden.
            numView.updateViewModel(num1, num2, num3)
            numView.hideBottomLine()
            // Appended to llTicketList, so each call to updateViewModel adds another row.
            viewBinding?.llTicketList?.addView(numView)
        } else {
            // Deactivate the numbers view
            viewBinding?.clTicketDraw?.visibility = GONE
        }

        // Go Update!
        viewBinding?.notifyChange()
    }
}
