/*
 * Shows the user's digital card: each resume raises screen brightness in release builds, shows a
 * locally stored banner or a default card image, and draws an EAN-13 barcode built from the
 * session's card number. Pausing or destroying writes back the brightness saved on resume and
 * cancels any pending instruction-page post. Setting showInstruction before the fragment resumes
 * schedules the instruction page 750 ms later, unless a pause comes first. A private handler sends
 * coupon events either to the coupon list screen or to coupon-center deeplinks, chosen by partner
 * name and filter flags.
 */
package de.zennofen.app.ui.digitalcard

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDigitalCardBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerClicked
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerVisible
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRedemptionFilter
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.utils.SecurityUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer

class DigitalCardFragment : BaseFragment() {
    companion object {
        val TAG: String? = DigitalCardFragment::class.java.canonicalName
        private const val MAX_BRIGHTNESS = 1.0f
    }

    //region instance variables
    private lateinit var viewModel: DigitalCardFragmentViewModel

    private var viewBinding: ActivityDigitalCardBinding? = null

    private var fragmentLifecycleOwner: LifecycleOwner? = null

    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpDigitalCard

    /**
     * Window brightness read in setFullBrightness(true) and written back by
     * setFullBrightness(false) on pause and destroy.
     */
    private var previousBrightness = 0f

    /**
     * True only between onResume and onPause; toggleCardState records the card configuration only
     * while this is set.
     */
    private var viewVisible = false

    /**
     * Holds the delayed instruction-page post; its callbacks are cleared on pause and before each
     * new post, so at most one is pending.
     */
    private var showProcess: Handler? = null

    /**
     * When true at resume, the instruction page is scheduled; showInstructionPage clears it, so
     * the page opens once per request.
     */
    var showInstruction = false
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onViewCreated binds it to the layout.
        viewModel = DigitalCardFragmentViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.activity_digital_card, container, false)

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel

        viewBinding?.toolbarModal?.visibility = View.VISIBLE

        viewBinding?.toolbarModal?.setNavigationOnClickListener { onBackPressedFragment() }

        // The info icon opens the instruction page only when checkMultiClickListener returns
        // false.
        viewBinding?.toolbarModal?.findViewById<ImageView>(R.id.iv_info)?.setOnClickListener {
            if (!checkMultiClickListener()) showInstructionPage()
        }

        viewBinding?.btnScanner?.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.toQRScanner")
            DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.SCANNER)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs after onPause has already reverted, so the same saved brightness is written a
        // second time.
        setFullBrightness(false)
    }

    override fun onPause() {
        super.onPause()

        viewVisible = false

        // Drops a pending instruction-page post so the page cannot open after the fragment has
        // left the screen.
        showProcess?.removeCallbacksAndMessages(null)

        setFullBrightness(false)

        // stop Loading Dialog
        stopLoadingDialogNeutral()
    }

    override fun onResume() {
        super.onResume()

        viewVisible = true

        // Captures the current brightness before raising it, so onPause can restore it.
        setFullBrightness(true)

        updateContent()
    }
    //endregion

    //region Main Logic

    private fun updateContent() {
        checkAdvertisement()

        // prevent screenshots in testing mode
        if (Utils.isDevelopmentFlavor()) SecurityUtils.showBlankScreenshotInBackground(baseActivity!!)

        // Skipped while the fragment is not attached, since drawing the barcode touches the
        // binding's views.
        if (isAdded) toggleCardState(viewVisible)

        if (showInstruction) {
            showProcess?.removeCallbacksAndMessages(null)
            // The page opens 750 ms after resume on dcMainLooper; the removal just above prevents
            // two posts from stacking.
            showProcess = Handler(dcMainLooper)
            showProcess?.postDelayed({ showInstructionPage() }, 750L)
        }
    }

    private fun checkAdvertisement() {
        // Show the locally stored digital card banner, or the default card image if there is none.
        val digitalCardBannerLocal = AppRepositories.bannerRepository.getDigitalCardBannerLocal()
        if (digitalCardBannerLocal.isEmpty()) {
            viewBinding?.adImageView?.setActualImageResource(R.drawable.digitale_karte_img_dc_karte)
        } else {
            // Only the first stored banner is shown; its aspect ratio comes from its own size,
            // e.g. 1200 by 600 gives 2.0.
            val banner = digitalCardBannerLocal.first()
            banner.trackBannerVisible(DCTrackingManager.ptpDashboardAdvertisement)
            viewBinding?.adImageView?.setAspectRatio(banner.imageWidth.toFloat() / banner.imageHeight.toFloat())
            viewBinding?.adImageView?.setImageURI(banner.imageUrl)
            // The image becomes clickable only for a non-empty target URL that DeeplinkHandler
            // supports.
            banner.targetUrl?.let { url ->
                if (url.isNotEmpty() && DeeplinkHandler.isSupportedType(url)) {

                    viewBinding?.adImageView?.setOnClickListener {
                        banner.trackBannerClicked(pageTrackingParameter)
                        DeeplinkHandler.handle(activity, url)
                    }
                }
            }
        }
    }

    private fun toggleCardState(isVisible: Boolean) {
        viewBinding?.viewModel = viewModel

        // Both sections are forced visible, so the barcode is always regenerated; generateBarcode
        // may hide llBarcodeNew again on failure.
        viewBinding?.llCardnumber?.visibility = View.VISIBLE
        viewBinding?.llBarcodeNew?.visibility = View.VISIBLE
        if (viewBinding?.llBarcodeNew?.visibility == View.VISIBLE) generateBarcode()

        if (isVisible) {
            var digitalCardConfig = ""
            // The config is "barcode," while the barcode section survived generation and empty
            // otherwise; the next line trims it to "barcode".
            if (viewBinding?.llBarcodeNew?.visibility == View.VISIBLE) digitalCardConfig += "barcode,"
            if (digitalCardConfig.endsWith(",")) digitalCardConfig = digitalCardConfig.dropLast(1)
            SessionManager.digitalCardConfig = digitalCardConfig
        }
    }

    @SuppressLint("UseKtx")
    private fun generateBarcode() {
        try {
            val ean = SessionManager.userCardNumber
            // checkSum ignores the last character, so for a 10-character card number it covers
            // exactly "995" plus the first nine characters, the twelve data digits of the code
            // built below. A non-digit character makes toInt throw, which the outer catch turns
            // into a hidden barcode.
            val checkSum = checkSum("995$ean")
            // A non-empty stored digitalBarCode is used as-is in place of the computed code. A
            // card number shorter than 9 characters makes subSequence throw, and the outer catch
            // then hides llBarcodeNew.
            val ean13 = if (SessionManager.digitalBarCode.isEmpty()) "995" + ean.subSequence(0, 9) + checkSum else SessionManager.digitalBarCode
            try {
                // MultiFormatWriter throws for content it cannot encode as EAN-13, and the inner
                // catch then hides the barcode section.
                val bitMatrix: BitMatrix = MultiFormatWriter().encode(
                    ean13,
                    BarcodeFormat.EAN_13, 1000, 500
                )
                val w: Int = bitMatrix.getWidth()
                val h: Int = bitMatrix.getHeight()
                // Each module is copied pixel by pixel, black where the matrix bit is set and
                // white elsewhere.
                val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
                for (x in 0 until w) {
                    for (y in 0 until h) {
                        bmp.setPixel(x, y, if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE)
                    }
                }

                viewBinding?.qrCodeCard?.setImageBitmap(bmp)
            } catch (ex: Exception) {
                viewBinding?.llBarcodeNew?.visibility = View.GONE
            }
        } catch (ex: Exception) {
            viewBinding?.llBarcodeNew?.visibility = View.GONE
        }
    }

    private fun checkSum(code: String): Int {
        var weightedTotal = 0
        // Digits at even indices weigh 1 and odd ones 3. For "9951234567890" the twelve weighted
        // digits sum to 136, so the result is (10 - 6) % 10 = 4; the outer % 10 turns a total that
        // is a multiple of 10 into 0.
        for (i in 0 until code.length - 1) {
            weightedTotal += ("" + code[i]).toInt() * (if (i % 2 == 0) 1 else 3)
        }
        return (10 - weightedTotal % 10) % 10
    }

    /**
     * Show DC Coupons View with given filter and store search result
     */
    @Suppress("unused")
    private fun onShowDigitalCardCouponsEvent(event: ShowDigitalCardCouponsEvent) {
        // The direct list route needs one real partner name (no comma, not "no_location") and
        // either no active filter or a single partner.
        if (event.partnerName.isNotEmpty() &&
            !event.partnerName.contains(",") &&
            event.partnerName != "no_location" &&
            (!event.useActiveFilter || event.isSinglePartner)
        ) {
            val couponRepository = AppRepositories.couponRepository
            // Local coupons for this card and partner are ordered by sortOrder and passed on as a
            // comma-joined string of promotion ids.
            val localCouponList = couponRepository.getLocalCouponWithPartnerName(SessionManager.userCardNumber, event.partnerName)

                .sortedBy { it.sortOrder }
                .joinToString(",") { it.publicPromotionId }

            val intent = Intent(activity, CouponListActivity::class.java)
            intent.putExtra("KEY_FORCE_UPDATE", false)
            intent.putExtra("KEY_COUPON_TITLE", event.partnerName)
            intent.putExtra("KEY_COUPON_LIST", localCouponList)
            intent.putExtra("KEY_PAGE_TRACKING_PARAMETER", DCTrackingManager.ptpStoreFinderList)

            activity?.startActivity(intent, baseActivity?.animationBundle)
        } else {
            // True when the label is activated or no active coupons exist; it blocks the reset to
            // the ALL redemption filter further down.
            val activateMyFilters = event.isLabelActivated || !event.hasActiveCoupons
            // Without stores, the redemption filter is forced to LOCAL before any coupon-center
            // deeplink is opened.
            if (!event.hasStores) SessionManager.couponRedemptionFilter = CouponRedemptionFilter.LOCAL.toString()
            if (event.useActiveFilter) {
                // Strips "no_location" entries, e.g. "no_location,Foo" becomes "Foo" and
                // "no_location" alone becomes empty.
                val partnerName = event.partnerName
                    .replace("no_location,", "")
                    .replace("no_location", "")

                if (partnerName.isNotEmpty()) {
                    var deeplink = "dc://openview?name=couponcenter&partnerName=${partnerName}&activated=true"
                    // Without stores, the partner parameter is dropped and only the activated
                    // coupon center opens.
                    if (!event.hasStores) deeplink = "dc://openview?name=couponcenter&activated=true"
                    DeeplinkHandler.handle(activity, deeplink)
                } else {
                    DeeplinkHandler.handle(activity, "dc://openview?name=couponcenter&activated=true")
                }
            } else {
                val partnerName = event.partnerName.replace("no_location,", "").replace("no_location", "")

                if (partnerName.isNotEmpty() && partnerName != "no_location") {
                    // Leaving the active filter off resets the coupon status filter to ALL before
                    // navigation.
                    SessionManager.couponFilterStatus = "ALL"
                    // The redemption filter is reset to ALL only when the event has stores, the
                    // user's label is not activated and active coupons exist.
                    if (!activateMyFilters && event.hasStores) SessionManager.couponRedemptionFilter = CouponRedemptionFilter.ALL.toString()

                    var deeplink = "dc://openview?name=couponcenter&partnerName=${partnerName}"
                    if (event.useActiveFilter) deeplink = "dc://openview?name=couponcenter"
                    // Without stores, the partner parameter is dropped here as well.
                    if (!event.hasStores) deeplink = "dc://openview?name=couponcenter"

                    DeeplinkHandler.handle(activity, deeplink)
                } else {
                    // With no partner left after stripping, the plain coupon center opens.
                    DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.COUPON_CENTER)
                }
            }
        }
    }

    private fun showInstructionPage() {
        // Cleared before navigating so later resumes do not open the page again.
        showInstruction = false
        DCTrackingManager.trackPage(DCTrackingManager.ptpDigitalCardInstruction)
        val intent = ContentPageActivity.createIntent(activity, "smartphone-app/dika-so-gehts", false)
        activity?.startActivity(intent, baseActivity?.animationBundle)
    }
    //endregion

    //region helper
    @Suppress("ConstantConditionIf")
    private fun setFullBrightness(fullBrightness: Boolean) {
        // Null when the fragment is detached or hosted by another activity type; both branches
        // then do nothing.
        val activity = activity as? AppCompatActivity

        if (fullBrightness) {

            // Set brightness to high
            if (activity != null) {
                val layoutParams = activity.window.attributes
                previousBrightness = layoutParams.screenBrightness

                // Only release builds raise brightness; other builds capture and write back the
                // same value.
                if (Utils.isReleaseFlavor()) layoutParams.screenBrightness = MAX_BRIGHTNESS

                activity.window.attributes = layoutParams
            }
        } else {
            // Revert to previous brightness
            if (activity != null) {
                val layoutParams = activity.window.attributes
                layoutParams.screenBrightness = previousBrightness
                activity.window.attributes = layoutParams
            }
        }
    }

    // region Disable WindowProgressBar
    private fun stopLoadingDialogNeutral() {
        // Any exception from the loading dialog is swallowed so that onPause still completes.
        try {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        } catch (e: Exception) {
        }
    }
    //endregion
    //endregion
}
