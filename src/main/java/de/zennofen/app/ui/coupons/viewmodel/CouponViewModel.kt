/*
 * Backs one coupon tile bound through data binding. Bindable getters derive texts, colours, badges
 * and visibility from the held Coupon. The button click path builds tracking page names and
 * events, then hands the button to the activateCoupon callback. init records in a shared weak map
 * which view model owns a view, so attach and detach listeners left by earlier owners of a reused
 * view remove themselves. While registration lies ahead, a one-second CountDownTimer updates
 * previewText and refreshes all bindings when it ends.
 */
package de.zennofen.app.ui.coupons.viewmodel

import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import com.facebook.common.util.UriUtil
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewCouponBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.coupons.couponCB4Tracking
import de.zennofen.app.repositories.dc.repositories.coupons.defaultTrackingParams
import de.zennofen.app.repositories.dc.repositories.coupons.isBonScan
import de.zennofen.app.repositories.dc.repositories.coupons.isNew
import de.zennofen.app.repositories.dc.repositories.coupons.isOnline
import de.zennofen.app.repositories.dc.repositories.coupons.validHours
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.coupons.CouponDetailsFragment
import de.zennofen.app.utils.Utils
import de.zennofen.app.views.couponbutton.CouponButton
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.WeakHashMap
import kotlin.math.abs

/**
 * activateCoupon receives the clicked button and the tracking parameter chosen in
 * onClickCouponButton; showCouponDetail receives the coupon from onCouponSelected.
 */
open class CouponViewModel(
		coupon: Coupon,
		val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
		private val activateCoupon: (CouponButton, DCTrackingManager.PageTrackingParameter?) -> Unit,
		private val showCouponDetail: (Coupon) -> Unit
) : BaseViewModel() {

	//region Static
	companion object {
		val TAG = CouponViewModel::class.java.canonicalName
		const val MS_1_MINUTE = 60000L
		const val MS_1_HOUR = MS_1_MINUTE * 60L
		/**
		 * 86,400,000 ms; previewText's ranges rest on these three constants.
		 */
		const val MS_1_DAY = MS_1_HOUR * 24L

		const val MIN_VALID_HOURS = 96 // 4 Tage

		// The view model that a tile view was last initialised with.
		private val viewOwners = WeakHashMap<View, WeakReference<CouponViewModel>>()
	}
	//endregion

	var position = 0
	/**
	 * Stays non-null after the countdown finishes, which the attach listener uses to tell that
	 * bindings need a refresh.
	 */
	private var countDownTimer: CountDownTimer? = null
	/**
	 * On attach it restarts the countdown while still in preview time, or refreshes all bindings
	 * when a countdown already existed. On detach it cancels the timer. A listener whose view
	 * model is no longer the view's owner in viewOwners removes itself instead.
	 */
	private val attachStateListener = object : View.OnAttachStateChangeListener {
		override fun onViewAttachedToWindow(v: View) {
			if (viewOwners[v]?.get() !== this@CouponViewModel) {
				v.removeOnAttachStateChangeListener(this)
			} else if (isPreviewTime) {
				startCountdown()
			} else if (countDownTimer != null) {
				notifyChange()
			}
		}

		override fun onViewDetachedFromWindow(v: View) {
			if (viewOwners[v]?.get() === this@CouponViewModel) {
				countDownTimer?.cancel()
			} else {
				v.removeOnAttachStateChangeListener(this)
			}
		}
	}
	/**
	 * Set only by countdown ticks; at its initial 0, previewText takes the seconds branch with
	 * quantity 0.
	 */
	internal var differenceToRegistrationFromInMS = 0L
	/**
	 * Kept across clicks: each click merges the coupon's default parameters into it, overwriting
	 * equal keys.
	 */
	var trackingParams = HashMap<String, String>()

	@get:Bindable
	val actionImageUrl get() = coupon.actionImageApp ?: ""

	@get:Bindable
	val actionImageVisible get() = actionImageUrl.isNotBlank()

	@get:Bindable
	val badgeDescription: String
		get() {
			// isNew is checked first, so a coupon that is both new and bon-scan shows the new
			// badge; badgeDrawable uses the same order.
			return if (coupon.isNew) {
				Utils.getString(R.string.coupon_badge_new)
			} else if (coupon.isBonScan) {
				Utils.getString(R.string.coupon_badge_bon)
			} else {
				Utils.getString(R.string.empty)
			}
		}

	@get:Bindable
	val badgeDrawable: Drawable?
		get() {
			return if (coupon.isNew) {
				Utils.getDrawable(R.drawable.svg_badge_new)
			} else if (coupon.isBonScan) {
				Utils.getDrawable(R.drawable.svg_badge_bon_scan)
			} else {
				Utils.getDrawable(R.drawable.clear)
			}
		}

	@get:Bindable
	val contextMenuVisible get() = showContextMenu

	@get:Bindable
	val contingentStatusBarColor: Int
		get() {
			// Example: 30 percent used gives 70 available and the active colour; values outside
			// 0..100 fall to grey.
			val contingentAvailablePercentage = 100 - coupon.redemptionQuotaUsedPercentage
			return when (contingentAvailablePercentage) {
				in 61..100 -> Utils.getColor(R.color.lanrelix_ticket_active_text)
				in 16..60 -> Utils.getColor(R.color.lanrelix_ticket_inactive_text)
				in 0..15 -> Utils.getColor(R.color.lanrelix_ticket_expired_text)
				else -> Utils.getColor(R.color.grey_medium)
			}
		}

	@get:Bindable
	val contingentStatusText get() = "${(100 - coupon.redemptionQuotaUsedPercentage)}% verfügbar"

	@get:Bindable
	val contingentStatusTextColor: Int
		get() {
			val contingentAvailablePercentage = 100 - coupon.redemptionQuotaUsedPercentage
			return when (contingentAvailablePercentage) {
				in 61..100 -> Utils.getColor(R.color.lanrelix_ticket_active_text)
				in 16..60 -> Utils.getColor(R.color.text_light_gray)
				in 0..15 -> Utils.getColor(R.color.lanrelix_ticket_expired_text)
				else -> Utils.getColor(R.color.text_light_gray)
			}
		}

	@get:Bindable
	val couponCounterText get() = "${coupon.remainingRedemptionAfterRegistration}x einlösbar"

	@get:Bindable
	val couponCounterVisible get() = coupon.remainingRedemptionAfterRegistration > 1 && !hasContingent

	var coupon = coupon

	@get:Bindable
	val couponSubline get() = coupon.shortDescription

	@get:Bindable
	val couponSublineMaxLine get() = maxLines

	@get:Bindable
	val couponTag
		get() = "tag_" + coupon.publicPromotionId

	@get:Bindable
	val couponTitle get() = coupon.headline

	@get:Bindable
	val hasContingent get() = coupon.redemptionQuotaTotal > 0

	/**
	 * Read against the current time on each get, so it turns false once registrationFrom passes,
	 * with no stored flag.
	 */
	@get:Bindable
	val isPreviewTime get() = Calendar.getInstance().time.before(coupon.registrationFrom)

	@get:Bindable
	val partnerLogoDescription get() = Utils.getStringFormat(R.string.coupon_partner_logo, coupon.partnerName)

	/**
	 * Empty when redeemedNoLogo is set; otherwise the partner logo, or a URI for the bundled
	 * placeholder drawable when that is null.
	 */
	@get:Bindable
	val partnerLogoUrl
		get() = if (coupon.redeemedNoLogo) {
			""
		} else coupon.imgPartnerLogo ?: UriUtil.getUriForResourceId(R.drawable.dc_logo_placeholder).toString()

	@get:Bindable
	val previewText: String
		get() {
			// Examples: 45,000 ms gives 45 seconds; 90,000 ms gives 1 minute; 7,200,000 ms gives 2
			// hours; 129,600,000 ms gives 1 + 1 = 2 days. Days add one to the truncated count,
			// while the other units are only truncated.
			val dif = differenceToRegistrationFromInMS
			return when {
				dif in 0..MS_1_MINUTE -> {
					Utils.getQuantityString(R.plurals.coupon_preview_time_seconds, ((dif) / 1000).toInt())
				}
				dif in MS_1_MINUTE + 1..MS_1_HOUR -> {
					Utils.getQuantityString(R.plurals.coupon_preview_time_minutes, ((dif) / MS_1_MINUTE).toInt())
				}
				dif in MS_1_HOUR + 1..MS_1_DAY -> {
					Utils.getQuantityString(R.plurals.coupon_preview_time_hours, ((dif) / MS_1_HOUR).toInt())
				}
				else -> {
					Utils.getQuantityString(R.plurals.coupon_preview_time_days, ((dif) / MS_1_DAY).toInt() + 1)
				}
			}
		}

	var showContextMenu = true

	@get:Bindable
	val validDaysText get() = "Bis " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(coupon.visibleTo)

	@get:Bindable
	val validDaysTextColor: Int
		get() = if (coupon.validHours <= MIN_VALID_HOURS) {
			Utils.getColor(R.color.red)
		} else {
			Utils.getColor(R.color.text_light_gray)
		}

	private var viewBinding: ViewCouponBinding? = null
	private var lastCouponButtonClickTime: Long = 0
	private var lastOnClickListenerClick: Long = 0
	private var wasClicked = false

	/**
	 * Uses the binding already attached to the view and records this view model as the view's
	 * owner, replacing any earlier owner of a reused view.
	 */
	open fun init(view: View) {
		viewBinding = DataBindingUtil.getBinding(view)
		viewOwners[view] = WeakReference(this)
		// Removing before adding keeps a single registration when init runs again for the same
		// view.
		view.removeOnAttachStateChangeListener(attachStateListener)
		view.addOnAttachStateChangeListener(attachStateListener)

		// True unless the page is a detail page or the main area is scanner or kampagne. A null
		// pageTrackingParameter gives true, because every comparison with null is unequal.
		val isCoupons = pageTrackingParameter?.pageType != "detail" && pageTrackingParameter?.mainArea != "scanner" && pageTrackingParameter?.mainArea != "kampagne"

		// Above a font scale of 1.3, the contingent and counter rows stack vertically and their
		// dividers are hidden.
		if (Utils.getFontScale() > 1.3) {
			viewBinding?.llContText?.orientation = LinearLayout.VERTICAL
			viewBinding?.llCounter?.orientation = LinearLayout.VERTICAL
			viewBinding?.tvContDivider?.visibility = View.GONE
			viewBinding?.tvCounterDivider?.visibility = View.GONE
		}

		// The button's callback argument is ignored; the binding's own btnCoupon goes to
		// onClickCouponButton, where tracking and activation happen.
		viewBinding?.btnCoupon?.initCoupon(coupon, { _ -> viewBinding?.btnCoupon?.let { button -> onClickCouponButton(button) } }, isCoupons, pageTrackingParameter?.mainArea == "online-punkten")

		if (isPreviewTime) {
			startCountdown()
		}

		// Moves the guideline to the available share: 25 percent used places it at 0.75.
		if (coupon.redemptionQuotaTotal > 0) {
			(viewBinding?.guideline?.layoutParams as ConstraintLayout.LayoutParams).guidePercent =
					((100 - coupon.redemptionQuotaUsedPercentage) / 100.0).toFloat()
		}
	}

	open fun onClickCouponButton(view: View) {
		// Clicks less than 1000 ms after the last accepted one are dropped.
		if (abs(SystemClock.elapsedRealtime() - lastCouponButtonClickTime) >= 1000) {
			lastCouponButtonClickTime = SystemClock.elapsedRealtime()
			var ptp = pageTrackingParameter
			// There are three paths. A not-registered coupon that is not marked for sync gets
			// activation tracking. An online coupon gets shop tracking. Any other coupon only
			// fills a %s placeholder in the page name.
			if (CouponStatus.NRG == coupon.status && !coupon.isForSync) {
				if (pageTrackingParameter?.mainArea != "coupons-und-aktionen") {
					// Names with at most one dot and no seasonal part switch to the online-shop
					// detail parameter, formatted with the partner name. Deeper names drop a .%s
					// segment; outside kampagne, partner and id are then appended, e.g. a.b.%s
					// becomes a.b.Partner.Id.
					val dotCount = pageTrackingParameter?.pageName?.count { it == '.' } ?: 0
					val pageName = pageTrackingParameter?.pageName ?: ""
					if (dotCount <= 1 && !pageName.contains("seasonal")) {
						ptp = DCTrackingManager.ptpOnlineShopsDetail
						ptp.pageName = String.format(ptp.pageName, coupon.partnerName)
					} else {
						// Here ptp is still the constructor's pageTrackingParameter, so its
						// pageName is changed in place.
						val basePageName = ptp?.pageName?.replace(".%s", "")
						if (ptp?.mainArea == "kampagne") {
							ptp?.pageName = basePageName.toString()
						} else if (ptp != null) {
							ptp.pageName = basePageName + "." + coupon.partnerName + "." + coupon.publicPromotionId
						}
					}
				}

				// Activate Coupon -> Set Tracking
				for ((key, value) in coupon.defaultTrackingParams()) {
					trackingParams[key] = value
				}
				val map = HashMap<String, Any>()
				map["dc_partner"] = coupon.partnerName
				if (coupon.isOnline()) {
					AppsFlyerTracker.trackEvent(Utils.getAppContext(), "dc_activate_online_coupon", map)
				} else {
					AppsFlyerTracker.trackEvent(Utils.getAppContext(), "dc_activate_coupon", map)
				}
				DCTrackingManager.trackAction(ptp, "buttonClick.activate", trackingParams)
			} else if (coupon.isOnline()) {
				var isShopPage = false
				if (ptp?.mainArea != "coupons-und-aktionen") {
					// A position of -1 marks a shop page, which stops the online-shops renaming
					// below.
					isShopPage = position == -1
					// Shopping pages use the shopping offer parameter. Names without content-page
					// use the online-shop detail one. Content pages or a null name use the
					// coupon-center one.
					if (ptp?.pageName?.contains("shopping", true) == true) {
						ptp = DCTrackingManager.ptpShoppingProductDetailOfferCoupon
						ptp.pageName = String.format(ptp.pageName, coupon.partnerName)
					} else if (ptp?.pageName?.contains("content-page", true) == false) {
						ptp = DCTrackingManager.ptpOnlineShopsDetail
						ptp.pageName = String.format(ptp.pageName, coupon.partnerName)
					} else {
						ptp = DCTrackingManager.ptpCouponCenterDetails
						ptp.pageName = String.format(ptp.pageName, coupon.partnerName)
					}
				}
				for ((key, value) in coupon.defaultTrackingParams()) {
					trackingParams[key] = value
				}
				val map = HashMap<String, Any>()
				trackingParams["cb4"] = coupon.couponCB4Tracking()
				// On online-shops or online-punkten detail pages the name becomes
				// online-shops.partner.id, or online-shops.partner when it already holds the id.
				// Coupon-center and home detail names become area plus id.
				if ((ptp?.mainArea == "online-shops" || ptp?.mainArea == "online-punkten") && ptp?.pageType == "detail") {
					if (ptp?.pageName?.contains(coupon.publicPromotionId, true) != true && !isShopPage) {
						ptp?.pageName = "online-shops." + coupon.partnerName + "." + coupon.publicPromotionId
					} else if (!isShopPage) {
						ptp?.pageName = "online-shops." + coupon.partnerName
					}
				} else if (ptp?.mainArea == "coupons-und-aktionen" && ptp?.pageType == "detail") {
					ptp?.pageName = "coupon-center." + coupon.publicPromotionId
				} else if (ptp?.mainArea == "home" && ptp?.pageType == "detail") {
					ptp?.pageName = "home." + coupon.publicPromotionId
				}
				val buttonAction = if (Utils.isNativeAppInstalled(coupon.partnerName)) {
					"buttonClick.openAppUrl"
				} else "buttonClick.openShopUrl"
				// Registered coupons skip the activate event. Every online click still sends the
				// open-app or open-shop action, chosen by whether the partner's app is installed.
				if (coupon.status != CouponStatus.REG) {
					DCTrackingManager.trackProductDetail(ptp, "buttonClick.activate", trackingParams)
				}
				map["dc_partner"] = coupon.partnerName
				AppsFlyerTracker.trackEvent(Utils.getAppContext(), "dc_activate_online_coupon", map)

				DCTrackingManager.trackProductDetail(ptp, buttonAction, trackingParams)
			} else {
				// Only a page name holding %s is formatted, in place on the constructor's object.
				if (pageTrackingParameter != null && pageTrackingParameter.pageName?.contains("%s") == true) {
					ptp = pageTrackingParameter
					ptp.pageName = String.format(ptp.pageName, coupon.partnerName)
				}
			}
			wasClicked = false
			// A click within 1000 ms of the previous accepted click's end skips activateCoupon,
			// after its tracking was already sent. The cast below requires a CouponButton.
			if (SystemClock.elapsedRealtime() - lastOnClickListenerClick < 1000) {
				wasClicked = true
			}
			lastOnClickListenerClick = SystemClock.elapsedRealtime()
			if (!wasClicked) {
				activateCoupon(view as CouponButton, ptp)
			}
		}
	}

	/**
	 * Feeds couponSublineMaxLine; assigning it notifies no binding.
	 */
	var maxLines = 2

	/**
	 * Writes this tile's coupon (with its cleared new flag) to the database.
	 */
	fun updateCoupon() = AppRepositories.couponRepository.updateCoupon(coupon)

	open fun onCouponSelected(view: View) {
		showCouponDetail(coupon)
	}

	private fun startCountdown() {
		// Cancelling any running timer first keeps one countdown per view model when a reattach
		// restarts it.
		val millisUntilRegistration = coupon.registrationFrom.time - Calendar.getInstance().timeInMillis
		if (countDownTimer != null) {
			countDownTimer?.cancel()
		}

		countDownTimer = object : CountDownTimer(millisUntilRegistration, 1000) {

			override fun onFinish() {
				// Refreshes every binding, so isPreviewTime and the other getters are read again
				// once registration starts.
				notifyChange()
			}

			override fun onTick(millisUntilFinished: Long) {
				differenceToRegistrationFromInMS = millisUntilFinished
				notifyPropertyChanged(BR.previewText)
			}
		}.start()
	}

	/**
	 * Passes no-op callbacks to the base, so the button only tracks, and a tile tap opens the
	 * detail fragment in detailLayoutId.
	 */
	class PSMCouponViewModel(
			coupon: Coupon,
			private val detailLayoutId: Int,
			pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
			private val activity: BaseActivity
	) : CouponViewModel(
			coupon,
			pageTrackingParameter,
			{ _: CouponButton, _: DCTrackingManager.PageTrackingParameter? -> },
			{ }
	) {
		override fun onCouponSelected(view: View) {
			DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.couponSurface")

			// add keeps the current fragment underneath, and the back-stack entry lets back remove
			// the detail. The detail gets the win-list tracking parameter, not this tile's.
			val transaction = activity.getSupportFragmentManager().beginTransaction()

			transaction.setCustomAnimations(
					R.anim.slide_from_right, R.anim.slide_to_left,
					R.anim.slide_from_left, R.anim.slide_to_right)

			val fragment = CouponDetailsFragment.newInstance(coupon.publicPromotionId, DCTrackingManager.ptpPuepWinListCouponDetail)

			transaction.add(detailLayoutId, fragment, CouponDetailsFragment.TAG!!)
			transaction.addToBackStack(CouponDetailsFragment.TAG)
			transaction.commit()
		}
	}

	/**
	 * Forwards activateCoupon to the base and handles tile taps with its own showCouponDetail
	 * instead of the base's no-op.
	 */
	class UnselectableCouponViewModel(
			coupon: Coupon,
			pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
			private val activateCoupon: (CouponButton, DCTrackingManager.PageTrackingParameter?) -> Unit,
			private val showCouponDetail: (Coupon) -> Unit,
	) : CouponViewModel(
			coupon,
			pageTrackingParameter,
			{ couponButton, parameter -> activateCoupon(couponButton, parameter) },
			{ }
	) {
		override fun onCouponSelected(view: View) {
			showCouponDetail(coupon)
		}
	}

	fun updateBadge() {
		// Only the drawable is refreshed; badgeDescription is not notified.
		notifyPropertyChanged(BR.badgeDrawable)
	}
}
