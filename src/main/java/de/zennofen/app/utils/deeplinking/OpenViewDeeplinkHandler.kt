/*
 * Turns openview deeplinks into navigation inside the app. handle cleans the URL, parses its query
 * into a parameter map and resolves the name parameter to a DeeplinkTarget. For that target it
 * either acts on the calling activity in place (tab switches, fragment calls, fields set on
 * BottomNavigationActivity) or builds a target Intent. When no intent results, active and
 * pre-active lotteries are searched by deeplink name; if nothing claims the link,
 * DeeplinkFallbackActivity opens, otherwise the intent is started in a way chosen by the caller's
 * type. handleGuestMode covers the smaller guest-mode target set, and trackNewsletterAction,
 * checkWtmcParameter and addWtmcParamToUrl send and forward the wt_mc campaign code.
 */
package de.zennofen.app.utils.deeplinking

import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.showSnackbar
import de.zennofen.app.lotteries.LotteryActivity
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2024_06_win_code.WinCodeLottery
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_esso_omv.EssoOVMLottery
import de.zennofen.app.lotteries.lottery_glueckslos.GluecksLosLottery
import de.zennofen.app.lotteries.lottery_glueckslos_2025.overview.GlueckslosScratchActivity
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.ui.PuepSaveAndWinScratchActivity
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.FirebaseRemoteConfiguration
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.DeeplinkFallbackActivity
import de.zennofen.app.ui.GuestModeActivity
import de.zennofen.app.ui.LaunchActivity
import de.zennofen.app.ui.bonusshop.BonusShopActivity
import de.zennofen.app.ui.contact.ContactActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.coupons.CouponListActivity
import de.zennofen.app.ui.digitalcard.DigitalCardActivity
import de.zennofen.app.ui.digitalcard.DigitalCardLocationActivity
import de.zennofen.app.ui.gameworld.GameWorldActivity
import de.zennofen.app.ui.inbox.InboxActivity
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.myaccount.MyAccountProfileActivity
import de.zennofen.app.ui.newsletter.NewsletterActivity
import de.zennofen.app.ui.newsletter.NewsletterSuccessActivity
import de.zennofen.app.ui.offerista.OfferistaActivity
import de.zennofen.app.ui.onboarding.OnboardingActivity
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.quiz.QuizActivity
import de.zennofen.app.ui.rating.RatingActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.shopping.ShoppingFragment
import de.zennofen.app.ui.shoppingList.ShoppingListActivity
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.ui.lanrelix.ui.LanrelixActivity
import de.zennofen.app.ui.web.CMSWebActivity
import de.zennofen.app.ui.web.CampaignWebActivity
import de.zennofen.app.ui.web.DCWebViewActivity
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.deeplinking.DeeplinkHandler.DeeplinkTarget
import de.zennofen.app.utils.deeplinking.DeeplinkHandler.DeeplinkTargetGuestMode

/**
 * Handles the deeplinks of the "dc://openview" scheme.
 *
 *  @see DeeplinkHandler
 */
class OpenViewDeeplinkHandler : BaseDeeplinkTypeHandler() {

    /**
     * Set at the start of every handle call and read only by the development-flavor snackbars in
     * trackNewsletterAction and checkWtmcParameter. handleGuestMode never sets it, so snackbars
     * raised from guest-mode paths use the activity of the last handle call, or none if handle has
     * not run yet.
     */
    private var deepActivity: Activity? = null

    /**
     * Scheme prefix this handler reports through the BaseDeeplinkTypeHandler contract; the query
     * after it is what handle and handleGuestMode parse.
     */
    override fun getSupportedScheme(): String = "dc://openview"

    /**
     * Works in a fixed order: normalize the URL, parse and rewrite parameters, run one target
     * branch, store wt_mc, try the lottery lookup when no intent exists, then start the intent or
     * the fallback screen, and finally clear the caller's intent data and post the delayed
     * deeplink reset. Only the BONUS_SHOP branch returns early, and it skips every one of those
     * later steps.
     */
    override fun handle(activity: Activity?, url: String) {
        // Removes every space, not only the ones at the edges, so a value such as 'a b' reaches
        // the parser as 'ab'. Values that really contain spaces lose them before any branch sees
        // them.
        var cleanedUrl = url.trim().replace(" ", "", true) // clean url link
        // Turns encoded ampersands into real separators before parsing, so 'name=x%26code=7'
        // reaches getQueryParams as 'name=x&code=7' and can be split into a name and a code
        // parameter. A value that needed a literal ampersand is split the same way.
        if (cleanedUrl.contains("%26")) {
            cleanedUrl = cleanedUrl.replace("%26", "&")
        }
        // A mutable copy is taken because branches change keys: the name rewrite adds identifier
        // and COUPON_CENTER removes name. A link without a name parameter gives the empty string,
        // which resolves like any other unknown name.
        val params = getQueryParams(cleanedUrl).toMutableMap()
        var name = params["name"] ?: ""
        // Slide-in animation bundle used by default. Tab-switch targets replace it with
        // emptyOptions, and it only takes effect where a start call or handleDeeplinkData actually
        // receives options; several start calls below pass none.
        var options = ActivityOptions.makeCustomAnimation(activity?.baseContext, R.anim.slide_from_right, R.anim.slide_to_left).toBundle()
        // used instead of the slide animation when only a tab is switched
        val emptyOptions = ActivityOptions.makeCustomAnimation(activity?.baseContext, R.anim.animate_nothing, R.anim.animate_nothing).toBundle()
        // every known target counts as handled, unknown ones are reset in the else branch below
        var handled = true
        // Holds the action string of the built intent. The value 'action.offline' is the one case
        // where a null intent with handled false still does not open the fallback screen.
        var action = ""

        try {
            deepActivity = activity
        } catch (ignored: Exception) {
        }

        // Stays null when the branch acted in place or had nothing to open; the handled flag is
        // what later tells an in-place success apart from an unknown link.
        var targetIntent: Intent? = null

        // 'sperren-link' rewrite
        if (name == "500p-06psm") {
            // The same value is stored as identifier and the name becomes seasonalCampaign, so the
            // link is treated as a seasonal campaign link whose content page name is that
            // identifier, if the renamed link resolves to CAMPAIGN_SEASONAL.
            params["identifier"] = "500p-06psm"
            name = "seasonalCampaign"

        // deeplink puep22023 hat nicht den gleichen Namen wie der Seitenname puep12024
        } else if (name == "puep22023") {
            // Renames one deeplink name to the page's name, so both resolve to the same target and
            // also to the same lottery in the lookup below, which matches on this rewritten name.
            name = "puep12024"
        }

        // Launch Intent with our DeeplinkTarget.
        val target = DeeplinkTarget.fromString(name)

        // Every branch acts in place, sets targetIntent, or does nothing. Null and unknown targets
        // reach else. A branch that leaves targetIntent null while handled is still true ends
        // without any fallback screen.
        when (target) {
            // Tab targets follow one pattern: inside BottomNavigationActivity the tab is selected
            // in place, otherwise a new BottomNavigationActivity receives the tab through
            // KEY_NAVIGATE_TO_TAB.
            DeeplinkTarget.HOME -> {
                trackNewsletterAction(DCTrackingManager.ptpDashboard.pageName, params)
                if (activity is BottomNavigationActivity) {
                    activity.onTabSelected(BottomNavigationActivity.TAB_DASHBOARD, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_DASHBOARD)
                }
                // A tab switch gets no slide animation, whether it is done in place or through a
                // new BottomNavigationActivity.
                options = emptyOptions
            }

            // Parameter groups are tested in a fixed order: promotion, position or partner keys
            // first, then triggerExternalID, then updateData, then anything else. Only the first
            // matching group applies.
            DeeplinkTarget.COUPON_CENTER -> {
                // Removing name makes the emptiness test below mean no other parameters. The map
                // handed to tracking then also lacks name, which trackNewsletterAction does not
                // read anyway.
                params.remove("name")
                // wt_mc counts as a parameter here. A link with only name and wt_mc is therefore
                // not empty and falls through to the last branch, which tracks and builds a new
                // BottomNavigationActivity intent even when the caller already is one.
                if (params.isEmpty()) {  // navigate to coupon center, if there are no parameters
                    if (activity is BottomNavigationActivity) {
                        activity.onTabSelected(BottomNavigationActivity.TAB_COUPONS, false)
                    } else {
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                    }
                } else if (params.containsKey("publicPromotionID") || params.containsKey("advertisementPosition") ||
                        params.containsKey("partnerName") || params.containsKey("partnerID")) {
                    // The fragment is looked up by tag so a visible coupon center can be updated
                    // in place without any navigation.
                    val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(CouponCenterFragment.TAG)
                    if (fragment is CouponCenterFragment && fragment.isVisible) {
                        trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, params)
                        // Only the first present key of publicPromotionID, advertisementPosition,
                        // partnerName and partnerID is applied. For example, a link with both
                        // partnerName and partnerID filters by name only. updateData=true calls
                        // the two-argument scrollToCoupon with true; any other value, or no
                        // updateData at all, uses the one-argument form.
                        if (params.containsKey("publicPromotionID")) {
                            if (params.containsKey("updateData")) {
                                if (params["updateData"] == "true") {
                                    fragment.scrollToCoupon(params["publicPromotionID"]!!, true)
                                } else {
                                    fragment.scrollToCoupon(params["publicPromotionID"]!!)
                                }
                            } else {
                                fragment.scrollToCoupon(params["publicPromotionID"]!!)
                            }
                        } else if (params.containsKey("advertisementPosition")) {
                            fragment.scrollToAdvertisementPosition(params["advertisementPosition"])
                        } else if (params.containsKey("partnerName")) {
                            // Comma-separated names become a list, so 'a,b' is passed as [a, b].
                            fragment.filterPartnerNames(params["partnerName"]?.split(","))
                        } else if (params.containsKey("partnerID")) {
                            fragment.filterPartnerId(params["partnerID"].toString())
                        }
                        // Filter state for coupon center
                        if (params.containsKey("activated")) {
                            // activated=true turns the filter state on, and any other value turns
                            // it off. Without the key, the current filter state is left alone.
                            fragment.setCouponFilterState(params["activated"] == "true")
                        }
                    } else if (activity is BottomNavigationActivity) {
                        trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, params)
                        activity.publicPromotionID = if (params.containsKey("publicPromotionID")) params["publicPromotionID"] else null
                        activity.partnerID = if (params.containsKey("partnerID")) params["partnerID"] else null
                        activity.advertisementPosition = if (params.containsKey("advertisementPosition")) params["advertisementPosition"] else null
                        activity.filterCoupons = params["partnerName"]?.split(",")
                        if (params.containsKey("activated")) {
                            activity.filterState = params["activated"] == "true"
                        }
                        // updateData is only switched on here. A true value left by an earlier
                        // link is not cleared by a link without updateData.
                        if (params.containsKey("updateData") && params["updateData"] == "true") {
                            activity.updateData = true
                        }
                        activity.onTabSelected(BottomNavigationActivity.TAB_COUPONS, false)
                    } else {
                        // For a new BottomNavigationActivity the same values travel as extras.
                        // advertisementPosition is parsed, so '3' becomes 3 and 'x' becomes null.
                        // Partner names are split on commas into an array, and KEY_FILTER_STATE
                        // falls back to false when activated is missing.
                        trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, params)
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                        targetIntent.putExtra("KEY_PUBLIC_PROMOTION_ID", if (params.containsKey("publicPromotionID")) params["publicPromotionID"] else null)
                        targetIntent.putExtra("KEY_PUBLIC_PARTNER_ID", if (params.containsKey("partnerID")) params["partnerID"] else null)
                        targetIntent.putExtra("KEY_ADVERTISEMENT_POSITION", if (params.containsKey("advertisementPosition")) params["advertisementPosition"]?.toIntOrNull() else null)
                        targetIntent.putExtra("KEY_FILTER_COUPONS", if (params.containsKey("partnerName")) params["partnerName"]?.split(",")?.toTypedArray() else null)
                        targetIntent.putExtra("KEY_FILTER_STATE", if (params.containsKey("activated")) params["activated"].toBoolean() else false)
                        if (params.containsKey("updateData") && params["updateData"] == "true") {
                            targetIntent.putExtra("KEY_UPDATE_DATA", true)
                        }
                    }
                } else if (params.containsKey("triggerExternalID")) {
                    // Always builds a new BottomNavigationActivity with the coupon tab and
                    // KEY_UPDATE_DATA set, even when the caller already is one; the trigger ID
                    // goes along as KEY_TRIGGER_EXTERNAL_ID.
                    trackNewsletterAction(DCTrackingManager.ptpCouponCenterTriggerExternalID.pageName, params)
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                    targetIntent.putExtra("KEY_UPDATE_DATA", true)
                    targetIntent.putExtra("KEY_TRIGGER_EXTERNAL_ID", if (params.containsKey("triggerExternalID")) params["triggerExternalID"] else null)
                } else if (params.containsKey("updateData")) {
                    trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, params)
                    // Only updateData=true builds an intent. Any other value leaves targetIntent
                    // null, and because the target counts as handled, nothing opens apart from the
                    // tracking call.
                    if (params["updateData"] == "true") {
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                        targetIntent.putExtra("KEY_UPDATE_DATA", true)
                        targetIntent.putExtra("KEY_FILTER_STATE", if (params.containsKey("activated")) params["activated"].toBoolean() else false)
                    }
                } else {
                    // Reached when the remaining keys belong to none of the groups above, for
                    // example only wt_mc or only activated. A new BottomNavigationActivity is
                    // built in every such case.
                    trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, params)
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                    targetIntent.putExtra("KEY_FILTER_STATE", if (params.containsKey("activated")) params["activated"].toBoolean() else false)
                }
                // Every coupon center path switches to the animation-free bundle, including the
                // ones that build an intent.
                options = emptyOptions
            }

            DeeplinkTarget.COUPON_LIST -> {
                trackNewsletterAction(DCTrackingManager.ptpCouponCenterList.pageName, params)
                // params minus name builds a new map, so unlike COUPON_CENTER the name key stays
                // in params for the later steps. Tracking has already run above, even for the
                // plain tab switch.
                if ((params - "name").isEmpty()) { // navigate to coupon center, if there are no parameters
                    if (activity is BottomNavigationActivity) {
                        activity.onTabSelected(BottomNavigationActivity.TAB_COUPONS, false)
                    } else {
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                    }
                    options = emptyOptions
                } else {
                    // Open a list of coupons in a new Activity.
                    // Optional parameters: title, publicPartnerID and publicPromotionID
                    val intent = Intent(activity, CouponListActivity::class.java)
                    // The title falls back to 'Coupons'. Partner and promotion IDs pass through as
                    // raw strings and are not split.
                    intent.putExtra("KEY_COUPON_TITLE", if (params.containsKey("title")) params["title"] else "Coupons")
                    if (params.containsKey("publicPartnerID")) {
                        intent.putExtra("KEY_PARTNER_IDS", params["publicPartnerID"])
                    }
                    if (params.containsKey("publicPromotionID")) {
                        intent.putExtra("KEY_COUPON_LIST", params["publicPromotionID"])
                    }
                    targetIntent = intent
                }
            }

            DeeplinkTarget.COUPON_DETAILS -> {
                val publicPromotionID = params["publicPromotionID"]
                // Without publicPromotionID this target does nothing at all: no tracking, no
                // intent, and since it counts as handled, no fallback screen either.
                if (publicPromotionID != null) {
                    trackNewsletterAction(DCTrackingManager.ptpCouponCenterDetails.pageName, params)
                    val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(CouponCenterFragment.TAG)
                    // trackNewsletterAction above sets SessionManager.isDeeplinkTracking when a
                    // wt_mc is present. A tracked link therefore skips this direct fragment call
                    // and goes through the activity branch instead, and so does any later link
                    // while that flag stays set.
                    if (fragment is CouponCenterFragment && fragment.isVisible && !SessionManager.isDeeplinkTracking) {
                        fragment.showCouponDetails(publicPromotionID)
                    } else if (activity is BottomNavigationActivity) {
                        if (params.containsKey("updateData") && params["updateData"] == "true") {
                            activity.updateData = true
                        }
                        // In place, updateData is stored first, then the details open through the
                        // activity's couponsFragment without an explicit tab switch here.
                        activity.couponsFragment.showCouponDetails(publicPromotionID)
                    } else {
                        // KEY_SHOW_COUPON_DETAILS carries the ID and KEY_UPDATE_DATA is added only
                        // for updateData=true. This target keeps the slide animation.
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                        targetIntent.putExtra("KEY_SHOW_COUPON_DETAILS", publicPromotionID)
                        val updateData = params["updateData"]
                        if (updateData!=null){
                            if (updateData == "true") {
                                targetIntent.putExtra("KEY_UPDATE_DATA", true)
                            }
                        }
                    }
                }
            }

            DeeplinkTarget.COUPON_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpCouponCenterInfo.pageName, params)
                // The info request is stored as openCouponCenterInfo before the tab switch, or
                // sent to a new activity as KEY_OPEN_COUPON_CENTER_INFO.
                if (activity is BottomNavigationActivity) {
                    activity.openCouponCenterInfo = true
                    activity.onTabSelected(BottomNavigationActivity.TAB_COUPONS, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_COUPONS)
                    targetIntent.putExtra("KEY_OPEN_COUPON_CENTER_INFO", true)
                }
                options = emptyOptions
            }

            DeeplinkTarget.SHOPPING -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                if (activity is BottomNavigationActivity) {
                    val fragment = activity.supportFragmentManager.findFragmentByTag(ShoppingFragment.TAG)
                    // A visible ShoppingFragment is driven directly. partnerName opens that shop's
                    // details and openCategory opens the category; both may apply from one link.
                    // openFavorites is not read on this path.
                    if (fragment is ShoppingFragment && fragment.isVisible) {
                        if (params.containsKey("partnerName")) {
                            fragment.showOnlineShopDetails(params["partnerName"]!!)
                        }
                        // In Kategorie öffnen über Deeplink
                        if (params.containsKey("openCategory")) {
                            fragment.showCategoryDetail(params["openCategory"]!!)
                        }
                    } else {
                        // Otherwise the values are parked on the activity: partnerName fills both
                        // partnerName and openPartnerDetailsForPartnerName, and absent keys reset
                        // them to null. openFavorites is forwarded only when present, with any
                        // value other than 'true' in any letter case meaning false.
                        activity.partnerName = if (params.containsKey("partnerName")) params["partnerName"] else null
                        activity.openPartnerDetailsForPartnerName = if (params.containsKey("partnerName")) params["partnerName"] else null
                        activity.shoppingCategoryId = if (params.containsKey("openCategory")) params["openCategory"] else null
                        if (params.containsKey("openFavorites")) {
                            activity.setOpenShoppingFavorites(params["openFavorites"]?.toBoolean() ?: false)
                        }
                        activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                    }
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                    targetIntent.putExtra("KEY_PARTNER_NAME", if (params.containsKey("partnerName")) params["partnerName"] else null)
                    targetIntent.putExtra("KEY_OPEN_PARTNER_NAME_DETAILS", if (params.containsKey("partnerName")) params["partnerName"] else null)
                    targetIntent.putExtra("KEY_SHOPPING_CATEGORY_ID", if (params.containsKey("openCategory")) params["openCategory"] else null)
                    // KEY_OPEN_SHOPPING_FAVORITES receives a nullable Boolean, which is null when
                    // openFavorites is absent.
                    targetIntent.putExtra("KEY_OPEN_SHOPPING_FAVORITES", params["openFavorites"]?.toBoolean())
                }
            }

            DeeplinkTarget.SHOPPING_SEARCH -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                if (activity is BottomNavigationActivity) {
                    val fragment = activity.supportFragmentManager.findFragmentByTag(ShoppingFragment.TAG)
                    // A visible fragment opens its search immediately. Otherwise the flag is set
                    // on the existing fragment, if there is one, before the tab is selected. A new
                    // BottomNavigationActivity receives only the tab and no search request.
                    if (fragment is ShoppingFragment && fragment.isVisible) {
                        fragment.showSearchView = true
                        fragment.showSearchView()
                    } else {
                        if (fragment is ShoppingFragment) {
                            fragment.showSearchView = true
                        }
                        activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                    }
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                }
            }

            DeeplinkTarget.ONLINE_SHOPS_ALPHABETICAL -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                // The request is stored as openOnlineShopsAlphabetical before the tab switch, or
                // sent as KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL to a new activity.
                if (activity is BottomNavigationActivity) {
                    activity.openOnlineShopsAlphabetical = true
                    activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                    targetIntent.putExtra("KEY_OPEN_ONLINE_SHOPS_ALPHABETICAL", true)
                }
            }

            DeeplinkTarget.ONLINE_SHOPS_SEARCH -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                // Same pattern as the alphabetical list, using openOnlineShopsSearch or
                // KEY_OPEN_ONLINE_SHOPS_SEARCH.
                if (activity is BottomNavigationActivity) {
                    activity.openOnlineShopsSearch = true
                    activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                    targetIntent.putExtra("KEY_OPEN_ONLINE_SHOPS_SEARCH", true)
                }
            }

            DeeplinkTarget.ONLINE_SHOPS_CATEGORY -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                // The whole cleaned URL is saved in SessionManager rather than parsed here.
                // Neither the tab switch nor the new intent carries a category extra.
                SessionManager.setDeeplinkString(cleanedUrl)
                if (activity is BottomNavigationActivity) {
                    activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                }
            }

            DeeplinkTarget.ONLINE_SHOPS -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                if (activity is BottomNavigationActivity) {
                    val fragment = activity.supportFragmentManager.findFragmentByTag(ShoppingFragment.TAG)
                    // Same as SHOPPING without category or favorites handling, and it ends with
                    // the animation-free bundle.
                    if (fragment is ShoppingFragment && fragment.isVisible) {
                        if (params.containsKey("partnerName")) {
                            fragment.showOnlineShopDetails(params["partnerName"]!!)
                        }
                    } else {
                        activity.partnerName = if (params.containsKey("partnerName")) params["partnerName"] else null
                        activity.openPartnerDetailsForPartnerName = if (params.containsKey("partnerName")) params["partnerName"] else null
                        activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                    }
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                    targetIntent.putExtra("KEY_PARTNER_NAME", if (params.containsKey("partnerName")) params["partnerName"] else null)
                    targetIntent.putExtra("KEY_OPEN_PARTNER_NAME_DETAILS", if (params.containsKey("partnerName")) params["partnerName"] else null)
                }
                options = emptyOptions
            }

            DeeplinkTarget.ONLINE_SHOPS_DETAILS -> {
                trackNewsletterAction(DCTrackingManager.ptpShopping.pageName, params)
                if (params.containsKey("partnerName")) {
                    // The shop is resolved from the local partner store using the user's card
                    // number and the given name. Without partnerName this target only tracks.
                    val partnerRepository = AppRepositories.getPartnerRepository()
                    val partnerForName = partnerRepository.getLocalPartnerByPartnerName(SessionManager.getUserCardNumber(), params["partnerName"]!!)

                    if (activity is BottomNavigationActivity) {
                        // In BottomNavigationActivity a partner not found locally means nothing
                        // happens, and no fallback screen appears.
                        partnerForName?.let {
                            activity.shoppingFragment.showOnlineShopDetails(it)
                        }
                    } else {
                        // A new activity receives the looked-up partner, possibly null, together
                        // with the raw name, and only this path switches to the animation-free
                        // bundle.
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                        targetIntent.putExtra("KEY_OPEN_PARTNER_DETAILS", partnerForName)
                        targetIntent.putExtra("KEY_OPEN_PARTNER_NAME_DETAILS", params["partnerName"])
                        options = emptyOptions
                    }
                }
            }

            DeeplinkTarget.ONLINE_SHOPS_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpOnlineShopsInfo.pageName, params)
                if (activity is BottomNavigationActivity) {
                    activity.openOnlineShopsInfo = true
                    activity.onTabSelected(BottomNavigationActivity.TAB_SHOPPING, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_SHOPPING)
                    targetIntent.putExtra("KEY_OPEN_ONLINE_SHOPS_INFO", true)
                }
                options = emptyOptions
            }

            DeeplinkTarget.BONUS_SHOP -> {
                val intent = Intent(activity, BonusShopActivity::class.java)
                val wtmc = checkWtmcParameter(params)
                if (params.containsKey("url")) {
                    val targetUrl = addWtmcParamToUrl(params["url"] ?: "", wtmc)
                    // The URL is stored in SessionManager and read back for the extra, so the
                    // activity receives whatever value the session now holds.
                    SessionManager.setBonusShopTargetUrl(targetUrl)
                    intent.putExtra("KEY_URL_TO_LOAD", SessionManager.getBonusShopTargetUrl())
                }
                if (params.containsKey("title")) {
                    intent.putExtra("KEY_PAGE_TITLE", params["title"])
                }
                if (params.containsKey("code")) {
                    intent.putExtra("KEY_COUPON_CODE", params["code"])
                }
                if (params.containsKey("sku")) {
                    intent.putExtra("KEY_SKU", params["sku"])
                }
                // Starts with the slide animation and returns at once. No tracking is sent, wt_mc
                // is not stored, the caller's intent data is not cleared and no delayed
                // resetDeeplink is posted.
                activity?.startActivity(intent, options)
                return
            }

            DeeplinkTarget.INBOX -> {
                trackNewsletterAction(DCTrackingManager.ptpInbox.pageName, params)
                targetIntent = Intent(activity, InboxActivity::class.java)
                // messageId, when present, is passed on unchanged as KEY_MESSAGE_ID.
                if (params.containsKey("messageId")) {
                    targetIntent.putExtra("KEY_MESSAGE_ID", params["messageId"])
                }
            }

            DeeplinkTarget.INBOX_DETAIL -> {
                trackNewsletterAction(DCTrackingManager.ptpInboxDetail.pageName, params)
                // Builds the same intent as INBOX; only the tracked page differs.
                targetIntent = Intent(activity, InboxActivity::class.java)
                if (params.containsKey("messageId")) {
                    targetIntent.putExtra("KEY_MESSAGE_ID", params["messageId"])
                }
            }

            DeeplinkTarget.NEWSLETTER -> {
                val userNewsletterTermsEnum = AppRepositories.getDataProtectionRepository().userNewsletterTermsEnum(SessionManager.getUserCardNumber())
                // The tracked page follows the stored newsletter consent value: 'ja' and
                // 'unbestaetigt' each have their own page, and every other value tracks the
                // not-subscribed page.
                if (userNewsletterTermsEnum == "ja") {
                    trackNewsletterAction(DCTrackingManager.ptpNewsletterSubscripted.pageName, params)
                } else if (userNewsletterTermsEnum == "unbestaetigt") {
                    trackNewsletterAction(DCTrackingManager.ptpNewsletterPendingSubscription.pageName, params)
                } else {
                    trackNewsletterAction(DCTrackingManager.ptpNewsletterNotSubscripted.pageName, params)
                }
                targetIntent = Intent(activity, NewsletterActivity::class.java)
                // Both newsletter screens receive tab index 0; NEWSLETTER_SUCCESS below sends no
                // tracking.
                targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
            }

            DeeplinkTarget.NEWSLETTER_SUCCESS -> {
                targetIntent = Intent(activity, NewsletterSuccessActivity::class.java)
                targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
            }

            DeeplinkTarget.DIGITAL_CARD -> {
                trackNewsletterAction(DCTrackingManager.ptpDigitalCard.pageName, params)
                targetIntent = Intent(activity, DigitalCardActivity::class.java)
            }

            DeeplinkTarget.DIGITAL_CARD_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpDigitalCardInstruction.pageName, params)
                targetIntent = Intent(activity, DigitalCardActivity::class.java)
                // Same screen as DIGITAL_CARD with KEY_SHOW_INFO set.
                targetIntent.putExtra("KEY_SHOW_INFO", true)
            }

            DeeplinkTarget.SCORING -> {
                trackNewsletterAction(DCTrackingManager.ptpPoints.pageName, params)
                targetIntent = Intent(activity, MyPointsActivity::class.java)
            }

            DeeplinkTarget.MY_ACCOUNT -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountLogin.pageName, params)
                targetIntent = Intent(activity, MyAccountActivity::class.java)
            }

            DeeplinkTarget.MY_PROFILE -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountLogin.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                // Only the presence of openChatbot matters; its value is never read.
                if (params.containsKey("openChatbot")){
                    targetIntent.putExtra("KEY_OPEN_CHAT_BOT", true)
                }
            }

            DeeplinkTarget.PERSONAL_DATA -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountPersonalData.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                // MyAccountProfileActivity receives the fragment name in KEY_FRAGMENT_REDIRECT.
                // The account targets below differ only in that name, the tracked page and, for
                // three of them, a layout ID stored in SessionManager.
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "EditAccountFragment")
            }

            DeeplinkTarget.DELETE_ACCOUNT -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountPersonalData.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "DeleteAccountFragment")
            }

            DeeplinkTarget.LOGIN -> {
                // Card number and password from the link are written into SessionManager before
                // the launch screen starts. An absent key leaves the stored value unchanged, and a
                // key without a value stores the empty string.
                if (params.containsKey("cardNumber")) {
                    SessionManager.setCardNumber(params["cardNumber"] ?: "")
                }
                if (params.containsKey("password")) {
                    SessionManager.setUserPassword(params["password"] ?: "")
                }
                targetIntent = Intent(activity, LaunchActivity::class.java)
                // NEW_TASK with CLEAR_TASK starts LaunchActivity in a fresh task, and
                // finishAffinity then closes the caller's task.
                targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity?.startActivity(targetIntent, options)
                activity?.finishAffinity()
                // Cleared after starting so the dispatch step below does not start LaunchActivity
                // a second time. handled stays true, so no fallback appears either.
                targetIntent = null
            }

            // Does nothing for a signed-in user. handled stays true and targetIntent null, so only
            // the lottery lookup, the wt_mc store and the resets run.
            DeeplinkTarget.LOGIN_GATE -> {
            }

            DeeplinkTarget.LOGIN_PREFERENCES -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountChangeLogin.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "ChangeLoginFragment")
            }

            DeeplinkTarget.REPLACEMENT_CARD -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountReplacementCard.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "LostCardDigitalFragment")
            }

            DeeplinkTarget.PRIVACY_CENTER -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountPermissionsOverview.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "PermissionOverviewFragment")
            }

            DeeplinkTarget.CHANGE_PIN -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountChangePin.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "ChangePinFragment")
                // setScrollToLayoutId stores a layout ID alongside the redirect; CREATE_PASSWORD
                // and CHANGE_PASSWORD do the same with their own IDs.
                SessionManager.setScrollToLayoutId("change_pin")
            }

            DeeplinkTarget.CREATE_PASSWORD -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountCreatePassword.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "CreatePasswordFragment")
                SessionManager.setScrollToLayoutId("create_password")
            }

            DeeplinkTarget.CHANGE_PASSWORD -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountChangePassword.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "ChangePasswordFragment")
                SessionManager.setScrollToLayoutId("change_password")
            }

            DeeplinkTarget.PRIVACY_SETTINGS_PUSH -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountPermissionPush.pageName, params)
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "PermissionDetailsPush")
            }

            DeeplinkTarget.SOURCE_POINT -> {
                // The only account target here without a tracking call.
                targetIntent = Intent(activity, MyAccountProfileActivity::class.java)
                targetIntent.putExtra("KEY_FRAGMENT_REDIRECT", "SourcePoint")
            }

            DeeplinkTarget.SCANNER -> {
                trackNewsletterAction(DCTrackingManager.ptpScanner.pageName, params)
                targetIntent = Intent(activity, ScannerActivity::class.java)
                // ScannerActivity is started in TRIGGER_COUPONS mode.
                targetIntent.putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.TRIGGER_COUPONS)
            }

            DeeplinkTarget.STORE_FINDER -> {
                trackNewsletterAction(DCTrackingManager.ptpStoreFinderMap.pageName, params)
                targetIntent = Intent(activity, StoreFinderActivity::class.java)
                if (params.containsKey("partnerSubgroups")) {
                    // The value is wrapped in a one-element array without splitting, so 'a,b'
                    // arrives as the single entry 'a,b'.
                    targetIntent.putExtra("KEY_FILTER_PARTNER_SUBGROUPS", arrayOf(params["partnerSubgroups"]))
                }
            }

            DeeplinkTarget.RATE -> {
                trackNewsletterAction(DCTrackingManager.ptpRating.pageName, params)
                targetIntent = Intent(activity, RatingActivity::class.java)
            }

            DeeplinkTarget.CONTACT -> {
                trackNewsletterAction(DCTrackingManager.ptpContactFaq.pageName, params)
                targetIntent = Intent(activity, ContactActivity::class.java)
                if (params.containsKey("subject")) {
                    // subject is forwarded as KEY_REASON_SUBJECT; a key without a value sends the
                    // empty string.
                    targetIntent.putExtra("KEY_REASON_SUBJECT", params["subject"] ?: "")
                }
            }

            DeeplinkTarget.FAQ -> {
                trackNewsletterAction(DCTrackingManager.ptpContactFaqFaq.pageName, params)
                val wtmc = checkWtmcParameter(params)
                // The base URL comes from a string resource. With no activity the base is empty,
                // so a present code leaves just '?wt_mc=abc' as the URL.
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_faq) ?:
                    "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.menu_itm_faq))
                targetIntent.putExtra("KEY_OVERLAY", true)
            }

            DeeplinkTarget.LOCATION_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpDigitalCardLocation.pageName, params)
                targetIntent = Intent(activity, DigitalCardLocationActivity::class.java)
            }

            DeeplinkTarget.PRIVACY_POLICY -> {
                // Not tracked, unlike FAQ and IMPRINT; otherwise the same resource-plus-wt_mc
                // pattern with KEY_OVERLAY.
                val wtmc = checkWtmcParameter(params)
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_privacypolicy)
                    ?: "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.legal_btn_privacytermsprogram))
                targetIntent.putExtra("KEY_OVERLAY", true)
            }

            DeeplinkTarget.PRIVACY_POLICY_APP -> {
                // Same as PRIVACY_POLICY with another resource and KEY_SHOW_PRIVACY_SETTING set.
                val wtmc = checkWtmcParameter(params)
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_privacyprotection_app) ?:
                "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.legal_btn_privacy_terms_app))
                targetIntent.putExtra("KEY_SHOW_PRIVACY_SETTING", true)
                targetIntent.putExtra("KEY_OVERLAY", true)
            }

            DeeplinkTarget.IMPRINT -> {
                trackNewsletterAction(DCTrackingManager.ptpContactImprint.pageName, params)
                val wtmc = checkWtmcParameter(params)
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_imprint) ?: "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.legal_btn_imprint))
                targetIntent.putExtra("KEY_OVERLAY", true)
            }

            DeeplinkTarget.TERMS_PREISVERGLEICH -> {
                // Both price-comparison pages are tracked as the imprint page and differ only in
                // resource URL and title.
                trackNewsletterAction(DCTrackingManager.ptpContactImprint.pageName, params)
                val wtmc = checkWtmcParameter(params)
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_price_term) ?:
                "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.legal_btn_price_agb))
                targetIntent.putExtra("KEY_OVERLAY", true)
            }

            DeeplinkTarget.TERMS_PREISVERGLEICH_RANKING -> {
                trackNewsletterAction(DCTrackingManager.ptpContactImprint.pageName, params)
                val wtmc = checkWtmcParameter(params)
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_price_ranking) ?:
                "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.legal_btn_price_ranking))
                targetIntent.putExtra("KEY_OVERLAY", true)
            }

            DeeplinkTarget.WEBVIEW -> {
                // Without url this target does nothing, and no fallback appears.
                if (params.containsKey("url")) {
                    val url = params["url"] ?: ""
                    // market: links go to the system in up to three attempts, each made only after
                    // the previous start threw ActivityNotFoundException. targetIntent stays null
                    // here, so nothing else is started afterwards.
                    if (url.startsWith("market:")) {
                        // Open market url.
                        var intentMarket: Intent
                        try {
                            intentMarket = Intent(Intent.ACTION_VIEW)
                            intentMarket.data = Uri.parse(url)
                            activity?.startActivity(intentMarket, options)
                        } catch (anf: ActivityNotFoundException) {
                            try {
                                intentMarket = Intent(Intent.ACTION_VIEW)
                                // The second attempt prefixes the same URL with 'app'.
                                intentMarket.data = Uri.parse("app$url")
                                activity?.startActivity(intentMarket, options)
                            } catch (anf2: ActivityNotFoundException) {
                                val appStoreURI = "http://play.google.com/store/apps/"
                                val uri = Uri.parse(url)
                                val uriPath = uri.host + "?" + uri.query
                                intentMarket = Intent(Intent.ACTION_VIEW, Uri.parse(appStoreURI + uriPath))
                                activity?.startActivity(intentMarket, options)
                            }
                        }
                    } else if (url.contains("app/initiallayer", true)) {
                        // URLs pointing to an initial layer open in CMSWebActivity with the
                        // unchanged url and the layername; no wt_mc is appended on this path.
                        trackNewsletterAction(DCTrackingManager.ptpWebView.pageName, params)
                        targetIntent = Intent(activity, CMSWebActivity::class.java)
                        targetIntent.putExtra("KEY_LAYER_NAME", params["layername"])
                        targetIntent.putExtra("KEY_URL_TO_LOAD", params["url"])
                    } else {
                        // All other URLs get wt_mc appended and open in WebActivity. The title
                        // falls back to empty and the tracking view name to 'webview.default'.
                        // None of the plain web view paths send tracking except the initial layer.
                        val wtmc = checkWtmcParameter(params)
                        val targetUrl = addWtmcParamToUrl(params["url"] ?: "", wtmc)
                        targetIntent = Intent(activity, WebActivity::class.java)
                        targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                        targetIntent.putExtra("KEY_PAGE_TITLE", if (params.containsKey("title")) params["title"] else "")
                        targetIntent.putExtra("KEY_OVERLAY", true)
                        targetIntent.putExtra("KEY_TRACKING_VIEW_NAME", if (params.containsKey("trackingView")) params["trackingView"] else "webview.default")
                    }
                }
            }

            DeeplinkTarget.WEBVIEW_SSO -> {
                if (params.containsKey("url")) {
                    val wtmc = checkWtmcParameter(params)
                    val targetUrl = addWtmcParamToUrl(params["url"] ?: "", wtmc)
                    targetIntent = Intent(activity, WebActivity::class.java)
                    targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                    targetIntent.putExtra("KEY_PAGE_TITLE", if (params.containsKey("title")) params["title"] else "")
                    targetIntent.putExtra("KEY_OVERLAY", true)
                    targetIntent.putExtra("KEY_TRACKING_VIEW_NAME", if (params.containsKey("trackingView")) params["trackingView"] else "webview.default")
                    // Same as the plain web view plus KEY_SSO. WEBVIEW_SSP_REFRESH_TOKEN below
                    // builds an identical intent, and neither target tracks.
                    targetIntent.putExtra("KEY_SSO", true)
                }
            }

            DeeplinkTarget.CAMPAIGN_WEBVIEW -> {
                trackNewsletterAction(DCTrackingManager.ptpWebView.pageName, params)
                targetIntent = Intent(activity, CampaignWebActivity::class.java)
                // url passes through unchanged and is null when missing; no wt_mc is appended.
                targetIntent.putExtra("KEY_URL_TO_LOAD", params["url"])
            }

            DeeplinkTarget.WEBVIEW_SSP_REFRESH_TOKEN -> {
                if (params.containsKey("url")) {
                    val wtmc = checkWtmcParameter(params)
                    val targetUrl = addWtmcParamToUrl(params["url"] ?: "", wtmc)
                    targetIntent = Intent(activity, WebActivity::class.java)
                    targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                    targetIntent.putExtra("KEY_PAGE_TITLE", if (params.containsKey("title")) params["title"] else "")
                    targetIntent.putExtra("KEY_OVERLAY", true)
                    targetIntent.putExtra("KEY_TRACKING_VIEW_NAME", if (params.containsKey("trackingView")) params["trackingView"] else "webview.default")
                    targetIntent.putExtra("KEY_SSO", true)
                }
            }

            DeeplinkTarget.QUIZ -> {
                trackNewsletterAction(DCTrackingManager.ptpQuizOverview.pageName, params)
                targetIntent = Intent(activity, QuizActivity::class.java)
                if (params.containsKey("identifier")) {
                    // identifier, when present, is passed as KEY_QUIZ_ID; without it the quiz
                    // screen receives no ID.
                    targetIntent.putExtra("KEY_QUIZ_ID", params["identifier"])
                }
            }

            DeeplinkTarget.GAMES -> {
                trackNewsletterAction(DCTrackingManager.ptpGames.pageName, params)
                targetIntent = Intent(activity, ContentPageActivity::class.java)
                // Opens a fixed content page name instead of a dedicated screen.
                targetIntent.putExtra("KEY_CONTENT_PAGE_NAME", "landingpage-spiele")
            }

            DeeplinkTarget.GAME_WORLD -> {
                trackNewsletterAction(DCTrackingManager.ptpGameWorld.pageName, params)
                targetIntent = Intent(activity, GameWorldActivity::class.java)
            }

            DeeplinkTarget.GAME_WORLD_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpGameWorldInfo.pageName, params)
                targetIntent = Intent(activity, GameWorldActivity::class.java)
                targetIntent.putExtra("KEY_TUTORIAL", true)
            }

            DeeplinkTarget.TUTORIAL -> {
                trackNewsletterAction(DCTrackingManager.ptpTutorialHome.pageName, params)
                // Always a new BottomNavigationActivity with KEY_TUTORIAL, even when one is
                // already running; backToProfile is read by presence only.
                targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                targetIntent.putExtra("KEY_TUTORIAL", true)
                if (params.containsKey("backToProfile")){
                    targetIntent.putExtra("KEY_BACK_TO_PROFILE", true)
                }
            }

            DeeplinkTarget.SUDOKU -> {
                val wtmc = checkWtmcParameter(params)
                val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_sudoku) ?:
                "", wtmc)
                targetIntent = Intent(activity, WebActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                // The title is fixed and SSO is on. The base URL comes from a resource, but the
                // tracking view can still be overridden through trackingView. Not tracked.
                targetIntent.putExtra("KEY_PAGE_TITLE", "Punkte-Sudoku")
                targetIntent.putExtra("KEY_OVERLAY", true)
                targetIntent.putExtra("KEY_TRACKING_VIEW_NAME", if (params.containsKey("trackingView")) params["trackingView"] else "webview.default")
                targetIntent.putExtra("KEY_SSO", true)
            }

            DeeplinkTarget.CAMPAIGN_SEASONAL -> {
                trackNewsletterAction(DCTrackingManager.ptpContentPage.pageName, params)
                targetIntent = Intent(activity, ContentPageActivity::class.java)
                // identifier names the content page, and isBlackWeek becomes true only for the
                // exact value 'true'. The tracking call above formats the content page name with
                // identifier.
                if (params.containsKey("identifier"))
                    targetIntent.putExtra("KEY_CONTENT_PAGE_NAME", params["identifier"])

                if (params.containsKey("isBlackWeek"))
                    targetIntent.putExtra("KEY_IS_BLACK_WEEK", params["isBlackWeek"] == "true")
            }

            DeeplinkTarget.CAMPAIGN_BLACK_WEEK -> {
                trackNewsletterAction(DCTrackingManager.ptpContentPage.pageName, params)
                targetIntent = Intent(activity, ContentPageActivity::class.java)
                // The black week flag is forced on; identifier is handled as for seasonal pages.
                targetIntent.putExtra("KEY_IS_BLACK_WEEK", true)
                if (params.containsKey("identifier"))
                    targetIntent.putExtra("KEY_CONTENT_PAGE_NAME", params["identifier"])
            }

            DeeplinkTarget.PROSPEKTWELT -> {
                trackNewsletterAction(DCTrackingManager.ptpOfferista.pageName, params)
                // Plain tab switch that keeps the slide animation, unlike HOME.
                if (activity is BottomNavigationActivity) {
                    activity.onTabSelected(BottomNavigationActivity.TAB_OFFERISTA, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_OFFERISTA)
                }
            }

            DeeplinkTarget.PROSPEKTWELT_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpOfferistaInstruction.pageName, params)
                // Opens the info view of that screen through KEY_OPEN_INFO.
                targetIntent = Intent(activity, OfferistaActivity::class.java)
                targetIntent.putExtra("KEY_OPEN_INFO", true)
            }

            DeeplinkTarget.PUEP_22023_RUBBELLOS-> {
                // Built only when the caller is a BaseActivity; for any other caller targetIntent
                // stays null and nothing opens. This and the next PUEP scratch target are
                // identical.
                if (activity is BaseActivity) {
                    targetIntent = PuepSaveAndWinScratchActivity.createIntent(activity)
                    if (params.containsKey("code")) {
                        targetIntent?.putExtra("KEY_PUEP_CODE", params["code"])
                    }
                }
            }

            DeeplinkTarget.PUEP_12024_RUBBELLOS-> {
                if (activity is BaseActivity) {
                    targetIntent = PuepSaveAndWinScratchActivity.createIntent(activity)
                    if (params.containsKey("code")) {
                        targetIntent?.putExtra("KEY_PUEP_CODE", params["code"])
                    }
                }
            }

            DeeplinkTarget.RUBBELLOS-> {
                if (activity is BaseActivity) {
                    // Uses another scratch screen but still the KEY_PUEP_CODE key for the code.
                    targetIntent = GlueckslosScratchActivity.createIntent(activity)
                    if (params.containsKey("code")) {
                        targetIntent?.putExtra("KEY_PUEP_CODE", params["code"])
                    }
                }
            }

            DeeplinkTarget.D_TICKET -> {
                trackNewsletterAction(DCTrackingManager.ptpLanrelix.pageName, params)
                // The ticket screen opens only when the remote configuration switch is on and
                // Google Play services are available; every other combination leads to
                // DeeplinkFallbackActivity.
                targetIntent = if (FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android) {
                    if (Utils.isGooglePlayServicesAvailable())
                        Intent(activity, LanrelixActivity::class.java)
                    else
                        Intent(activity, DeeplinkFallbackActivity::class.java)
                } else
                    Intent(activity, DeeplinkFallbackActivity::class.java)
            }

            DeeplinkTarget.D_TICKET_INFO -> {
                trackNewsletterAction(DCTrackingManager.ptpLanrelixInfo.pageName, params)
                // Checks only the remote switch, not Google Play services.
                if (FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android) {
                    targetIntent = Intent(activity, LanrelixActivity::class.java)
                    targetIntent?.putExtra("KEY_OPEN_INFO", true)
                } else {
                    targetIntent = Intent(activity, DeeplinkFallbackActivity::class.java)
                }
            }

            DeeplinkTarget.BON_SCAN, DeeplinkTarget.BON_SCANNER_WEBVIEW -> {
                trackNewsletterAction(DCTrackingManager.ptpReceiptScannerOverview.pageName, params)
                // offlineDialog is true when the trimmed name equals the string form of
                // DeeplinkTarget.BON_SCANNER_WEBVIEW. In that case the scanner is forced open on
                // both the in-place and the intent path.
                val offlineDialog = name.trim() == getDeeplink(DeeplinkTarget.BON_SCANNER_WEBVIEW)
                // In guest mode a GuestModeActivity intent is built; the guest check after the
                // switch then routes it by its tab extra.
                if (SessionManager.isGuestMode()) {
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_BON_SCANNER)
                } else {
                    if (activity is BottomNavigationActivity) {
                        // Only the first present key of openBonScanner, openBonOverview and
                        // partnerName is applied; a link with openBonOverview and partnerName sets
                        // only the overview flag.
                        if (params.containsKey("openBonScanner")) {
                            activity.bonScanOpenScanner = params["openBonScanner"].toBoolean()
                        } else if (params.containsKey("openBonOverview")) {
                            activity.bonScanOpenOverview = params["openBonOverview"].toBoolean()
                        } else if (params.containsKey("partnerName")) {
                            activity.bonScanPartnerName = params["partnerName"]
                        }
                        if (offlineDialog) {
                            activity.bonScanOpenScanner = true
                        }
                        activity.onTabSelected(BottomNavigationActivity.TAB_BON_SCANNER, false)
                    } else {
                        targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                        targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_BON_SCANNER)
                    }
                }

                // The same precedence is copied onto the intent. On the in-place path targetIntent
                // is null and these calls do nothing, while the guest-mode intent receives them
                // too.
                if (params.containsKey("openBonScanner")) {
                    targetIntent?.putExtra("KEY_OPEN_SCANNER", params["openBonScanner"].toBoolean())
                } else if (params.containsKey("openBonOverview")) {
                    targetIntent?.putExtra("KEY_OPEN_OVERVIEW", params["openBonOverview"].toBoolean())
                } else if (params.containsKey("partnerName")) {
                    targetIntent?.putExtra("KEY_FILTER_PARTNER_NAME", params["partnerName"])
                }
                if (offlineDialog) {
                    targetIntent?.putExtra("KEY_OPEN_SCANNER", true)
                }
            }

            DeeplinkTarget.BON_SCANNER, DeeplinkTarget.BON_SCANNER_BOTTOM_SHEET -> {
                trackNewsletterAction(DCTrackingManager.ptpReceiptScannerOverview.pageName, params)
                if (activity is BottomNavigationActivity) {
                    // Always opens the scanner. The CLEAR_TOP flag on a new intent may be replaced
                    // by the dispatch step, which assigns its own flags for some caller types.
                    activity.bonScanOpenScanner = true
                    activity.onTabSelected(BottomNavigationActivity.TAB_BON_SCANNER, false)
                } else {
                    targetIntent = Intent(activity, BottomNavigationActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", BottomNavigationActivity.TAB_BON_SCANNER)
                    targetIntent!!.putExtra("KEY_OPEN_SCANNER", true)
                    targetIntent!!.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }

            DeeplinkTarget.REGISTRATION -> {
                if (params.containsKey("url")) {
                    // A registration URL containing 'qae' in any letter case also sets the
                    // registration kind; the check reads the URL back from SessionManager.
                    SessionManager.setRegistrationUrl(params["url"] ?: "")
                    if (SessionManager.getRegistrationUrl().contains("qae", true)) {
                        SessionManager.setRegistrationKind("without-cardnumber-qae")
                    }
                }
                // Credentials are cleared before LaunchActivity restarts in a new task without
                // animation. Unlike LOGIN, the caller's task is not finished, and targetIntent is
                // reset so it is not started again below.
                SessionManager.clearCredentials()
                targetIntent = Intent(activity, LaunchActivity::class.java)
                targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                activity?.startActivity(targetIntent)
                targetIntent = null
            }

            // Does nothing for a signed-in user; only the guest-mode handler acts on this target.
            DeeplinkTarget.REGISTRATION_NO_ONE_LINK -> {
            }

            DeeplinkTarget.GUEST_REGISTRATION -> {    // open the external registration Webview
                // URL and title both come from resources, and link parameters are ignored.
                val targetUrl = Utils.getString(R.string.webview_url_registration)
                val targetTitle = Utils.getString(R.string.guest_dcp_default_btn_register)
                targetIntent = Intent(activity, DCWebViewActivity::class.java)
                targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                targetIntent.putExtra("KEY_PAGE_TITLE", targetTitle)
                targetIntent.putExtra("KEY_SHOW_CLOSE_ICON", true)
            }

            DeeplinkTarget.PUEP_12024 -> {
                // The lottery class builds the intent, and the block stores whatever safeLet hands
                // it.
                safeLet(PuepSaveAndWinLottery.createLotteryIntent(activity)) { intent ->
                    targetIntent = intent
                }
                // The action is captured here; if it is 'action.offline', the later step keeps it
                // and the fallback check cannot fire.
                action = targetIntent?.action ?: ""

                // identifier is forwarded as KEY_NAVIGATE_TO_IDENTIFIER, and inapp=true also
                // replaces the flags with NEW_TASK and CLEAR_TOP.
                if (params.containsKey("identifier")) {
                    val inAppDeeplink = params["inapp"]
                    val identifier = params["identifier"]
                    if (inAppDeeplink == "true") {
                        targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    targetIntent?.putExtra("KEY_NAVIGATE_TO_IDENTIFIER", identifier)
                }
                if (params.containsKey("code")) {
                    val code = params["code"]
                    targetIntent?.putExtra("KEY_PUEP_CODE", code)
                }
                if (params.containsKey("scratch") && params["scratch"] == "true") { // open in scratch mode
                    targetIntent?.putExtra("KEY_PUEP_SCRATCH", true)
                }
                if (params.containsKey("skipCode")) { // open without asking for the code
                    // Any skipCode value other than 'true' is sent as false instead of being left
                    // out.
                    val hasSkipCode = params["skipCode"] == "true"
                    targetIntent?.putExtra("KEY_SKIP_CODE", hasSkipCode)
                }
            }

            DeeplinkTarget.SHOPPING_LIST -> {
                targetIntent = Intent(activity, ShoppingListActivity::class.java)
            }

            else -> {
                // Unknown names, and a null target, are not handled yet; the lottery lookup below
                // may still claim them.
                handled = false
            }
        }

        // Runs for every path that reaches here, after the branch's tracking call has already read
        // wt_mc; a key without a value stores the empty string.
        if (params.containsKey("wt_mc")) {
            SessionManager.setTrackingWTMC(params["wt_mc"]?: "")
        }

        // Keeps an offline action set by PUEP_12024; otherwise takes the action of whatever intent
        // exists now, or empty.
        if (action != "action.offline") {
            action = targetIntent?.action ?: ""
        }

        // Runs whenever no intent was built, for known targets and unknown names alike, so
        // in-place tab switches also reach this lookup with their name.
        if (targetIntent == null) {
            // check if we can create an intent from lottery campaigns
            val lottery = (LotteryManager.currentActiveLotteries + LotteryManager.preActiveLotteries).firstOrNull { it.deeplink == name }
            // Matches on the possibly rewritten name. Active lotteries come first in the combined
            // list, so firstOrNull prefers an active lottery over a pre-active one with the same
            // deeplink.
            if (lottery != null) {
                safeLet(lottery.createLotteryIntent(activity)) { intent -> targetIntent = intent }

                // The action is read from the first created intent before any lottery-specific
                // changes.
                action = targetIntent?.action ?: ""
                if(lottery is PixelPuzzleLottery) { // handle campaign codes for Pixel Puzzle campaigns
                    val campaignName = params["campaignName"]
                    if (campaignName != null) {
                        // configureCampaign has to run before the intent is created again, so the
                        // rebuilt intent is made after the campaign is set; action still comes
                        // from the first intent.
                        PixelPuzzleLottery.configureCampaign(campaignName)
                        // repeat assigning the intent
                        safeLet(lottery.createLotteryIntent(activity)) { intent -> targetIntent = intent }
                    }
                } else if(lottery is PuepSaveAndWinLottery) {
                    // Same parameter handling as the PUEP_12024 target in the switch above.
                    if (params.containsKey("identifier")) {
                        val inAppDeeplink = params["inapp"]
                        val identifier = params["identifier"]
                        if (inAppDeeplink == "true") {
                            targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        targetIntent?.putExtra("KEY_NAVIGATE_TO_IDENTIFIER", identifier)
                    }
                    if (params.containsKey("code")) {
                        val code = params["code"]
                        targetIntent?.putExtra("KEY_PUEP_CODE", code)
                    }
                    if (params.containsKey("scratch") && params["scratch"] == "true") { // open in scratch mode
                        targetIntent?.putExtra("KEY_PUEP_SCRATCH", true)
                    }
                    if (params.containsKey("skipCode")) { // open without asking for the code
                        val hasSkipCode = params["skipCode"] == "true"
                        targetIntent?.putExtra("KEY_SKIP_CODE", hasSkipCode)
                    }
                } else if(lottery is BingoLottery) {
                    // Takes identifier, inapp and code like PUEP, without scratch or skipCode.
                    if (params.containsKey("identifier")) {
                        val inAppDeeplink = params["inapp"]
                        val identifier = params["identifier"]
                        if (inAppDeeplink == "true") {
                            targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        targetIntent?.putExtra("KEY_NAVIGATE_TO_IDENTIFIER", identifier)
                    }
                    if (params.containsKey("code")) {
                        val code = params["code"]
                        targetIntent?.putExtra("KEY_PUEP_CODE", code)
                    }
                } else if(lottery is SafariLottery) {
                    // Takes only identifier and inapp.
                    if (params.containsKey("identifier")) {
                        val inAppDeeplink = params["inapp"]
                        val identifier = params["identifier"]
                        if (inAppDeeplink == "true") {
                            targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        targetIntent?.putExtra("KEY_NAVIGATE_TO_IDENTIFIER", identifier)
                    }
                } else if(lottery is EssoOVMLottery) {
                    // This lottery type passes code under its own extra key, KEY_ESSO_CODE.
                    if (params.containsKey("code")) {
                        val code = params["code"]
                        targetIntent?.putExtra("KEY_ESSO_CODE", code)
                    }
                } else if(lottery is MysteryLottery) {
                    // code goes as KEY_CODE, skipInput is sent as false for any value other than
                    // 'true', and newTask=true replaces the flags with NEW_TASK and CLEAR_TOP.
                    if (params.containsKey("code")) {
                        val code = params["code"]
                        targetIntent?.putExtra("KEY_CODE", code)
                    }
                    if (params.containsKey("skipInput")) { // skip the input dialog if skipInput=true is set
                        val skipInput = params["skipInput"] == "true"
                        targetIntent?.putExtra("SKIP_INPUT", skipInput)
                    }
                    if (params.containsKey("newTask") && (params["newTask"] == "true")) {
                        targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                } else if (lottery is WinCodeLottery) {
                    // WinCodeLottery and GluecksLosLottery both forward code as KEY_CODE and
                    // nothing else.
                    if (params.containsKey("code")) {
                        val code = params["code"]
                        targetIntent?.putExtra("KEY_CODE", code)
                    }
                } else if (lottery is GluecksLosLottery) {
                    if (params.containsKey("code")) {
                        val code = params["code"]
                        targetIntent?.putExtra("KEY_CODE", code)
                    }
                } else if (lottery is InspirationLottery) {
                    // Flags: FLAG_ACTIVITY_NEW_TASK + FLAG_ACTIVITY_CLEAR_TOP
                    targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } else if (lottery is GluecksDrehLottery2024) {
                    // openWecker is checked by presence only; it sets the new-task flags and
                    // KEY_NOTIFICATION.
                    if (params.containsKey("openWecker")) {
                        targetIntent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        targetIntent?.putExtra("KEY_NOTIFICATION", true)
                    }
                }

                // The page name falls back from pageName to formId to empty. Only the name string
                // reaches trackNewsletterAction, which rebuilds a campaign parameter with the same
                // values in its last branch unless the name equals a known page.
                val pageName = lottery.pageName ?: lottery.formId ?: ""
                trackNewsletterAction(DCTrackingManager.PageTrackingParameter(pageName, "kampagne", "uebersicht").pageName, params)
            }
            // A lottery intent marks the link as handled; when no intent results, handled keeps
            // whatever the switch left.
            if (targetIntent != null) {
                handled = true
            }
        }

        // The fallback opens only when nothing was built, no branch claimed the name and the
        // action is not 'action.offline'. Example: an unknown name with no matching lottery opens
        // DeeplinkFallbackActivity with the slide animation.
        if (targetIntent == null && !handled && action != "action.offline") {
            // nothing to open: show the fallback screen
            targetIntent = Intent(activity, DeeplinkFallbackActivity::class.java)
            activity?.startActivity(targetIntent, options)
        } else {
            // In guest mode an intent whose KEY_NAVIGATE_TO_TAB equals 1 goes to
            // GuestModeActivity's own handler. Bundle.getInt returns 0 for a missing key, so
            // intents without a tab extra take the direct-start path. If the caller is not a
            // GuestModeActivity, such an intent survives into the dispatch below.
            if (SessionManager.isGuestMode()) {
                // in the guest mode the deeplink target is opened in the guest mode
                if (targetIntent != null && targetIntent?.extras?.getInt("KEY_NAVIGATE_TO_TAB") == 1) {
                    if (activity is GuestModeActivity) {
                        activity.handleDeeplinkData(targetIntent, options)
                    }
                } else {
                    // Started directly and then cleared, so the dispatch below is skipped.
                    activity?.startActivity(targetIntent, options)
                    targetIntent = null
                }
            }

            // The caller's type picks how the intent starts, checked in this order so the specific
            // types win over BaseActivity. Assigning flags replaces those set earlier; an
            // InspirationLottery intent started from a LotteryActivity ends up with CLEAR_TOP
            // only.
            if (targetIntent != null) {
                if (activity is LotteryActivity) {
                    // do not stack lottery activities! just one.
                    targetIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Started without the animation bundle.
                    activity.startActivity(targetIntent)
                } else if (activity is InboxActivity) {
                    // From the inbox the target starts in a new task with CLEAR_TOP, and the
                    // animation bundle is kept.
                    targetIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(targetIntent, options)
                } else if (activity is ScannerActivity) {
                    targetIntent!!.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Scanner callers keep the animation but replace all flags with CLEAR_TOP.
                    activity.startActivity(targetIntent, options)
                } else if (activity is DigitalCardActivity) {
                    // Digital card callers keep the intent's flags and the animation.
                    activity.startActivity(targetIntent, options)
                } else if (activity is BottomNavigationActivity) {
                    // BottomNavigationActivity handles the intent itself with the chosen options
                    // instead of starting it here.
                    activity.handleDeeplinkData(targetIntent, options)
                } else if (activity is BaseActivity) {
                    // Other BaseActivity callers and plain activities start without options.
                    activity.startActivity(targetIntent)
                } else {
                    activity?.startActivity(targetIntent)
                }
            }
        }

        // reset the intent data of the calling activity
        try {
            if (activity is
                        BottomNavigationActivity) {
                // The reset flag is set in SessionManager before the activity's intent data is
                // cleared, for both caller kinds; exceptions from either step are swallowed.
                SessionManager.setResetIntent(true)
                activity.clearIntentData()
            } else if (activity is BaseActivity) {
                SessionManager.setResetIntent(true)
                activity.clearIntentData()
            }
        } catch (ignored: Exception) {
        }
        // resetDeeplink runs 1.5 seconds later on the main thread. It is posted on every path of
        // this method except the early return of BONUS_SHOP, including when the fallback screen
        // opened.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({ SessionManager.resetDeeplink() }, 1500)
    }

    /**
     * Handles the deeplink while the user is in the guest mode.
     */
    override fun handleGuestMode(activity: Activity?, url: String) {
        // The parameter is shadowed by a nullable copy. Unlike handle, only surrounding whitespace
        // is trimmed, so inner spaces and '%26' reach getQueryParams as given.
        var url: String? = url
        var targetIntent: Intent?
        // flags set on the target intent before it is started
        var flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
        url = url!!.trim()
        val params = getQueryParams(url)
        val deeplinkName = params["name"] ?: ""
        val target = DeeplinkTarget.fromString(deeplinkName)
        // A target without a guest-mode counterpart leaves this null and leads to the fallback
        // screen; a name that gives no target at all leads there too, with another layer.
        var deeplinkGuestTarget: DeeplinkTargetGuestMode? = null
        if (target != null) {
            deeplinkGuestTarget = DeeplinkTargetGuestMode.fromDeeplinkTarget(target)
        }
        // Slide animation used only by branches that start their own activity; the shared start at
        // the end passes no options.
        val options =
            ActivityOptions.makeCustomAnimation(activity?.baseContext, R.anim.slide_from_right, R.anim.slide_to_left).toBundle()

        // Branches that start their own activity return right away and skip the shared start and
        // the delayed reset, except REGISTRATION_NO_ONE_LINK, which posts its own reset.
        if (deeplinkGuestTarget != null) {
            println("open working deeplink")
            targetIntent = null
            when (deeplinkGuestTarget) {
                DeeplinkTargetGuestMode.HOME -> {
                    // SINGLE_TOP when already inside GuestModeActivity, so an instance on top
                    // receives the tab request instead of a new one stacking on it; CLEAR_TOP
                    // otherwise. PROSPEKTWELT, BON_SCAN and SHOPPING use the same rule.
                    flag = if (activity is GuestModeActivity) Intent.FLAG_ACTIVITY_SINGLE_TOP else Intent.FLAG_ACTIVITY_CLEAR_TOP
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_DASHBOARD)
                }

                DeeplinkTargetGuestMode.PROSPEKTWELT -> {
                    flag = if (activity is GuestModeActivity) Intent.FLAG_ACTIVITY_SINGLE_TOP else Intent.FLAG_ACTIVITY_CLEAR_TOP
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_OFFERISTA)
                }

                DeeplinkTargetGuestMode.BON_SCAN -> {
                    flag = if (activity is GuestModeActivity) Intent.FLAG_ACTIVITY_SINGLE_TOP else Intent.FLAG_ACTIVITY_CLEAR_TOP
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_BON_SCANNER)
                }

                DeeplinkTargetGuestMode.SHOPPING -> {
                    flag = if (activity is GuestModeActivity) Intent.FLAG_ACTIVITY_SINGLE_TOP else Intent.FLAG_ACTIVITY_CLEAR_TOP
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_SHOPPING)
                }

                DeeplinkTargetGuestMode.BONUS_SHOP -> {
                    // Without url, the bonus shop resource URL is stored and loaded. Unlike
                    // handle, no wt_mc is appended and code and sku are not forwarded; it starts
                    // with the slide animation and returns.
                    val intent = Intent(activity, BonusShopActivity::class.java)
                    if (params.containsKey("url")) {
                        SessionManager.setBonusShopTargetUrl(params["url"] ?: "")
                        intent.putExtra("KEY_URL_TO_LOAD", SessionManager.getBonusShopTargetUrl())
                    } else {
                        SessionManager.setBonusShopTargetUrl(Utils.getString(R.string.webview_url_bonusshop))
                        intent.putExtra("KEY_URL_TO_LOAD", SessionManager.getBonusShopTargetUrl())
                    }
                    if (params.containsKey("title")) {
                        intent.putExtra("KEY_PAGE_TITLE", params["title"])
                    }
                    activity?.startActivity(intent, options)
                    return
                }

                DeeplinkTargetGuestMode.ONLINE_SHOPS_SEARCH -> {
                    // Always CLEAR_TOP, even from GuestModeActivity; only the tab is passed, not
                    // the search request.
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_SHOPPING)
                    flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                DeeplinkTargetGuestMode.ONLINE_SHOPS_CATEGORY -> {
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_SHOPPING)
                    // The whole trimmed URL is passed as KEY_PUT_DEEPLINK for the shopping tab;
                    // ONLINE_SHOPS_DETAILS below does the same.
                    targetIntent.putExtra("KEY_PUT_DEEPLINK", url)
                    flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                DeeplinkTargetGuestMode.ONLINE_SHOPS_DETAILS -> {
                    targetIntent = Intent(activity, GuestModeActivity::class.java)
                    targetIntent.putExtra("KEY_NAVIGATE_TO_TAB", GuestModeActivity.TAB_SHOPPING)
                    targetIntent.putExtra("KEY_PUT_DEEPLINK", url)
                    flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }

                DeeplinkTargetGuestMode.LOGIN -> {
                    // Same as the signed-in LOGIN target: credentials stored, LaunchActivity
                    // started in a fresh task, the caller's task finished, then return.
                    if (params.containsKey("cardNumber")) {
                        SessionManager.setCardNumber(params["cardNumber"] ?: "")
                    }
                    if (params.containsKey("password")) {
                        SessionManager.setUserPassword(params["password"] ?: "")
                    }
                    targetIntent = Intent(activity, LaunchActivity::class.java)
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity?.startActivity(targetIntent, options)
                    activity?.finishAffinity()
                    return
                }

                DeeplinkTargetGuestMode.LOGIN_GATE -> {
                    // Onboarding with KEY_SHOW_LOGIN in a fresh task; flag holds the same flags,
                    // so the final assignment keeps them.
                    targetIntent = Intent(activity, OnboardingActivity::class.java)
                    targetIntent.putExtra("KEY_SHOW_LOGIN", true)
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    flag = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

                DeeplinkTargetGuestMode.REGISTRATION -> {
                    // Same as REGISTRATION in handle, then it returns without the delayed reset.
                    if (params.containsKey("url")) {
                        SessionManager.setRegistrationUrl(params["url"] ?: "")
                        if (SessionManager.getRegistrationUrl().contains("qae", true)) {
                            SessionManager.setRegistrationKind("without-cardnumber-qae")
                        }
                    }
                    SessionManager.clearCredentials()
                    targetIntent = Intent(activity, LaunchActivity::class.java)
                    targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity?.startActivity(targetIntent)
                    return
                }

                DeeplinkTargetGuestMode.REGISTRATION_NO_ONE_LINK -> {
                    // Stores the URL like REGISTRATION but keeps the credentials and opens the
                    // registration web view instead.
                    if (params.containsKey("url")) {
                        SessionManager.setRegistrationUrl(params["url"] ?: "")
                        if (SessionManager.getRegistrationUrl().contains("qae", true)) {
                            SessionManager.setRegistrationKind("without-cardnumber-qae")
                        }
                    }

                    // url falls back to the registration resource through getOrDefault.
                    val targetUrl = params.getOrDefault("url", Utils.getString(R.string.webview_url_registration))
                    val targetTitle = Utils.getString(R.string.guest_dcp_default_btn_register)
                    targetIntent = Intent(activity, DCWebViewActivity::class.java)
                    targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                    targetIntent.putExtra("KEY_PAGE_TITLE", targetTitle)
                    targetIntent.putExtra("KEY_SHOW_CLOSE_ICON", true)
                    // CLEAR_TOP with CLEAR_TASK but without NEW_TASK.
                    targetIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK

                    activity?.startActivity(targetIntent, options)

                    val handler = Handler(Looper.getMainLooper())
                    // The only reset in this file that passes true.
                    handler.postDelayed({ SessionManager.resetDeeplink(true) }, 1500)
                    return
                }

                DeeplinkTargetGuestMode.GUEST_REGISTRATION -> {    // open the external registration Webview
                    // Like REGISTRATION_NO_ONE_LINK without touching the stored URL, and always
                    // with the resource URL.
                    val targetUrl = Utils.getString(R.string.webview_url_registration)
                    val targetTitle = Utils.getString(R.string.guest_dcp_default_btn_register)
                    targetIntent = Intent(activity, DCWebViewActivity::class.java)
                    targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                    targetIntent.putExtra("KEY_PAGE_TITLE", targetTitle)
                    targetIntent.putExtra("KEY_SHOW_CLOSE_ICON", true)
                    targetIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity?.startActivity(targetIntent, options)
                    return
                }

                DeeplinkTargetGuestMode.PRIVACY_POLICY_APP -> {
                    // Same as PRIVACY_POLICY_APP in handle, started here with the slide animation.
                    val wtmc = checkWtmcParameter(params)
                    val targetUrl = addWtmcParamToUrl(activity?.getString(R.string.webview_url_privacyprotection_app)?: "",
                        wtmc)
                    targetIntent = Intent(activity, WebActivity::class.java)
                    targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                    targetIntent.putExtra("KEY_PAGE_TITLE", activity?.getString(R.string.legal_btn_privacy_terms_app))
                    targetIntent.putExtra("KEY_SHOW_PRIVACY_SETTING", true)
                    targetIntent.putExtra("KEY_OVERLAY", true)
                    activity?.startActivity(targetIntent, options)
                    return
                }

                DeeplinkTargetGuestMode.WEBVIEW -> {
                    // There is no market: handling in guest mode, so a market URL goes to
                    // WebActivity like any other. Without url, targetIntent stays null and only
                    // the delayed reset runs.
                    if (params.containsKey("url")) {
                        val url = params["url"] ?: ""
                        // Initial-layer URLs open in CMSWebActivity with tracking, as in handle.
                        if (url.contains("app/initiallayer", true)) {
                            trackNewsletterAction(DCTrackingManager.ptpWebView.pageName, params)
                            targetIntent = Intent(activity, CMSWebActivity::class.java)
                            targetIntent.putExtra("KEY_LAYER_NAME", params["layername"])
                            targetIntent.putExtra("KEY_URL_TO_LOAD", params["url"])
                            activity?.startActivity(targetIntent, options)
                            return
                        } else {

                            val wtmc = checkWtmcParameter(params)
                            val targetUrl = addWtmcParamToUrl(params["url"] ?: "", wtmc)
                            targetIntent = Intent(activity, WebActivity::class.java)
                            targetIntent.putExtra("KEY_URL_TO_LOAD", targetUrl)
                            targetIntent.putExtra("KEY_PAGE_TITLE", if (params.containsKey("title")) params["title"] else "")
                            targetIntent.putExtra("KEY_OVERLAY", true)
                            targetIntent.putExtra("KEY_TRACKING_VIEW_NAME", if (params.containsKey("trackingView")) params["trackingView"] else "webview.default")
                            activity?.startActivity(targetIntent, options)
                            return
                        }
                    }
                }
            }
        } else {
            // fallback to Deeplink Fallback Activity
            targetIntent = if (target != null) Intent(activity, DeeplinkFallbackActivity::class.java).apply {
                // A known target without a guest-mode counterpart: the fallback screen gets the
                // GUEST_MODE layer.
                putExtra("KEY_TARGET_LAYER",
                    DeeplinkFallbackActivity.Companion.DeeplinkFallbackTargetLayer.GUEST_MODE
                )
            }
            else Intent(activity, DeeplinkFallbackActivity::class.java).apply {
                // No DeeplinkTarget for this name: the fallback screen gets the UPDATE layer.
                putExtra("KEY_TARGET_LAYER",
                    DeeplinkFallbackActivity.Companion.DeeplinkFallbackTargetLayer.UPDATE
                )
            }

            flag = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // Without an activity nothing starts and no reset is posted.
        if (activity != null) { // a valid activity to continue
            // Replaces any flags set in the branch with flag; LOGIN_GATE sets the same value in
            // both places, so its flags survive.
            targetIntent?.flags = flag
            // Starts without the animation bundle; a null intent, such as from a WEBVIEW link
            // without url, is skipped.
            targetIntent?.let { activity.startActivity(it) }

            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ SessionManager.resetDeeplink() }, 1500)
        }
    }

    private fun trackNewsletterAction(view: String, params: Map<String, String>) {

        var trackingWTMCParameter = ""
        if (params.containsKey("url")) {
            val calledUrl = params["url"] ?: ""
            trackingWTMCParameter = getWtmcFromUrl(calledUrl)
        }

        if (params.containsKey("wt_mc") || trackingWTMCParameter.isNotEmpty()) {
            if (!SessionManager.isDeeplinkTracking) {  // only if the tracking is called first time
                SessionManager.isDeeplinkTracking = true  // mark flag as tracked

                // send tracking for this wt_mc
                val paramsArray = HashMap<String, String>()
                if (trackingWTMCParameter.isNotEmpty()) {
                    paramsArray["mc"] = trackingWTMCParameter
                } else {
                    paramsArray["mc"] = params["wt_mc"].toString()
                }

                if (Utils.isDevelopmentFlavor()) { // display a snackbar in the development flavor
                    try {
                        // Uses deepActivity, the caller of the last handle call; failures while
                        // showing the snackbar are ignored.
                        val rootView = deepActivity?.window?.decorView
                        val snackBarParentView = rootView?.rootView
                        val wtmc = paramsArray["mc"]
                        deepActivity?.let {
                            it.showSnackbar(snackBarParentView!!, "DEV, wt_mc: $wtmc")
                        }
                    } catch (ignored: Exception) { }
                }

                // view is compared with each known tracking page name in turn, and the first
                // matching shared parameter object is tracked.
                if (view == DCTrackingManager.ptpDashboard.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpDashboard, paramsArray)
                } else if (view == DCTrackingManager.ptpCouponCenter.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpCouponCenter, paramsArray)
                } else if (view == DCTrackingManager.ptpCouponCenterList.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpCouponCenterList, paramsArray)
                }  else if (view == DCTrackingManager.ptpCouponCenterTriggerExternalID.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpCouponCenterTriggerExternalID, paramsArray)
                } else if (view == DCTrackingManager.ptpCouponCenterDetails.pageName) {
                    // The details page name is a format template filled with publicPromotionID,
                    // and the result is written back into the shared ptpCouponCenterDetails
                    // object. Without publicPromotionID the coupon center page is tracked.
                    if (params.containsKey("publicPromotionID")) {
                        val details = DCTrackingManager.ptpCouponCenterDetails
                        details.pageName = String.format(details.pageName, params["publicPromotionID"])
                        DCTrackingManager.trackDeeplinkNonAction(details, paramsArray)
                    } else {
                        DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpCouponCenter, paramsArray)
                    }
                } else if (view == DCTrackingManager.ptpCouponCenterInfo.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpCouponCenterInfo, paramsArray)
                } else if (view == DCTrackingManager.ptpOnlineShops.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpOnlineShops, paramsArray)
                } else if (view == DCTrackingManager.ptpOnlineShopsDetail.pageName) {
                    // Same pattern for the online shop detail page with partnerName, falling back
                    // to the online shops page.
                    if (params.containsKey("partnerName")) {
                        DCTrackingManager.ptpOnlineShopsDetail.pageName = String.format(DCTrackingManager.ptpOnlineShopsDetail.pageName, params["partnerName"])
                        DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpOnlineShopsDetail, paramsArray)
                    } else {
                        DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpOnlineShops, paramsArray)
                    }
                } else if (view == DCTrackingManager.ptpOnlineShopsInfo.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpOnlineShopsInfo, paramsArray)
                } else if (view == DCTrackingManager.ptpBonusShop.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpBonusShop, paramsArray)
                } else if (view == DCTrackingManager.ptpWebViewSSO.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpWebViewSSO, paramsArray)
                } else if (view == DCTrackingManager.ptpWebView.pageName) {
                    // Web view pages are tracked as the layername followed by '.start-dialog';
                    // without layername this becomes 'null.start-dialog'.
                    DCTrackingManager.trackDeeplinkNonAction(
                        DCTrackingManager.PageTrackingParameter(
                            params["layername"].toString() + ".start-dialog",
                            "kampagne",
                            "uebersicht"
                        ), paramsArray
                    )
                }  else if (view == DCTrackingManager.ptpContentPage.pageName) {
                    // Formats the content page template with identifier, tracks it, then restores
                    // the template so the next call starts from the template again.
                    val contentTemplate = DCTrackingManager.ptpContentPage.pageName
                    DCTrackingManager.ptpContentPage.pageName = String.format(contentTemplate, params["identifier"])
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpContentPage, paramsArray)
                    DCTrackingManager.ptpContentPage.pageName = contentTemplate
                } else if (view == DCTrackingManager.ptpReceiptScannerOverview.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpReceiptScannerOverview, paramsArray)
                } else if (view == DCTrackingManager.ptpOfferista.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpOfferista, paramsArray)
                } else if (view == DCTrackingManager.ptpOfferistaInstruction.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpOfferistaInstruction, paramsArray)
                } else if (view == DCTrackingManager.ptpStoreFinderMap.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpStoreFinderMap, paramsArray)
                } else if (view == DCTrackingManager.ptpInbox.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpInbox, paramsArray)
                } else if (view == DCTrackingManager.ptpDigitalCard.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpDigitalCard, paramsArray)
                } else if (view == DCTrackingManager.ptpDigitalCardInstruction.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpDigitalCardInstruction, paramsArray)
                } else if (view == DCTrackingManager.ptpMenu.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMenu, paramsArray)
                } else if (view == DCTrackingManager.ptpPoints.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpPoints, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountLogin.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountLogin, paramsArray)
                } else if (view == DCTrackingManager.ptpSudoku.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpSudoku, paramsArray)
                } else if (view == DCTrackingManager.ptpGameWorld.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpGameWorld, paramsArray)
                } else if (view == DCTrackingManager.ptpGameWorldInfo.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpGameWorldInfo, paramsArray)
                } else if (view == DCTrackingManager.ptpQuizOverview.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpQuizOverview, paramsArray)
                } else if (view == DCTrackingManager.ptpLanrelix.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpLanrelix, paramsArray)
                } else if (view == DCTrackingManager.ptpNewsletterSubscripted.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpNewsletterSubscripted, paramsArray)
                } else if (view == DCTrackingManager.ptpNewsletterPendingSubscription.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpNewsletterPendingSubscription, paramsArray)
                } else if (view == DCTrackingManager.ptpNewsletterNotSubscripted.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpNewsletterNotSubscripted, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountPersonalData.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountPersonalData, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountChangeLogin.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountChangeLogin, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountReplacementCard.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountReplacementCard, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountChangePin.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountChangePin, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountPermissionsOverview.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountPermissionsOverview, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountPermissionPush.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountPermissionPush, paramsArray)
                } else if (view == DCTrackingManager.ptpScanner.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpScanner, paramsArray)
                } else if (view == DCTrackingManager.ptpRating.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpRating, paramsArray)
                } else if (view == DCTrackingManager.ptpContactFaqFaq.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpContactFaqFaq, paramsArray)
                } else if (view == DCTrackingManager.ptpDigitalCardLocation.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpDigitalCardLocation, paramsArray)
                } else if (view == DCTrackingManager.ptpRightsOverview.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpRightsOverview, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountPermissionCustomizedAdverts.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountPermissionCustomizedAdverts, paramsArray)
                } else if (view == DCTrackingManager.ptpMyAccountPermissionPrivacyApp.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpMyAccountPermissionPrivacyApp, paramsArray)
                } else if (view == DCTrackingManager.ptpContactImprint.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpContactImprint, paramsArray)
                } else if (view == DCTrackingManager.ptpTutorialHome.pageName) {
                    DCTrackingManager.trackDeeplinkNonAction(DCTrackingManager.ptpTutorialHome, paramsArray)
                }else {
                    // Covers every name not listed above, such as lottery page names, as a
                    // campaign overview page.
                    DCTrackingManager.trackDeeplinkNonAction(
                        DCTrackingManager.PageTrackingParameter(
                            view,
                            "kampagne",
                            "uebersicht"
                        ), paramsArray
                    )
                }
            }
        }
    }

    /**
     * Reads the decoded wt_mc query value from a URL string. Uri.getQueryParameter throws for
     * non-hierarchical URIs such as 'mailto:a'; that is caught and gives the empty string, as does
     * a URL without wt_mc.
     */
    private fun getWtmcFromUrl(url: String): String {
        var wtmcParameter = ""
        try {
            val targetUri = Uri.parse(url)
            wtmcParameter = targetUri.getQueryParameter("wt_mc") ?: ""
        } catch (ignored: Exception) {
        }

        return wtmcParameter
    }

    private fun checkWtmcParameter(params: Map<String, String>): String {
        var wtmcParameter = ""

        if (params.containsKey("wt_mc")) {
            wtmcParameter = params["wt_mc"].toString()
        } else if (params.containsKey("url")) {
            val calledUrl = params["url"] ?: ""
            wtmcParameter = getWtmcFromUrl(calledUrl)
        }

        // In the development flavor a non-empty code is also shown in a snackbar on deepActivity,
        // and any failure there is ignored.
        if (Utils.isDevelopmentFlavor() && wtmcParameter.isNotEmpty()) { // display a snackbar in the development flavor

            try {
                val rootView = deepActivity?.window?.decorView
                val snackBarParentView = rootView?.rootView
                deepActivity?.let { it.showSnackbar(snackBarParentView!!, "WT_MC: $wtmcParameter") }
            } catch (ignored: Exception) { }
        }

        return wtmcParameter
    }

    private fun addWtmcParamToUrl(url: String, wtmc: String): String {
        return if (wtmc.isEmpty()) {
            url
        } else {
            if (url.contains("?")) url + "&wt_mc=" + wtmc else "$url?wt_mc=$wtmc"
        }
    }

    /**
     * Returns true after showing the offline dialog when the activity is a BaseActivity without a
     * network connection; any other activity type returns false without a dialog.
     */
    private fun showOfflineDialog(activity: Activity): Boolean {
        // shows the offline dialog when there is no network connection
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null && !baseActivity.isNetworkConnected()) {
            baseActivity.showOfflineDialog()
            return true
        }
        return false
    }

    /**
     * String form of the enum constant, compared against the link name in the BON_SCAN branch.
     */
    private fun getDeeplink(deeplink: DeeplinkTarget): String {
        return deeplink.toString()
    }

}
