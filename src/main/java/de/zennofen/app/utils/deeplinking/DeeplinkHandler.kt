/*
 * Routes deeplink URLs to one of three scheme handlers by checking which handler's scheme the URL
 * starts with, in list order. handle() drops empty input and sends logged-out users into guest
 * mode, where handleGuestMode dispatches instead. Otherwise it returns early while
 * SessionManager.deeplinkTriggered is set, sets it, and sends receipt-scanner links straight to
 * BaseActivity before scheme matching. openDeeplink builds a URL from the first handler's scheme
 * and a target name, then feeds it back through handle(). DeeplinkTarget maps link names to
 * screens, and DeeplinkTargetGuestMode lists the targets allowed without login.
 */
package de.zennofen.app.utils.deeplinking

import android.app.Activity

import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

object DeeplinkHandler {

    /**
     * Order matters: dispatch takes the first handler whose scheme prefixes the URL, and
     * openDeeplink always uses the first entry's scheme.
     */
    private val deeplinkTypeHandlers = listOf(
            OpenViewDeeplinkHandler(),
            DismissViewDeeplinkHandler(),
            AddWidgetDeeplinkHandler()
    )

    /**
     * Built once when the object initializes, in the same order as deeplinkTypeHandlers.
     */
    private val supportedSchemes = deeplinkTypeHandlers.map { it.getSupportedScheme() }

    /**
     * Removes outer whitespace and every space, turns "%26" into "&", reads the "name" query
     * parameter and resolves it with DeeplinkTarget.fromString. For example, "...?name=coupons"
     * gives COUPON_CENTER. A missing name becomes "", which matches no entry, so the result is
     * null.
     */
    private fun getDeeplinkOpenViewTarget(url: String): DeeplinkTarget? {
        val cleanURL = url.trim()
                .replace(" ", "", ignoreCase = true)
                .replace("%26", "&")
        val queryMap: Map<String, String?> = Utils.getQueryParams(cleanURL)
        val path = queryMap["name"] ?: ""
        return DeeplinkTarget.fromString(path)
    }

    /**
     * Both "&amp;" and "%26" become "&" so scheme matching sees the same text however the link was
     * escaped.
     */
    private fun sanitizeDeeplinkUrl(url: String) = url
            .replace("&amp;", "&")
            .replace("%26", "&")

    /**
     * Tests run in order: empty input, then the guest switch, then the single-trigger flag, then
     * the scanner shortcut, and finally scheme dispatch. An unmatched scheme does nothing.
     */
    fun handle(activity: Activity?, url: String) {
        logCaller()
        // The literal text "null" is rejected like an empty URL.
        if (url.isEmpty() || url == "null") return
        // A logged-out user is put into guest mode here, so every later step runs only for
        // logged-in, non-guest sessions.
        if (!SessionManager.isLoggedIn()) SessionManager.isGuestMode = true
        if (SessionManager.isGuestMode) return handleGuestMode(activity, url)

        if (SessionManager.deeplinkTriggered) return
        // The flag is set before dispatch, so a nested handle() call, for example one made through
        // openDeeplink, returns at the check above.
        SessionManager.deeplinkTriggered = true

        // The link must mention "bonscanner" or "bon_scanner" anywhere, must not mention
        // "bon_scanner_webview", and the current screen must not already be a ScannerActivity.
        if ((url.contains("bonscanner", ignoreCase = true) || url.contains("bon_scanner", ignoreCase = true))
                && !url.contains("bon_scanner_webview", ignoreCase = true)
                && activity !is ScannerActivity) {
            try {
                // The full scanner opens only for "name=bonscan" without "name=bonscanner". The
                // bottom sheet is shown in both cases.
                if (url.contains("name=bonscan", ignoreCase = true) &&
                    !url.contains("name=bonscanner", ignoreCase = true)
                ) {
                    (activity as BaseActivity).showReceiptScanner()
                }
                (activity as BaseActivity).showReceiptScannerBottomSheet()
                // Any exception, including a failed cast when activity is null or not a
                // BaseActivity, is swallowed and falls through to scheme dispatch.
                return
            } catch (ignored: Exception) { }
        }

        // Only the prefix match uses the sanitized text. The handler receives url as it was passed
        // in.
        var sanitizedURL = sanitizeDeeplinkUrl(url)
        val handler = deeplinkTypeHandlers.firstOrNull { sanitizedURL.startsWith(it.getSupportedScheme()) }
        handler?.handle(activity, url)
    }

    /**
     * Skips the deeplinkTriggered check and the scanner shortcut, and passes the sanitized URL to
     * the matched handler.
     */
    fun handleGuestMode(activity: Activity?, url: String) {
        val sanitizedURL = sanitizeDeeplinkUrl(url)
        val deeplinkTarget = getDeeplinkOpenViewTarget(sanitizedURL)
        val handler = deeplinkTypeHandlers.firstOrNull { sanitizedURL.startsWith(it.getSupportedScheme()) }
        handler?.handleGuestMode(activity, sanitizedURL)
    }

    /**
     * Matches on the raw URL, so "&amp;" or "%26" is not normalized here.
     */
    fun isSupportedType(url: String): Boolean {
        supportedSchemes.forEach { if (url.startsWith(it)) return true }
        return false
    }

    /**
     * Prints the stack frame at index 2 to standard output, or a fallback message when the trace
     * has no more than two frames.
     */
    fun logCaller() {
        val stackTrace = Thread.currentThread().stackTrace
        if (stackTrace.size > 2) {
            val caller = stackTrace[2] // The caller
            println("Called by: ${caller.className}.${caller.methodName} at ${caller.fileName}:${caller.lineNumber}")
        } else {
            println("Caller not found")
        }
    }

    fun openDeeplink(activity: Activity?, enum: Enum<DeeplinkTarget>) {
        // The enum's name goes into the link, for example "?name=SHOPPING_SEARCH". fromString
        // matches it exactly by name even when the entry has no alias.
        val deeplink = "${supportedSchemes.first()}?name=$enum"
        handle(activity, deeplink)
    }

    fun openDeeplink(activity: Activity?, enum: Enum<DeeplinkTarget>, urlParams: String) {
        // urlParams is appended after "&" as-is, without encoding.
        val deeplink = "${supportedSchemes.first()}?name=$enum&$urlParams"
        handle(activity, deeplink)
    }

    /**
     * Entries with no strings, such as SHOPPING_SEARCH, can only be resolved by their exact enum
     * name.
     */
    enum class DeeplinkTarget constructor(private vararg val targets: String) {
        HOME("start", "home"),
        COUPON_CENTER("couponcenter", "couponCenter", "coupons"),
        COUPON_LIST("couponList"),
        COUPON_DETAILS("couponDetails"),
        COUPON_INFO("couponsInfo"),
        ONLINE_SHOPS("onlineshop", "onlineShop", "onlineshops", "onlineShops", "partners"),
        ONLINE_SHOPS_DETAILS("onlineShopDetails", "partnerDetails"),
        ONLINE_SHOPS_INFO("onlineshopsInfo", "onlineShopsInfo"),
        ONLINE_SHOPS_ALPHABETICAL("onlineShopsAlphabetical"),
        ONLINE_SHOPS_SEARCH("onlineShopsSearch"),
        ONLINE_SHOPS_CATEGORY("onlineShopsCategory"),
        BONUS_SHOP("bonusshop", "bonusShop"),
        SHOPPING("shopping", "preisvergleich"),
        SHOPPING_SEARCH,
        SHOPPING_LIST("einkaufsliste", "shoppingListe", "shoppinglist"),
        DIGITAL_CARD("digitalCard"),
        DIGITAL_CARD_INFO("digitalCardInfo"),
        INBOX("inbox"),
        INBOX_DETAIL("inboxDetail"),
        SCORING("scoring"),
        SCANNER("scanner"),
        NEWSLETTER("newsletter", "newsletterDOI"),
        NEWSLETTER_SUCCESS("newsletter-success"),
        QUIZ("quiz"),
        SUDOKU("sudoku", "punktesudoku"),
        GAMES("spiele"),
        GAME_WORLD("gameWorld"),
        GAME_WORLD_INFO("gameWorldInfo"),
        PROSPEKTWELT("offerista", "prospekte", "prospektwelt"),
        PROSPEKTWELT_INFO("prospekteInfo"),
        BON_SCAN("bonscan"),
        BON_SCANNER_WEBVIEW,
        BON_SCANNER("bonscanner"),
        BON_SCANNER_BOTTOM_SHEET,
        WEBVIEW("webview"),
        WEBVIEW_SSO("ssowebview"),
        WEBVIEW_SSP_REFRESH_TOKEN("ssowebviewrefreshtoken"),
        MY_ACCOUNT("myaccountdata"),
        MY_PROFILE("myProfile"),
        PERSONAL_DATA("personalData"),
        DELETE_ACCOUNT("deleteAccount"),
        TUTORIAL("tutorial"),
        LOGIN("login"),
        LOGIN_GATE("loginGate"),
        REGISTRATION("registration"),
        REGISTRATION_NO_ONE_LINK("registrationNoOneLink"),
        LOGIN_PREFERENCES("loginPreferences"),
        REPLACEMENT_CARD("replacementCard"),
        CHANGE_PIN("changePIN"),
        CREATE_PASSWORD("createPassword", "setPassword"),
        CHANGE_PASSWORD("changePassword"),
        PRIVACY_CENTER("privacyCenter"),
        PRIVACY_SETTINGS_PUSH("privacySettingsPush"),
        PRIVACY_POLICY("privacypolicy"),
        PRIVACY_POLICY_APP("privacypolicyapp"),
        SOURCE_POINT("sourcePoint"),
        STORE_FINDER("storefinder", "storeFinder"),
        RATE("rate"),
        CONTACT("contact"),
        FAQ("faq"),
        LOCATION_INFO("locationInfo"),
        IMPRINT("imprint"),
        TERMS_PREISVERGLEICH("termsPreisvergleich"),
        TERMS_PREISVERGLEICH_RANKING("termsPreisvergleichRanking"),
        CAMPAIGN_WEBVIEW("campaignWebview"),
        CAMPAIGN_SEASONAL("seasonalCampaign"),
        CAMPAIGN_BLACK_WEEK("blackWeekCampaign"),
        D_TICKET("dticket", "d-ticket", "deutschlandticket", "deutschlandTicket"),
        D_TICKET_INFO("deutschlandTicketInfo"),
        PUEP_22023_RUBBELLOS("puep22023-rubbellos"),
        PUEP_12024("puep12024"),
        PUEP_12024_RUBBELLOS("puep12024-rubbellos", "puep22024-rubbellos"),
        RUBBELLOS("rubbellos"),
        GUEST_REGISTRATION("guest_registration");

        companion object {
            /**
             * The first entry in declaration order wins. Aliases are compared trimmed and
             * lowercased, but the enum name is compared exactly. For example, " CouponS " gives
             * COUPON_CENTER, while "shopping_search" gives null.
             */
            fun fromString(input: String) = DeeplinkTarget.entries.firstOrNull { deeplinkTarget ->
                deeplinkTarget.targets.any { it.trim().lowercase() == input.trim().lowercase() } ||
                        deeplinkTarget.name == input
            }

            /**
             * Null gives false. Otherwise the result is true only when some
             * DeeplinkTargetGuestMode entry wraps this target.
             */
            val DeeplinkTarget?.worksInGuestMode: Boolean
                get() {
                    if (this == null) return false
                    DeeplinkTargetGuestMode.entries.ifEmpty { return false }
                    DeeplinkTargetGuestMode.entries.forEach {
                        if (it.deeplinkTarget == this) return true
                    }
                    return false
                }
        }
    }

    /**
     * Allowlist of targets usable without login, each wrapping exactly one DeeplinkTarget.
     */
    enum class DeeplinkTargetGuestMode(val deeplinkTarget: DeeplinkTarget) {
        HOME(DeeplinkTarget.HOME),
        PROSPEKTWELT(DeeplinkTarget.PROSPEKTWELT),
        BON_SCAN(DeeplinkTarget.BON_SCAN),
        SHOPPING(DeeplinkTarget.SHOPPING),
        BONUS_SHOP(DeeplinkTarget.BONUS_SHOP),
        ONLINE_SHOPS_SEARCH(DeeplinkTarget.ONLINE_SHOPS_SEARCH),
        ONLINE_SHOPS_CATEGORY(DeeplinkTarget.ONLINE_SHOPS_CATEGORY),
        ONLINE_SHOPS_DETAILS(DeeplinkTarget.ONLINE_SHOPS_DETAILS),
        PRIVACY_POLICY_APP(DeeplinkTarget.PRIVACY_POLICY_APP),
        WEBVIEW(DeeplinkTarget.WEBVIEW),
        GUEST_REGISTRATION(DeeplinkTarget.GUEST_REGISTRATION),
        REGISTRATION(DeeplinkTarget.REGISTRATION),
        REGISTRATION_NO_ONE_LINK(DeeplinkTarget.REGISTRATION_NO_ONE_LINK),
        LOGIN(DeeplinkTarget.LOGIN),
        LOGIN_GATE(DeeplinkTarget.LOGIN_GATE);

        companion object {
            /**
             * Returns the entry wrapping the given target, or null when that target is not allowed
             * in guest mode.
             */
            fun fromDeeplinkTarget(deeplinkTarget: DeeplinkTarget): DeeplinkTargetGuestMode? {
                return DeeplinkTargetGuestMode.entries.find { it.deeplinkTarget == deeplinkTarget }
            }
        }
    }

}
