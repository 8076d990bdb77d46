/*
 * Sends screen views and user actions to two trackers, FirebaseTracker and WebtrekkTracker, and
 * reports a coupon scroll depth when the app goes to the background. Callers pass the public
 * VIEW_, ACTION_ and PARAM_ strings to trackView or to a trackAction wrapper. Each wrapper fixes a
 * private action type and forwards to one of two private trackAction overloads, which drop the
 * event unless the privacy policy setting is on and init has run. init must run once with the
 * Application before anything is recorded. Shared state lives in this singleton (isInitialized,
 * seenCouponsList) and in SessionManager, whose tracked sets the foreground callback resets.
 */
package de.zennofen.app.tracking

import android.app.Application
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.DCLog
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import kotlin.math.roundToInt

/**
 * A Kotlin object, so one instance and its mutable fields are shared process-wide. Implementing
 * ForegroundWatcher.Listener lets init register it, after which the watcher drives
 * onAppBecameBackground and onAppBecameForeground.
 */
object TrackingManager : ForegroundWatcher.Listener {
    /**
     * Resolves to "TrackingManager", the object's simple class name, and is used as the log tag in
     * the debug lines of trackView and trackAction.
     */
    val TAG: String = TrackingManager::class.java.simpleName

    /**
     * View names are dot-separated paths such as "Inbox.Overview". They are passed unchanged as
     * the view argument to both trackers.
     */
    const val VIEW_INBOX_OVERVIEW: String = "Inbox.Overview"
    /**
     * Ends in a dot, unlike most view names. Text appended to it continues the path directly, so
     * appending "42" gives "Inbox.Detail.42".
     */
    const val VIEW_INBOX_DETAIL: String = "Inbox.Detail."

    /**
     * Private action types. Each public trackActionX wrapper hard-codes one of these as the type
     * argument, so callers cannot send a type outside this set. Note that some differ from their
     * constant name, e.g. trackActionBonusshopSearch sends "valueChange".
     */
    private const val ACTION_TYPE_BUTTON_CLICK: String = "buttonClick"
    private const val ACTION_TYPE_TEXT_CLICK: String = "textClick"
    private const val ACTION_TYPE_SWITCH_CHANGE: String = "switchChange"
    private const val ACTION_TYPE_SCAN: String = "scan"
    private const val ACTION_TYPE_MARKER_CLICK: String = "markerClick"
    private const val ACTION_TYPE_VISIBLE: String = "visible"
    private const val ACTION_TYPE_REDEEM_CODE: String = "redeemedCode"
    private const val ACTION_TYPE_TRIGGERED_COUPON: String = "triggeredCoupon"
    private const val ACTION_TYPE_EVICT_FROM_CACHE: String = "evictFromCache"
    private const val ACTION_TYPE_ONLINESHOPS_SEARCH: String = "valueChange"
    private const val ACTION_TYPE_ERROR: String = "error"

    /**
     * 1000 * 60 * 30 = 1,800,000 milliseconds. onAppBecameForeground compares it with the
     * milliseconds spent in the background.
     */
    private var TRACKING_SESSION_MIN_DURATION = 1000 * 60 * 30 // 30min
    // debug logging only for the "playstore" build flavor
    private val DEBUG_TRACKING = "development".equals("playstore", ignoreCase = true)
    /**
     * Stays false until init finishes. trackView and both trackAction overloads return early while
     * it is false, so events sent earlier are dropped, not queued.
     */
    var isInitialized: Boolean = false
    // coupons seen since the app came to the foreground, used for the scroll depth
    val seenCouponsList = mutableListOf<String>()

    // ----- VIEWS
    const val VIEW_TUTORIAL_TOOLBAR: String = "Tutorial.Toolbar"
    const val VIEW_TUTORIAL_COUPONS: String = "Tutorial.Coupons"
    const val VIEW_TUTORIAL_ONLINESHOPS: String = "Tutorial.OnlineShops"

    /**
     * Filter screens share the ".Filter" suffix with their parent view, e.g. "CouponCenter" and
     * "CouponCenter.Filter".
     */
    const val VIEW_COUPONCENTER_FILTER: String = "CouponCenter.Filter"
    const val VIEW_ONLINE_SHOPS_FILTER: String = "OnlineShops.Filter"

    const val VIEW_COUPONCENTER: String = "CouponCenter"
    const val VIEW_STORE_FINDER_LIST: String = "StoreFinder.List"
    const val VIEW_STORE_FINDER_MAP: String = "StoreFinder.Map"
    const val VIEW_STORE_FINDER_FILTER: String = "StoreFinder.Filter"
    const val VIEW_STORE_FINDER_COUPONS: String = "StoreFinder.Coupons"
    const val VIEW_STORE_FINDER_COUPONS_DETAILS: String = "StoreFinder.Coupons.Details"
    const val VIEW_ONLINE_SHOPS: String = "OnlineShops"
    const val VIEW_COUPONCENTER_DETAILS: String = "CouponCenter.Details"
    const val VIEW_ONLINE_SHOPS_SEARCH: String = "OnlineShops"
    const val VIEW_ONLINE_SHOPS_DETAIL: String = "OnlineShops.Details"
    const val VIEW_CONTACT: String = "Contact"
    const val VIEW_MENU: String = "Menu"
    const val VIEW_MYPOINTS_OVERVIEW: String = "MyPoints.Overview"
    const val VIEW_MYPOINTS_INFO: String = "MyPoints.Info"
    const val VIEW_QUIZ_OVERVIEW: String = "Quiz.Overview"
    const val VIEW_QUIZ_INSTANT_WIN: String = "Quiz.InstantWin"
    const val VIEW_QUIZ_QUESTION: String = "Quiz.Question"
    const val VIEW_QUIZ_INSTRUCTION: String = "Quiz.Instruction"
    const val VIEW_QUIZ_ONBOARDING: String = "Quiz.Onboarding"
    const val VIEW_QUIZ_SCORE: String = "Quiz.Score"
    const val VIEW_QUIZ_RANKING: String = "Quiz.Ranking"
    const val VIEW_QUIZ_LEGAL_DIALOG: String = "Quiz.LegalDialog.quizId"
    const val VIEW_QUIZ_LEGAL_DIALOG_NEWSLETTER: String = "Quiz.LegalDialog.MandatoryNewsletter"
    /**
     * Uses a hyphen rather than a dot between its first two parts, so it does not share the
     * "Quiz." prefix of the other quiz views.
     */
    const val VIEW_QUIZ_INITIAL_INFO_DIALOG: String = "Quiz-Ausgefuchst.StartDialog"
    const val VIEW_ONBOARDING_LOGIN: String = "Onboarding.Login"
    const val VIEW_ONBOARDING_WELCOME: String = "Onboarding.Welcome"
    const val VIEW_ONBOARDING_LOCATION_DIALOG: String = "Onboarding.LocationDialog"
    const val VIEW_MYACCOUNT_OVERVIEW: String = "MyAccount.Overview"
    const val VIEW_MYACCOUNT_LOGIN: String = "MyAccount.Login"
    const val VIEW_MYACCOUNT_PERSONAL_DATA: String = "MyAccount.PersonalData"
    const val VIEW_MYACCOUNT_CARD_REPLACEMENT: String = "MyAccount.CardReplacement"
    const val VIEW_MYACCOUNT_CHANGE_LOGIN: String = "MyAccount.ChangeLogin"
    const val VIEW_MYACCOUNT_CHANGE_PIN: String = "MyAccount.ChangePin"
    const val VIEW_MYACCOUNT_EMAIL_SERVICE_TERMS: String = "MyAccount.EmailServiceTerms"
    const val VIEW_MYACCOUNT_DATA_USAGE_TERMS: String = "MyAccount.DataUsageTerms"
    const val VIEW_REGISTRATION_TYPE_SELECTION: String = "Registration.TypeSelection"
    const val VIEW_REGISTRATION_MOTIF_SELECTION: String = "Registration.MotifSelection"
    const val VIEW_REGISTRATION_PERSONAL_DATA_FORM: String = "Registration.PersonalDataForm"
    const val VIEW_REGISTRATION_ADDRESS_FORM: String = "Registration.AddressForm"
    const val VIEW_REGISTRATION_ALTERNATIVE_ADDRESS: String = "Registration.AlternativeAddress"
    const val VIEW_SYSTEM: String = "System"
    const val VIEW_OVERLAY_OFFLINE: String = "Overlay.Offline"
    const val VIEW_OVERLAY_DATA_USAGE_TERMS: String = "Overlay.DataUsageTerms"
    const val VIEW_ALERT_DIALOG_UPDATE_INFO: String = "UpdateInfoDialog"
    const val VIEW_WEBVIEW_FAQ: String = "Webview.Faq"
    const val VIEW_WEBVIEW_PRIVACY: String = "Webview.Privacy"
    const val VIEW_WEBVIEW_GENERAL_CONDITIONS: String = "Webview.GeneralConditions"
    const val VIEW_WEBVIEW_IMPRINT: String = "Webview.Imprint"
    const val VIEW_WEBVIEW_TUEV_CERTIFICATE: String = "Webview.TüvCertificate"
    const val VIEW_WEBVIEW_ADVERTISEMENT: String = "Webview.Advertisement"
    const val VIEW_PRIVACY: String = "Privacy"
    const val VIEW_DATA_PROTECTION: String = "DataProtection"
    const val VIEW_BONUS_SHOP_WEBVIEW: String = "BonusShop.WebView"
    const val VIEW_BONUS_SHOP_DIALOG: String = "BonusShop.Dialog"
    const val VIEW_RESTAURANTS: String = "Restaurants"
    const val VIEW_RESTAURANTS_INFO: String = "Restaurants.Info"
    const val VIEW_RESTAURANTS_INVOICE_RESULT_SUCCESS: String = "InvoiceResult.Success"
    const val VIEW_RESTAURANTS_INVOICE_RESULT_ERROR: String = "InvoiceResult.Error"
    const val VIEW_TRIGGERED_COUPON: String = "TriggeredCoupon"
    const val VIEW_SCANNER_DEFAULT: String = "Scanner.Default"
    const val VIEW_SCANNER_CARD_NUMBER: String = "Scanner.Cardnumber"
    /**
     * Campaign views start with the campaign identifier, here the same text as
     * ACTION_CRIME_2019_LOTTERY ("201909-krimi"), followed by a dot and the screen name. Renaming
     * one without the other splits the pair in reports.
     */
    const val VIEW_CRIME_2019_LOTTERY_INITIAL_INFO: String = "201909-krimi.StartDialog"
    const val VIEW_CRIME_2019_LOTTERY_OVERVIEW: String = "201909-krimi.MainScreen"
    const val VIEW_CRIME_2019_LOTTERY_CITY: String = "201909-krimi.CityScreen"
    const val VIEW_CRIME_2019_LOTTERY_OFFICE: String = "201909-krimi.OfficeScreen"
    const val VIEW_CRIME_2019_LOTTERY_INFO: String = "201909-krimi.InfoScreen"
    const val VIEW_CRIME_2019_LOTTERY_LEGAL_DIALOG: String = "201909-krimi.LegalDialog"
    const val VIEW_CRIME_2019_LOTTERY_LEGAL_DIALOG_MANDATORY: String = "201909-krimi.LegalDialog.MandatoryNewsletter"
    const val VIEW_CRIME_2019_LOTTERY_LEGAL_WEBVIEW: String = "201909-krimi.LegalWebView"
    const val VIEW_CRIME_2019_LOTTERY_HIDDEN_OBJECT_DIALOG: String = "201909-krimi.HiddenObjectDialog"
    const val VIEW_HALLOWEEN_2019_LOTTERY_INITIAL_INFO: String = "201910-monster.StartDialog"
    const val VIEW_HALLOWEEN_2019_LOTTERY_STATUS_UPDATE: String = "201910-monster.StatusDialog"
    const val VIEW_HALLOWEEN_2019_LOTTERY_OVERVIEW: String = "201910-monster.MainScreen"
    const val VIEW_HALLOWEEN_2019_LOTTERY_INFO: String = "201910-monster.InfoScreen"
    const val VIEW_HALLOWEEN_2019_LOTTERY_LEGAL_DIALOG: String = "201910-monster.LegalDialog"
    const val VIEW_HALLOWEEN_2019_LOTTERY_LEGAL_DIALOG_MANDATORY: String = "201910-monster.LegalDialog.MandatoryNewsletter"
    const val VIEW_HALLOWEEN_2019_LOTTERY_LEGAL_WEBVIEW: String = "201910-monster.LegalWebView"
    const val VIEW_NUT_2019_LOTTERY_INITIAL_INFO: String = "201911-nuss.StartDialog"
    const val VIEW_NUT_2019_LOTTERY_STATUS_UPDATE: String = "201911-nuss.StatusDialog"
    const val VIEW_NUT_2019_LOTTERY_OVERVIEW: String = "201911-nuss.MainScreen"
    const val VIEW_NUT_2019_LOTTERY_CODE: String = "201911-nuss.MainScreen.CodeInput"
    const val VIEW_NUT_2019_LOTTERY_PRIZES: String = "201911-nuss.PrizesScreen"
    const val VIEW_NUT_2019_LOTTERY_INFO: String = "201911-nuss.InfoScreen"
    /**
     * Trailing dot as with VIEW_INBOX_DETAIL, so any appended value forms the last path segment,
     * e.g. "201911-nuss.MainScreen.Prize.3".
     */
    const val VIEW_NUT_2019_LOTTERY_PRIZE: String = "201911-nuss.MainScreen.Prize."
    const val VIEW_NUT_2019_LOTTERY_LEGAL_DIALOG: String = "201911-nuss.LegalDialog"
    const val VIEW_NUT_2019_LOTTERY_LEGAL_DIALOG_MANDATORY: String = "201911-nuss.LegalDialog.MandatoryNewsletter"
    const val VIEW_NUT_2019_LOTTERY_LEGAL_WEBVIEW: String = "201911-nuss.LegalWebView"
    const val VIEW_JETSKI_2019_LOTTERY_INITIAL_INFO: String = "201907-jetski.StartDialog"
    const val VIEW_JETSKI_2019_LOTTERY_OVERVIEW: String = "201907-jetski.MainScreen"
    const val VIEW_JETSKI_2019_LOTTERY_INFO: String = "201907-jetski.InfoScreen"
    const val VIEW_JETSKI_2019_LOTTERY_LEGAL_DIALOG: String = "201907-jetski.LegalDialog"
    const val VIEW_JETSKI_2019_LOTTERY_LEGAL_DIALOG_MANDATORY: String = "201907-jetski.LegalDialog.MandatoryNewsletter"
    const val VIEW_JETSKI_2019_LOTTERY_LEGAL_WEBVIEW: String = "201907-jetski.LegalWebview"
    const val VIEW_ADVENT_2019_LOTTERY_INITIAL_INFO: String = "201912-advent.StartDialog"
    const val VIEW_ADVENT_2019_LOTTERY_OVERVIEW: String = "201912-advent.MainScreen"
    const val VIEW_ADVENT_2019_LOTTERY_INFO: String = "201912-advent.InfoScreen"
    const val VIEW_ADVENT_2019_LOTTERY_PRIZE: String = "201912-advent.MainScreen.Prize."
    const val VIEW_ADVENT_2019_LOTTERY_LEGAL_DIALOG: String = "201912-advent.LegalDialog"
    /**
     * The middle segment here is "LegalWebView", while the other campaigns' mandatory newsletter
     * views use "LegalDialog". Reports keyed on the view string see the difference.
     */
    const val VIEW_ADVENT_2019_LOTTERY_LEGAL_DIALOG_MANDATORY: String = "201912-advent.LegalWebView.MandatoryNewsletter"
    const val VIEW_ADVENT_2019_LOTTERY_LEGAL_WEBVIEW: String = "201912-advent.NewsletterLegalWebView"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_OVERVIEW: String = "201906-gluecksdreh.MainScreen"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_INITIAL_INFO: String = "201906-gluecksdreh.StartDialog"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_INFO: String = "201906-gluecksdreh.InfoScreen"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_PRIZES: String = "201906-gluecksdreh.PrizesScreen"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_PRIZE: String = "201906-gluecksdreh.MainScreen.Prize."
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_LEGAL_DIALOG: String = "201906-gluecksdreh.LegalDialog"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_LEGAL_DIALOG_MANDATORY: String = "201906-gluecksdreh.LegalDialog.MandatoryNewsletter"
    const val VIEW_COUPON_RALLYE_2019_LOTTERY_LEGAL_WEBVIEW: String = "201906-gluecksdreh.LegalWebView"
    /**
     * Starts with "gewinnspiel.2020", the same text as ACTION_NEWYEAR_2020_LOTTERY.
     */
    const val VIEW_NEWYEAR_2020_LOTTERY_OVERVIEW: String = "gewinnspiel.2020.MainScreen"
    const val VIEW_NEWYEAR_2020_LEGAL_DIALOG: String = "gewinnspiel.2020.LegalDialog"
    const val VIEW_NEWYEAR_2020_LEGAL_DIALOG_MANDATORY: String = "gewinnspiel.2020.LegalDialog.MandatoryNewsletter"
    const val VIEW_NEWYEAR_2020_LEGAL_WEBVIEW: String = ""
    const val VIEW_QUIZ_2020_LOTTERY_INITIAL_INFO: String = "202001-quiz.StartDialog"
    const val VIEW_QUIZ_2020_LOTTERY_LEGAL_DIALOG: String = ""
    const val VIEW_QUIZ_2020_LOTTERY_LEGAL_DIALOG_MANDATORY: String = ""
    const val VIEW_QUIZ_2020_LOTTERY_LEGAL_WEBVIEW: String = ""
    const val VIEW_FRESCO: String = "Fresco"
    /**
     * The "202003-puep" prefix equals ACTION_REAL_SPIN_COUPON.
     */
    const val VIEW_REAL_SPIN_COUPON_GAME: String = "202003-puep.MinigameScreen"
    const val VIEW_REAL_SPIN_COUPON_FINAL: String = "202003-puep.MainScreen"
    const val VIEW_REAL_SPIN_COUPON_INFO: String = "202003-puep.InfoScreen"
    const val VIEW_REAL_SPIN_COUPON_INITIAL_INFO: String = "202003-puep.StartDialog"
    const val VIEW_REAL_SPIN_COUPON_OVERVIEW: String = "202003-puep.MainScreen"
    const val VIEW_REAL_SPIN_COUPON_PRIZES: String = "202003-puep.PrizesScreen"
    const val VIEW_REAL_SPIN_COUPON_LAYER_PRIZE: String = "202003-puep.MainScreen.Prize."
    const val VIEW_REAL_SPIN_COUPON_SCANNER: String = "202003-puep.ScannerScreen"
    const val VIEW_REAL_SPIN_COUPON_LEGAL_DIALOG: String = "202003-puep.LegalDialog"
    const val VIEW_REAL_SPIN_COUPON_LEGAL_DIALOG_MANDATORY: String = "202003-puep.LegalDialog.MandatoryNewsletter"
    const val VIEW_REAL_SPIN_COUPON_LEGAL_WEBVIEW: String = "202003-puep.NewsletterLegalWebView"
    /**
     * The "mysteryCoupon" prefix equals ACTION_MYSTERY_COUPON.
     */
    const val VIEW_MYSTERY_COUPON_LEGAL_DIALOG: String = "mysteryCoupon.LegalDialog"
    const val VIEW_MYSTERY_COUPON_LEGAL_DIALOG_MANDATORY: String = "mysteryCoupon.LegalDialog.MandatoryNewsletter"
    const val VIEW_MYSTERY_COUPON_LEGAL_WEBVIEW: String = "mysteryCoupon.LegalWebView"
    const val VIEW_MYSTERY_COUPON_LAYER_PRIZE: String = "mysteryCoupon.InfoScreen.Prize."
    const val VIEW_MYSTERY_COUPON_PRIZES: String = "mysteryCoupon.PrizesScreen"
    const val VIEW_MYSTERY_COUPON_OVERVIEW: String = "mysteryCoupon.InfoScreen"
    const val VIEW_NEXT_STORE: String = "NextShop"
    const val VIEW_RATE_APP: String = "RateApp"

    // ----- ACTIONS
    const val ACTION_FILTER: String = "filter"
    /**
     * Public action constants are labels: callers pass them as the label argument of a
     * trackActionX wrapper, while the private ACTION_TYPE_ values supply the type. "error" appears
     * both as this label and as ACTION_TYPE_ERROR.
     */
    const val ACTION_ERROR: String = "error"
    const val ACTION_BEACON_COUPON: String = "beacon"
    const val ACTION_SUCCESS: String = "success"
    const val ACTION_MENU: String = "menu"
    const val ACTION_SEARCH_RESULT: String = "search"
    const val ACTION_LOGIN: String = "login"
    const val ACTION_LOGOUT: String = "logout"
    const val ACTION_SCANNER: String = "scanner"
    const val ACTION_SHOW_DETAILS: String = "showDetails"
    const val ACTION_SHOW_LIST: String = "showList"
    const val ACTION_SHOW_MAP: String = "showMap"
    const val ACTION_SHOW_NOW: String = "showNow"
    const val ACTION_ENTER_NOW: String = "enterNow"
    const val ACTION_CARD_REPLACEMENT: String = "cardReplacement"
    const val ACTION_CHANGE_PIN: String = "changePin"
    const val ACTION_CHANGE_LOGIN: String = "changeLogin"
    const val ACTION_ACTIVATE_COUPON: String = "activateCoupon"
    /**
     * Concatenation of two constants is still a compile-time constant, giving
     * "activateCoupon.offline".
     */
    const val ACTION_ACTIVATE_COUPON_OFFLINE: String = ACTION_ACTIVATE_COUPON + ".offline"
    const val ACTION_NEXT: String = "next"
    const val ACTION_SEARCH_THIS_AREA: String = "searchThisArea"
    const val ACTION_RESET: String = "reset"
    const val ACTION_BIOMETRIC_AUTH: String = "biometricAuth"
    /**
     * In the template, $ACTION_BIOMETRIC_AUTH stops at the dot, so the result is
     * "biometricAuth.enabled". Wrapping the name and ".enabled" in ${...} would turn it into a
     * member access and fail to compile.
     */
    const val ACTION_BIOMETRIC_AUTH_ENABLED: String = "$ACTION_BIOMETRIC_AUTH.enabled"
    const val ACTION_BIOMETRIC_AUTH_DISABLED: String = "$ACTION_BIOMETRIC_AUTH.disabled"
    const val ACTION_AUTOLOGIN_DISABLED: String = "autologin.disabled"
    const val ACTION_AUTOLOGIN_ENABLED: String = "autologin.enabled"
    const val ACTION_FAVORITE_ENABLED: String = "favorite.enabled"
    const val ACTION_FAVORITE_DISABLED: String = "favorite.disabled"
    /**
     * Filter toggles follow "filter.<kind>.enabled/disabled", so both states of one switch share a
     * prefix.
     */
    const val ACTION_FAVORITE_SHOW: String = "filter.favorites.enabled"
    const val ACTION_FAVORITE_HIDE: String = "filter.favorites.disabled"
    const val ACTION_ACTIVATED_SHOW: String = "filter.activated.enabled"
    const val ACTION_ACTIVATED_HIDE: String = "filter.activated.disabled"
    const val ACTION_CLOSE: String = "closeFragment"
    const val ACTION_POSITIVE: String = "positive"
    const val ACTION_NEGATIVE: String = "negative"
    const val ACTION_DONT_ENTER: String = "dontEnter"
    const val ACTION_VISIBLE: String = "visible"
    const val ACTION_DISABLED: String = "disabled"
    const val ACTION_ENABLED: String = "enabled"
    const val ACTION_ROUTING: String = "routing"
    const val ACTION_SHOW_COUPONS: String = "showCoupons"
    const val ACTION_TRACKING_DISABLED: String = "tracking.disabled"
    const val ACTION_TRACKING_ENABLED: String = "tracking.enabled"
    const val ACTION_PUSH_NOTIFICATIONS_ENABLED: String = "pushnotifications.enabled"
    const val ACTION_PUSH_NOTIFICATIONS_DISABLED: String = "pushnotifications.disabled"
    const val ACTION_LOCATION_ENABLED: String = "location.enabled"
    const val ACTION_LOCATION_DISABLED: String = "location.disabled"
    const val ACTION_REMEMBER_CARDNUMBER_ENABLED: String = "rememberCardNumber.enabled"
    const val ACTION_REMEMBER_CARDNUMBER_DISABLED: String = "rememberCardNumber.disabled"
    const val ACTION_POINTS_NOTIFICATIONS_ENABLED: String = "pointsNotifications.enabled"
    const val ACTION_POINTS_NOTIFICATIONS_DISABLED: String = "pointsNotifications.disabled"
    const val ACTION_SAVE_DATA: String = "saveData"
    const val ACTION_GO_TO_COUPON: String = "goToCoupon"
    const val ACTION_RATE_APP: String = "rateApp"
    const val ACTION_QUIZ: String = "quiz"
    const val ACTION_QUIZ_ABORT: String = "abort"
    const val ACTION_CARD_SELECT: String = "selectCardMotif"
    const val ACTION_ORDER_CARD: String = "orderCard"
    const val ACTION_TAKE_ALTERNATIVE_ADDRESS: String = "takeAlternativeAddress"
    const val ACTION_EXISTING_CARD: String = "existingCard"
    const val ACTION_NEW_CARD: String = "newCard"
    const val ACTION_REVOKE: String = "revoke"
    const val ACTION_REGISTER: String = "register"
    const val ACTION_SEND: String = "send"
    const val ACTION_KEEP_ADDRESS: String = "keepAddress"
    const val ACTION_ACCEPT: String = "accept"
    const val ACTION_DECLINE: String = "decline"
    const val ACTION_OPEN_SHOP_URL: String = "openShopUrl"
    const val ACTION_SOCIAL_SHARE: String = "socialShare"
    const val ACTION_DELETE: String = "delete"
    /**
     * Same strings as ACTION_POSITIVE and ACTION_NEGATIVE, so a positive dialog button and a
     * generic positive action report the same label.
     */
    const val ACTION_ALERT_DIALOG_POSITIVE: String = "positive"
    const val ACTION_ALERT_DIALOG_NEGATIVE: String = "negative"
    const val ACTION_ALERT_DIALOG_NEUTRAL: String = "neutral"
    const val ACTION_NEXT_STORE: String = "nextStore"
    const val ACTION_TUTORIAL: String = "tutorial"
    const val ACTION_SHOW_MCC_INFO: String = "showMccInfo"
    const val ACTION_TUEV_CERTIFICATE: String = "tüvCertificate"
    const val ACTION_BONUS_SHOP: String = "bonusShop"
    const val ACTION_HERE_WE_GO: String = "hereWeGo"
    const val ACTION_PRIZES_INFO: String = "prices"
    const val ACTION_LEGAL: String = "legal"
    const val ACTION_GENERAL_CONDITIONS: String = "generalConditions"
    const val ACTION_IMPRINT: String = "imprint"
    const val ACTION_PRIVACY_APP: String = "privacyApp"
    const val ACTION_LICENSES: String = "licenses"
    const val ACTION_DATA_USAGE_TERMS: String = "dataUsageTerms"
    const val ACTION_EMAIL_SERVICE_TERMS: String = "emailServiceTerms"
    const val ACTION_NEWSLETTER_TERMS: String = "newsletterTerms"
    const val ACTION_PERSONAL_DATA: String = "personalData"
    const val ACTION_COUPON: String = "coupon"
    const val ACTION_ADVERTISEMENT: String = "advertisement"
    const val ACTION_CUSTOMER_SERVICE: String = "customerService"
    const val ACTION_DATA_PROTECTION: String = "dataProtection"
    const val ACTION_EMAIL_CONTACT: String = "emailContact"
    const val ACTION_RESTAURANTS: String = "restaurants"
    const val ACTION_MY_POINTS_INFO: String = "info"
    const val ACTION_MY_POINTS_OVERVIEW: String = "overview"

    const val ACTION_MY_ACCOUNT: String = "myAccount"
    const val ACTION_COUPONS: String = "coupons"
    const val ACTION_INBOX: String = "inbox"
    const val ACTION_MY_POINTS: String = "myPoints"
    const val ACTION_STORE_FINDER: String = "storeFinder"
    const val ACTION_ONLINE_SHOPS: String = "onlineShops"
    const val ACTION_CONTACT: String = "contact"
    const val ACTION_FAQ: String = "faq"

    const val ACTION_MYSTERY_COUPON: String = "mysteryCoupon"
    /**
     * PARAM_ values are map keys for the wrappers that take params, e.g. mapOf(PARAM_SEARCH_TERM
     * to "shoes") sends the pair searchTerm=shoes to both trackers.
     */
    const val PARAM_URL: String = "url"
    const val PARAM_LOCALIZED_MESSAGE: String = "localizedMessage"
    const val PARAM_POSITION: String = "position"
    const val PARAM_PROMOTION_ID: String = "publicPromotionId"
    const val PARAM_PARTNER_ID: String = "publicPartnerId"
    const val PARAM_PARTNER_NAME: String = "partnerName"
    const val PARAM_PARTNER_SUBGROUP: String = "partnerSubgroup"
    const val PARAM_TARGET_GROUP_ID: String = "targetGroupId"
    const val PARAM_STORE_GROUP_ID: String = "storeGroupId"
    const val PARAM_STORE_POS_ID: String = "storePosId"
    const val PARAM_FILTER: String = "filter"
    const val PARAM_BIOMETRIC_AUTH: String = "biometricAuth"
    const val PARAM_SEARCH_TERM: String = "searchTerm"
    const val PARAM_RESULT: String = "result"
    const val PARAM_RESPONSE: String = "response"
    const val PARAM_MESSAGE_TITLE: String = "messageTitle"
    const val PARAM_CARD_MOTIF: String = "cardMotif"
    const val PARAM_COUPON_COUNT: String = "couponCount"
    const val PARAM_ACTION_CODE: String = "actionCode"
    /**
     * Campaign identifiers. Each also forms the first segment of that campaign's VIEW_ constants
     * above.
     */
    const val ACTION_ADVENT_2019_LOTTERY: String = "201912-advent"
    const val ACTION_CRIME_2019_LOTTERY: String = "201909-krimi"
    const val ACTION_HALLOWEEN_2019_LOTTERY: String = "201910-monster"
    const val ACTION_NUT_2019_LOTTERY: String = "201911-nuss"
    const val ACTION_JETSKI_2019_LOTTERY: String = "201907-jetski"
    const val ACTION_COUPON_RALLYE_2019_LOTTERY: String = "201906-gluecksdreh"
    const val ACTION_NEWYEAR_2020_LOTTERY: String = "gewinnspiel.2020"
    const val ACTION_QUIZ_2020_LOTTERY: String = "202001-quiz"
    const val ACTION_REAL_SPIN_COUPON: String = "202003-puep"

    /**
     * Called through the ForegroundWatcher listener registered in init. Like the track methods,
     * it checks the privacy policy setting before sending; it does not check isInitialized.
     */
    override fun onAppBecameBackground() {
        // Reports only when the privacy policy setting is on, a user is logged in, at least one
        // coupon was seen and the remote flag holds any non-null value. The non-empty check also
        // keeps the ratio from becoming 0/0, which would be NaN and make roundToInt throw.
        if (SessionManager.getPrivacyPolicySetting() && SessionManager.isLoggedIn && !seenCouponsList.isNullOrEmpty() && FirebaseRemoteConfiguration.actionImageEnabled != null) {
            // push the coupon scroll depth to firebase and webtrekk
            var percentage =
                (seenCouponsList.size.toDouble() / AppRepositories.couponRepository.getLocalSortedCouponList(
                    SessionManager.cardNumber
                ).size.toDouble()) * 100
            // Both sizes are converted to Double before dividing, so integer division cannot
            // truncate. Example: 15 seen of 60 local coupons gives 25.0, sent as 25. 70 of 60
            // gives about 116.7, clamped to 100. With a local list of 0, the quotient is Infinity,
            // which this branch also turns into 100.
            if (percentage > 100) {
                percentage = 100.0
            }
            // Keeps the value within 0 to 100 before rounding.
            if (percentage < 0) {
                percentage = 0.0
            }
            // Both trackers receive the same rounded integer. roundToInt rounds half up, so 33.5
            // becomes 34.
            FirebaseTracker.trackScrollDepth(percentage.roundToInt())
            WebtrekkTracker.trackScrollDepth(percentage.roundToInt())
            // The list is emptied only after a report is sent. If any check above fails, the
            // entries stay and count toward the next background event. Entries are not
            // de-duplicated, so a coupon added twice counts twice.
            seenCouponsList.clear()
        }
    }

    /**
     * Unlike the track methods, this callback checks neither the privacy policy setting nor
     * isInitialized. The reset below runs whenever the time condition holds.
     */
    override fun onAppBecameForeground() {
        // Example: 20 minutes in the background gives 1,200,000 ms, which is below 1,800,000, so
        // both sets are kept. 31 minutes gives 1,860,000, so both are cleared.
        if (System.currentTimeMillis() - SessionManager.appBecameBackgroundTimestamp >= TRACKING_SESSION_MIN_DURATION) {
            // Assigning empty sets lets coupons and advertisements recorded in SessionManager be
            // counted again in the new session.
            SessionManager.trackedCoupons = emptySet()
            SessionManager.trackedAdvertisements = emptySet()
        }
    }

    /**
     * Call order matters. The trackers are set up first, then the listener is added, and
     * isInitialized is set last, so no track call passes the gate before both trackers are ready.
     */
    fun init(application: Application) {
        // FirebaseTracker receives the application context, while WebtrekkTracker gets the
        // Application itself.
        FirebaseTracker.init(application.applicationContext)
        WebtrekkTracker.init(application)
        // From this call on, the watcher's foreground and background events reach this object,
        // even though tracking itself stays gated by isInitialized below.
        ForegroundWatcher.getInstance().addListener(this)
        // Opens the gate checked in trackView and both trackAction overloads.
        isInitialized = true
    }

    // ----- TrackAction
    fun trackActionButtonClick(view: String?, label: String?) {
        // With two arguments this resolves to the three-parameter trackAction, so no params map is
        // sent.
        trackAction(view, ACTION_TYPE_BUTTON_CLICK, label)
    }

    fun trackActionTextClick(view: String?, label: String?) {
        trackAction(view, ACTION_TYPE_TEXT_CLICK, label)
    }

    fun trackActionSwitchChange(view: String?, label: String?) {
        trackAction(view, ACTION_TYPE_SWITCH_CHANGE, label)
    }

    fun trackActionScan(view: String?, label: String?) {
        trackAction(view, ACTION_TYPE_SCAN, label)
    }

    /**
     * A HashMap is accepted where the private overload expects a Map. A null map passes straight
     * through to both trackers.
     */
    fun trackActionMarker(view: String?, label: String?, params: HashMap<String, String>?) {
        trackAction(view, ACTION_TYPE_MARKER_CLICK, label, params)
    }

    /**
     * The only wrapper with non-null view, label and params, so Kotlin callers cannot pass null
     * here.
     */
    fun trackActionVisible(view: String, label: String, params: Map<String, String>) {
        trackAction(view, ACTION_TYPE_VISIBLE, label, params)
    }

    fun trackActionRedeemCode(view: String?, label: String?) {
        trackAction(view, ACTION_TYPE_REDEEM_CODE, label)
    }

    /**
     * Sends type "triggeredCoupon" with the caller's params.
     */
    fun trackActionTriggered(view: String?, label: String?, params: Map<String, String>?) {
        trackAction(view, ACTION_TYPE_TRIGGERED_COUPON, label, params)
    }

    fun trackActionEvictFromCache(view: String?, label: String?) {
        trackAction(view, ACTION_TYPE_EVICT_FROM_CACHE, label)
    }

    /**
     * Sends type "valueChange", the value of ACTION_TYPE_ONLINESHOPS_SEARCH.
     */
    fun trackActionBonusshopSearch(view: String?, label: String?) {
        trackAction(view, ACTION_TYPE_ONLINESHOPS_SEARCH, label)
    }

    /**
     * Error events use type "error". Pass ACTION_ERROR as the label and PARAM_LOCALIZED_MESSAGE as
     * a key to keep the strings consistent.
     */
    fun trackActionError(view: String?, label: String?, params: HashMap<String, String>?) {
        trackAction(view, ACTION_TYPE_ERROR, label, params)
    }

    /**
     * Sends only the view name, with no type or label. FirebaseTracker is called before
     * WebtrekkTracker, as in trackAction.
     */
    fun trackView(view: String?) {
        // Returns before either tracker is touched, so turning off the privacy policy setting
        // stops views at once.
        if (!SessionManager.getPrivacyPolicySetting() || !isInitialized) {
            return
        }
        FirebaseTracker.trackView(view)
        WebtrekkTracker.trackView(view)
        if (DEBUG_TRACKING) DCLog.d(TAG, "Tracked view: $view")
    }

    /**
     * Three-argument form: FirebaseTracker gets null for params, and WebtrekkTracker is called
     * through its overload without params.
     */
    private fun trackAction(view: String?, type: String, label: String?) {
        if (!SessionManager.getPrivacyPolicySetting() || !isInitialized) {
            return
        }
        // The explicit null keeps this call on the same FirebaseTracker method that the params
        // version uses.
        FirebaseTracker.trackEventWithAction(view, type, label, null)
        WebtrekkTracker.trackAction(view, type, label)
        if (DEBUG_TRACKING) DCLog.d(TAG, "Tracked action: $view $type $label")
    }

    /**
     * Overload of the two-argument trackActionButtonClick. Kotlin picks it by argument count, and
     * it forwards params, which may be null, to the four-parameter trackAction.
     */
    fun trackActionButtonClick(view: String?, label: String?, params: Map<String, String>?) {
        trackAction(view, ACTION_TYPE_BUTTON_CLICK, label, params)
    }

    /**
     * Params counterpart of trackActionScan. The type sent stays "scan".
     */
    fun trackActionScan(view: String?, label: String?, params: Map<String, String>?) {
        trackAction(view, ACTION_TYPE_SCAN, label, params)
    }

    /**
     * Every wrapper that takes params goes through here. Gating is identical to the three-argument
     * form, so both paths drop events under the same conditions.
     */
    private fun trackAction(
        view: String?,
        type: String,
        label: String?,
        params: Map<String, String>?
    ) {
        // Same check as trackView, evaluated on every call, so a change to the privacy policy
        // setting applies to the very next event.
        if (!SessionManager.getPrivacyPolicySetting() || !isInitialized) {
            return
        }
        // The same params map goes to both trackers, so keys from the PARAM_ constants arrive
        // unchanged in each.
        FirebaseTracker.trackEventWithAction(view, type, label, params)
        WebtrekkTracker.trackAction(view, type, label, params)
        if (DEBUG_TRACKING) DCLog.d(TAG, "Tracked action with params: $view $type $label$params")
    }

}
