/*
 * Supplies the account screen's data-bound values and turns its clicks into calls on a navigation
 * listener. Points arrive through a LiveData that is observed forever from construction. The
 * observer writes pointsData and pendingStatusPoints, and their setters call notifyPropertyChanged
 * for the getters derived from them. onDestroy has to run so that observer is removed. The other
 * getters read the session, repositories or system permissions again on every binding pass.
 * Extension functions on MyProfileBanner derive a tracking type from the deeplink and send click
 * and view actions.
 */
package de.zennofen.app.ui.myaccount

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.lifecycle.Observer
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Locale
import de.zennofen.app.BR
import de.zennofen.app.R
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.points.PointsData
import de.zennofen.app.repositories.dc.repositories.points.formattedExpiringPoints
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.dc.repositories.user.userFirstLastName
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.FirebaseRemoteConfiguration
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.utils.PermissionUtils
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.airship.PushNotificationSettingsManager

/**
 * context is used only for the location-permission and notification checks. Every click handler
 * hands navigation to listener instead of acting itself.
 */
class MyAccountProfileFragmentViewModel(private val context: Context, private val listener: MyAccountSubmenuListener) : BaseObservable() {

	@get:Bindable
	val cardNumber: String
		get() {
			// Groups the number as 3-3-4, so "1234567890" becomes "Kartennummer: 123 456 7890". A
			// number shorter than 10 characters makes subSequence throw, and the catch then yields
			// the dash text. Characters after index 9 are dropped.
			return try {
				val cardNumber = SessionManager.getUserCardNumber()
				val firstPart = cardNumber.subSequence(0, 3)
				val secondPart = cardNumber.subSequence(3, 6)
				val thirdPart = cardNumber.subSequence(6, 10)
				"Kartennummer: $firstPart $secondPart $thirdPart"
			} catch (e : Exception) {
				"Kartennummer: -"
			}

		}

	@Bindable
	fun getFormattedExpiringPoints(): String {
		// Yields "0" while no points data has arrived or the extension returns null.
		return pointsData?.formattedExpiringPoints() ?: "0"
	}

	/**
	 * Set from sumPreBooked by the observer. Both pending and total are notified because both
	 * getters add this value.
	 */
	private var pendingStatusPoints: Int = 0
		set(value) {
			field = value
			notifyPropertyChanged(BR.formattedPendingPoints)
			notifyPropertyChanged(BR.formattedPoints)
		}

	private var pendingOrderStatusPoints: Int = 0
		set(value) {
			field = value
			notifyPropertyChanged(BR.formattedPendingPoints)
			notifyPropertyChanged(BR.formattedPoints)
		}

	/**
	 * German grouping, so 1200 + 300 formats as "1.500".
	 */
	@Bindable
	fun getFormattedPendingPoints(): String =
		NumberFormat.getInstance(Locale.GERMAN).format(pendingStatusPoints + pendingOrderStatusPoints)

	/**
	 * Each assignment refreshes the three bindings that read it, including a null assignment when
	 * a resource carries no data.
	 */
	var pointsData: PointsData? = null
		set(value) {
			field = value
			notifyPropertyChanged(BR.formattedExpiringPoints)
			notifyPropertyChanged(BR.formattedPoints)
			notifyPropertyChanged(BR.dateOfNextExpiryString)
		}

	@Bindable
	fun getDateOfNextExpiryString(): String {
		// With a date the text breaks after "verfallen am" and shows the date in German medium
		// style. Otherwise the generic text follows.
		pointsData?.dateOfNextExpiry?.let { date ->
			return "verfallen am\n" + DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY).format(date)
		}
		return "verfallen\ndemnächst"
	}

	@Bindable
	fun getFormattedPoints(): String {
		// Null points data counts as a balance of 0. A balance of 1000 plus 250 pending formats as
		// "1.250".
		val points: Int = (pointsData?.balance ?: 0) + pendingStatusPoints + pendingOrderStatusPoints

		return NumberFormat.getInstance(Locale.GERMAN).format(points)
	}

	@Bindable
	fun isLanrelixEnabled(): Boolean {
		return FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android
	}

	@Bindable
	fun getHasPassword(): Boolean = user?.let { it.loginStandard > 0 } ?: false

	@Bindable
	fun getHasAddress() : Boolean  {
		// The local copy is needed because user re-queries the repository on each read, so the
		// property itself cannot be smart-cast.
		val user = user
		user?.address?.let {
			// A missing or empty street, number, zip or city makes this false, and so does a
			// missing address.
			val isEmpty = listOf(it.street, it.streetNumber, it.zip, it.city).any { item -> item.isNullOrEmpty() }
			return !isEmpty
		}
		return false
	}

	/**
	 * This is not cached, so each binding read sees the current local user.
	 */
	val user: User?
		get() = AppRepositories.userRepository.getLocalUser()

	/**
	 * Requested once at construction with the card number valid at that moment.
	 */
	private val pointsLiveData = AppRepositories.pointsRepository.getPointsData(SessionManager.getUserCardNumber(), false)

	/**
	 * A resource without data, for example while loading or after a failure, resets pointsData to
	 * null and pending points to 0.
	 */
	private val pointsObserver = Observer<DataResource<PointsData>> { pointsDataResource ->
		pointsData = pointsDataResource.data
		pendingStatusPoints = pointsDataResource.data?.sumPreBooked ?: 0
	}

	init {
		// observeForever has no lifecycle owner. The observer keeps this object referenced and
		// keeps updating until onDestroy removes it.
		pointsLiveData.observeForever(pointsObserver)
	}

	/**
	 * Called from the fragment's onDestroy, so the points data stops updating a screen that is gone.
	 */
	fun onDestroy() {
		pointsLiveData.removeObserver(pointsObserver)
	}

	@Bindable
	fun getHasNewsletter(): Boolean =
		AppRepositories.dataProtectionRepository.userConsentedNewsletterTerms(SessionManager.getUserCardNumber())

	@Bindable
	fun getHasNewsletterUnconfirmed(): Boolean =
		AppRepositories.dataProtectionRepository.userUnconfirmedNewsletterTerms(SessionManager.getUserCardNumber())

	@Bindable
	fun getHasLocation(): Boolean =
		PermissionUtils.locationPermissionGranted(context)

	@Bindable
	fun getHasEWE(): Boolean =
		AppRepositories.dataProtectionRepository.userAcceptedCustomizedAdvertsTerms(SessionManager.getUserCardNumber())

	@Bindable
	fun isStandardUser(): Boolean =
		user?.let { it.memberTypeKey == "Standard" } ?: true

	@Bindable
	fun getHasPush(): Boolean =
		PushNotificationSettingsManager.areNotificationsEnabled(context)

	@Bindable
	fun getHasTracking() : Boolean  {
		// True only when both privacy settings are enabled.
		return SessionManager.getPrivacyPolicySettingAppsFlyer() && SessionManager.getPrivacyPolicySettingWebtrekk()
	}

	/**
	 * The View argument is not read. It is there only to fit the click-handler signature.
	 */
	fun onClickPrivacyTermsUser(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.openSourcePoint()
	}

	fun onClickPrivacyTermsApp(@Suppress("UNUSED_PARAMETER") view: View) {
		// Only this link and the licences link pass a settings key. Only this one passes true as
		// the flag.
		listener.startWebActivity(
			R.string.webview_url_privacyprotection_app,
			R.string.legal_btn_privacy_terms_app,
			"KEY_SHOW_PRIVACY_SETTING",
			true
		)
	}

	fun onClickPrivacyShoppingList(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_shopping_list,
			R.string.legal_btn_shopping_list,
			null,
			false
		)
	}

	fun onClickPrivacyTermsLottery(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_terms_lottery_app,
			R.string.legal_btn_lottery_terms,
			null,
			false
		)
	}

	fun onClickPrivacyBonScan(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_bon_scan,
			R.string.legal_btn_bon_scan,
			null,
			false
		)
	}

	fun onClickPrivacyTermsProgram(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_privacypolicy,
			R.string.legal_btn_privacytermsprogram,
			null,
			false
		)
	}

	fun onClickPrivacyTermsNewsletter(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_ewe_communicationNewsletterUrl,
			R.string.legal_btn_terms_newsletter,
			null,
			false
		)
	}

	fun onClickPoints(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startActivity(MenuEntry.MenuItemType.POINTS)
	}

	fun openQRCodeScanner(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startActivity(MenuEntry.MenuItemType.SCANNER)
	}

	fun onClickPrivacyPriceRanking(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_price_ranking,
			R.string.legal_btn_price_ranking,
			null,
			false
		)
	}

	fun onClickPrivacyPriceTerm(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_price_term,
			R.string.legal_btn_price_agb,
			null,
			false
		)
	}

	fun onClickImprint(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_imprint,
			R.string.legal_btn_imprint,
			null,
			false
		)
	}

	fun onClickTerms(@Suppress("UNUSED_PARAMETER") view: View) {
		listener.startWebActivity(
			R.string.webview_url_termsandconditions,
			R.string.legal_btn_terms_program,
			null,
			false
		)
	}

	fun onClickLicences(@Suppress("UNUSED_PARAMETER") view: View) {
		// Passes a key but keeps the flag false.
		listener.startWebActivity(
			R.string.url_licenses_android,
			R.string.legal_btn_licences_android,
			"KEY_FIT_TEXT",
			false
		)
	}

	fun onClickPersonalData(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.MY_ACCOUNT_DATA)

	fun onClickChangeLogin(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.CHANGE_LOGIN)

	fun onClickLostCard(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.LOST_CARD)

	fun onClickConsents(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.PERMISSION_OVERVIEW)

	fun onClickRating(@Suppress("UNUSED_PARAMETER") view: View) =
		listener.startActivity(MenuEntry.MenuItemType.RATING)

	/**
	 * Goes through listener.openChatBot. onClickChatbot below starts the CHAT_BOT activity entry
	 * instead.
	 */
	fun onClickChatBot(@Suppress("UNUSED_PARAMETER") view: View) =
		listener.openChatBot()

	/**
	 * CONTACT_FAQ is started as an activity here. onClickFAQ opens the same entry as a fragment.
	 */
	fun onClickContact(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startActivity(MenuEntry.MenuItemType.CONTACT_FAQ)

    fun onClickChatbot(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startActivity(MenuEntry.MenuItemType.CHAT_BOT)

	fun onClickFAQ(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.CONTACT_FAQ)

	fun onClickLostCardDigital(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.LOST_CARD_DIGITAL)

	fun openBonScanner(@Suppress("UNUSED_PARAMETER") view: View) =
        listener.startFragment(MenuEntry.MenuItemType.BONSCAN)

	fun openMysteryCode(@Suppress("UNUSED_PARAMETER") view: View) =
		listener.startActivity(MenuEntry.MenuItemType.MYSTERY_COUPON)

	fun openDTicket(@Suppress("UNUSED_PARAMETER") view: View) =
		listener.startActivity(MenuEntry.MenuItemType.LANRELIX)

	fun openStoreFinder(@Suppress("UNUSED_PARAMETER") view: View) =
		listener.startActivity(MenuEntry.MenuItemType.STORE_FINDER)

	/**
	 * Falls back to the greeting when no local user is stored.
	 */
	fun getUserFirstLastName(): String = user?.userFirstLastName(true, false) ?: "Hallo!"

	/**
	 * The view model calls only these methods and picks destinations by MenuItemType or by string
	 * resource ids.
	 */
	interface MyAccountSubmenuListener {
		fun startFragment(menuEntry: MenuEntry.MenuItemType)

		fun startActivity(menuEntry: MenuEntry.MenuItemType)

		fun startWebActivity(
			urlResID: Int,
			titleResID: Int,
			privacySettingsKey: String?,
			privacySettings: Boolean
		)

		fun startWebActivity(
			urlResID: Int,
			titleResID: Int,
			privacySettingsKey: String?,
			privacySettings: Boolean,
			pageTrackingParameter: DCTrackingManager.PageTrackingParameter
		)

		fun openDeeplink(deeplink: String)

		fun openSourcePoint()

		fun openChatBot()
	}
}

/**
 * "password" and "setPassword" map to the same type. An unknown deeplink yields "", so the tracked
 * value then begins with a dot.
 */
val MyProfileBanner.bannerType : String
	get() = when (deeplink) {
		"password" -> "passwordOptup"
		"setPassword" -> "passwordOptup"
		"location" -> "locationOptup"
		"sourcepoint" -> "sourcepointOptup"
		"ewe" -> "permissionCustomizedAdvertsOptup"
		"push" -> "pushOptup"
		"newsletter" -> "newsletterOptup"
		"newsletterDOI" -> "newsletterOptupDOI"
		"personalData" -> "personalDataOptup"

		else -> ""
	}

/**
 * For deeplink "push" at position 2, parameter "24" becomes "pushOptup.2.0" and parameter "1"
 * becomes "push".
 */
fun MyProfileBanner.trackBannerClicked(pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {
	val map = HashMap<String, String>()
	map["24"] = "$bannerType.$position.0"
	map["1"] = deeplink

	DCTrackingManager.trackAction(pageTrackingParameter,"buttonClick.optupBanner", map)
}

/**
 * Builds the same parameters as the click event and differs only in the action name.
 */
fun MyProfileBanner.trackBannerVisible(pageTrackingParameter: DCTrackingManager.PageTrackingParameter?) {
	val map = HashMap<String, String>()
	map["24"] = "$bannerType.$position.0"
	map["1"] = deeplink

	DCTrackingManager.trackAction(pageTrackingParameter,"view.optupBanner", map)
}
