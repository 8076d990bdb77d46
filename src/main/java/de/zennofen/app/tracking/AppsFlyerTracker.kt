/*
 * Wraps the AppsFlyer SDK singleton by defining custom event names and value keys and forwarding
 * events. An event is sent only when the session's AppsFlyer privacy setting is on and a context
 * is present. It also sets the customer user id, taken from the session or, failing that, from a
 * stored AppsFlyer property. The guest-mode list and check classify event names, and
 * ENABLE_GUEST_MODE_FILTER holds a flag, but trackEvent consults neither. All state lives in
 * SessionManager and the AppsFlyer singletons rather than here.
 */
package de.zennofen.app.tracking

import android.content.Context

import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AppsFlyerProperties

import de.zennofen.app.utils.SessionManager

object AppsFlyerTracker {

    // DC Events
    const val DC_EVENT_RECEIPT_SCANNER_SUCCESS = "dc_bonscan_success"
    const val DC_EVENT_RECEIPT_SCANNER_OPEN_OVERVIEW = "dc_open_bonscanner_overview"
    const val DC_EVENT_FIRST_OPEN_COUPON_CENTER = "dc_first_open_coupon_center"
    const val DC_EVENT_ONLINESHOP_PARTNERDETAILS = "dc_open_onlineshop_partnerdetails"
    const val DC_EVENT_ONLINESHOP_SHOPPAGE = "dc_open_onlineshop_shoppage"
    const val DC_EVENT_ONLINESHOP = "dc_open_onlineshop"
    const val DC_EVENT_BONUSSHOP = "dc_open_bonusshop"
    const val DC_EVENT_POINTS = "dc_points"
    const val DC_EVENT_POINTS_EXPIRING = "dc_points_expiring"
    const val DC_EVENT_COUPON_CENTER = "dc_open_coupon_center"
    const val DC_EVENT_ACTIVATE_COUPON = "dc_activate_coupon"
    const val DC_EVENT_ACTIVATE_ONLINE_COUPON = "dc_activate_online_coupon"
    const val DC_EVENT_GAME_WORLD = "dc_open_gameworld"
    const val DC_EVENT_GAME_WORLD_ACCEPT = "dc_open_gameworld_accept"
    const val DC_EVENT_GAME_WORLD_UNITY = "dc_open_gameworld-unity"
    const val DC_EVENT_QUIZ_ONBOARDING = "dc_open_quiz_onboarding"
    const val DC_EVENT_QUIZ = "dc_open_quiz"
    const val DC_EVENT_CAMPAIGN = "dc_open_campaign"
    const val DC_EVENT_QUIZ_ACCEPT = "dc_open_quiz_accept"
    const val DC_EVENT_CAMPAIGN_ACCEPT = "dc_open_campaign_accept"
    const val DC_EVENT_CAMPAIGN_GAME = "dc_open_campaign_game"
    const val DC_EVENT_CAMPAIGN_TICKET = "dc_open_campaign_spielschein"
    const val DC_EVENT_CAMPAIGN_REDEEMED_CODE = "dc_open_campaign_redeemed_code"
    const val DC_EVENT_SHOPPING_WATCH_LIST_PRODUCT = "dc_add_watchlist"
    const val DC_EVENT_SHOPPING_WATCH_LIST_ALARM = "dc_set_watchlist"
    const val DC_EVENT_SHOPPING_PRICE_ALARM = "dc_set_pricealarm"
    const val DC_EVENT_SHOPPING_SEARCH = "dc_input_shopping_search"
    const val DC_EVENT_SHOPPING_OVERVIEW = "dc_open_shopping_overview"
    const val DC_EVENT_SHOPPING_PRODUCT_DETAILS = "dc_open_shopping_productdetails"
    const val DC_EVENT_SHOPPING_SHOP_PAGE = "dc_open_shopping_shoppage"
    const val DC_EVENT_SHOPPING_LIST_OPEN = "dc_open_itemlist"
    const val DC_EVENT_ACCEPT = "dc_accept"
    const val DC_EVENT_OPEN_BROCHURE_PAGE = "dc_open_brochure_page"




    // DC Value
    const val DC_VALUE_PARTNERNAME = "dc_partner"

    const val DC_VALUE_CAMPAIGN = "dc_campaign"
    const val DC_VALUE_BROCHURE_PAGE = "dc_brochure_page"
    const val DC_VALUE_QUIZID = "dc_quizId"
    const val DC_VALUE_SUCCESS = "dc_success"
    const val ENABLE_GUEST_MODE_FILTER = false

    /**
     * Lists two SDK standard event names plus five custom ones, and membership is an exact,
     * case-sensitive string match.
     */
    val eventsApplicableInGuestMode: List<String> = listOf(
        AFInAppEventType.LOGIN,
        AFInAppEventType.COMPLETE_REGISTRATION,
        DC_EVENT_ONLINESHOP_PARTNERDETAILS,
        DC_EVENT_ONLINESHOP_SHOPPAGE,
        DC_EVENT_BONUSSHOP,
        DC_EVENT_OPEN_BROCHURE_PAGE,
        DC_EVENT_RECEIPT_SCANNER_OPEN_OVERVIEW
    )

    /**
     * A null name is never in the list and so yields false. For example, DC_EVENT_BONUSSHOP gives
     * true and DC_EVENT_POINTS gives false.
     */
    fun isApplicableInGuestMode(eventName: String?): Boolean {
        return when(eventName) {
            in eventsApplicableInGuestMode -> true
            else -> false
        }
    }

    /**
     * The flag is inverted: enabling tracking turns anonymization off, and disabling it makes the
     * SDK anonymize the user.
     */
    fun setTrackingEnabled(value: Boolean) {
        AppsFlyerLib.getInstance().anonymizeUser(!value)
    }

    /**
     * Silently drops the event when the AppsFlyer privacy setting is off or context is null.
     * eventValues defaults to null, meaning no extra values are sent.
     */
    fun trackEvent(context: Context?, eventName: String?, eventValues: HashMap<String, Any>? = null) {
        if (SessionManager.privacyPolicySettingAppsFlyer && context != null) {
            AppsFlyerLib.getInstance().logEvent(context, eventName, eventValues)
        }
    }

    /**
     * The session's tracking id takes precedence. The AppsFlyer "AppUserId" property is used only
     * when that id is null or empty. If the property is also missing or empty, the customer user
     * id is left unchanged.
     */
    fun updateCuid() {
        if (!SessionManager.trackingIdFuerAppsFlyer.isNullOrEmpty()) {
            AppsFlyerLib.getInstance().setCustomerUserId(SessionManager.trackingIdFuerAppsFlyer)
            return
        }
        val trackId = AppsFlyerProperties.getInstance().getString("AppUserId") ?: ""
        if(trackId.isEmpty()) return
        AppsFlyerLib.getInstance().setCustomerUserId(trackId)
    }
}
