/*
 * Turns an incoming deeplink URL into navigation. handle parses the query string with
 * getQueryParams and picks a target by its name parameter. It then either builds an Intent for a
 * screen or, when a BottomNavigationActivity or a visible coupon or online shop fragment is
 * already showing, pushes the parameters straight into it. Before most targets it calls
 * trackNewsletterAction, which reports one campaign page view when the link carries wt_mc and
 * SessionManager has not yet flagged deeplink tracking. When no named target builds an intent,
 * handle looks for a current lottery whose deeplink equals the name, and the resulting intent is
 * started with the transition held in the shared slideFromBottom field unless the caller is
 * LaunchActivity.
 */
package de.zennofen.app.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import de.zennofen.app.R
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2019_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageActivity
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.LaunchActivity
import de.zennofen.app.ui.contact.ContactActivity
import de.zennofen.app.ui.coupons.CouponCenterFragment
import de.zennofen.app.ui.gameworld.GameWorldActivity
import de.zennofen.app.ui.inbox.InboxActivity
import de.zennofen.app.ui.more.SudokuActivity
import de.zennofen.app.ui.myaccount.MyAccountActivity
import de.zennofen.app.ui.myaccount.MyAccountSubActivity
import de.zennofen.app.ui.offerista.OfferistaActivity
import de.zennofen.app.ui.onlineshops.OnlineShopsFragment
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.ui.quiz.QuizActivity
import de.zennofen.app.ui.rating.RatingActivity
import de.zennofen.app.ui.restaurants.RestaurantsActivity
import de.zennofen.app.ui.rights.RightsActivity
import de.zennofen.app.ui.scanner.ScannerActivity
import de.zennofen.app.ui.storefinder.StoreFinderActivity
import de.zennofen.app.ui.web.WebActivity

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * Single shared instance, so slideFromBottom and the page names that trackNewsletterAction writes
 * into DCTrackingManager carry over from one handle call to the next.
 */
object DeeplinkHandler {
    /**
     * Log tag taken from the class's canonical name; the type is nullable because canonicalName
     * may return null.
     */
    val TAG: String? = DeeplinkHandler::class.java.canonicalName

    /**
     * A URI prefix with scheme dc and host openview; handle does not check the URL against it and
     * only reads the query string.
     */
    const val SCHEME: String = "dc://openview"
    /**
     * Set by most branches of handle and read when the intent is started; because it lives on the
     * object, a branch that leaves it unset reuses the value from the previous deeplink
     * (couponDetails, for one, never sets it).
     */
    private var slideFromBottom: Boolean = false

    private fun getQueryParams(url: String?): MutableMap<String, String> {
        val query_pairs = HashMap<String, String>()
        // A null or empty URL yields an empty map, so name is null in handle.
        if (url != null && url.length > 0) {
            try {
                // Trailing empty pieces are dropped, so a URL ending in '?' leaves size 1 and no
                // query; text after a second '?' lands in split[2] and is ignored.
                val split = url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (split.size > 1) {
                    val query = split[1]
                    val pairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (pair in pairs) {
                        // Limit 2 keeps later '=' signs in the value: 'a==b' gives key a and value
                        // '=b'. For 'flag' or 'flag=' the trailing empty piece is dropped and the
                        // value stays empty.
                        val keyAndValue = pair.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val key = URLDecoder.decode(keyAndValue[0], "UTF-8")
                        var value = ""
                        if (keyAndValue.size > 1) {
                            value = URLDecoder.decode(keyAndValue[1], "UTF-8")
                        }
                        // A repeated key keeps the last value seen.
                        query_pairs[key] = value
                    }
                }
            } catch (e: UnsupportedEncodingException) {
                Log.e(TAG, "UnsupportedEncodingException", e)
            } catch (e: IllegalArgumentException) {
                Log.e(TAG, "IllegalArgumentException", e)
            }
        }
        return query_pairs
    }

    /**
     * Sends one deeplink page view for a campaign link. It acts only if params contains wt_mc and
     * SessionManager.isDeeplinkTracking is false. It then sets that flag and isDeeplinkCall, so
     * while the flag stays true every later call returns without tracking. The wt_mc value is sent
     * under the key mc to DCTrackingManager.trackDeeplinkNonAction together with the matched page
     * parameter.
     */
    private fun trackNewsletterAction(view: String, params: Map<String, String>) {
        val hasWTMc = params.containsKey("wt_mc")

        if (hasWTMc && !SessionManager.isDeeplinkTracking){
            SessionManager.isDeeplinkTracking = true
            SessionManager.isDeeplinkCall = true
            val itemMap = HashMap<String, String>()
            itemMap.put("mc", params["wt_mc"].toString())
            var ptp: DCTrackingManager.PageTrackingParameter? = null
            // The branch conditions are not constants, so view is compared in order against each
            // parameter's pageName as it is at this moment, and the first equal one wins. Views
            // with no listed parameter, such as the coupon and online shop info pages passed by
            // handle, get a new parameter with categories kampagne and uebersicht.
            when (view) {
                DCTrackingManager.ptpCouponCenter.pageName -> ptp = DCTrackingManager.ptpCouponCenter
                DCTrackingManager.ptpCouponCenterDetails.pageName -> {
                    if (params.containsKey("publicPromotionID")) {
                        ptp = DCTrackingManager.ptpCouponCenterDetails
                        // The pageName is used as a format pattern with publicPromotionID as its
                        // argument. The result is written back onto the shared DCTrackingManager
                        // object, so it stays in place for later calls and for later comparisons
                        // in this when.
                        ptp.pageName = String.format(ptp.pageName, params["publicPromotionID"]);
                    }else{
                        ptp = DCTrackingManager.ptpCouponCenter
                    }
                }
                DCTrackingManager.ptpCouponCenterTriggerExternalID.pageName -> ptp = DCTrackingManager.ptpCouponCenterTriggerExternalID
                DCTrackingManager.ptpOnlineShops.pageName -> ptp = DCTrackingManager.ptpOnlineShops
                DCTrackingManager.ptpOnlineShopsDetail.pageName -> {
                    if (params.containsKey("partnerName")) {
                        // Same write-back as for coupon details, with partnerName as the argument;
                        // without partnerName the plain online shops page is tracked instead.
                        DCTrackingManager.ptpOnlineShopsDetail.pageName = String.format(DCTrackingManager.ptpOnlineShopsDetail.pageName, params["partnerName"]);
                        ptp = DCTrackingManager.ptpOnlineShopsDetail;
                    }else{
                        ptp = DCTrackingManager.ptpOnlineShops
                    }
                }
                DCTrackingManager.ptpBonusShop.pageName -> ptp = DCTrackingManager.ptpBonusShop
                DCTrackingManager.ptpWebViewSSO.pageName -> ptp = DCTrackingManager.ptpWebViewSSO
                DCTrackingManager.ptpQuizOverview.pageName -> ptp = DCTrackingManager.ptpQuizOverview
                DCTrackingManager.ptpCouponCenterList.pageName -> ptp = DCTrackingManager.ptpCouponCenterList
                // Formats the landing page name with identifier and keeps the result on the shared
                // object; a missing identifier is passed to String.format as null.
                DCTrackingManager.ptpLandingPage.pageName -> {DCTrackingManager.ptpLandingPage.pageName = String.format(DCTrackingManager.ptpLandingPage.pageName, params["identifier"]); ptp = DCTrackingManager.ptpLandingPage;}
                DCTrackingManager.ptpRestaurantsOverview.pageName -> ptp = DCTrackingManager.ptpRestaurantsOverview
                DCTrackingManager.ptpStoreFinderMap.pageName -> ptp = DCTrackingManager.ptpStoreFinderMap
                DCTrackingManager.ptpStoreFinderBakery.pageName -> ptp = DCTrackingManager.ptpStoreFinderBakery
                DCTrackingManager.ptpStoreFinderGastro.pageName -> ptp = DCTrackingManager.ptpStoreFinderGastro
                DCTrackingManager.ptpInbox.pageName -> ptp = DCTrackingManager.ptpInbox
                DCTrackingManager.ptpDigitalCard.pageName -> ptp = DCTrackingManager.ptpDigitalCard
                DCTrackingManager.ptpDigitalCardInstruction.pageName -> ptp = DCTrackingManager.ptpDigitalCardInstruction
                DCTrackingManager.ptpMenu.pageName -> ptp = DCTrackingManager.ptpMenu
                DCTrackingManager.ptpPoints.pageName -> ptp = DCTrackingManager.ptpPoints
                DCTrackingManager.ptpMyAccountLogin.pageName -> ptp = DCTrackingManager.ptpMyAccountLogin
                DCTrackingManager.ptpSudoku.pageName -> ptp = DCTrackingManager.ptpSudoku
                DCTrackingManager.ptpGameWorld.pageName -> ptp = DCTrackingManager.ptpGameWorld
                DCTrackingManager.ptpGameWorldInfo.pageName -> ptp = DCTrackingManager.ptpGameWorldInfo
                else -> {ptp = DCTrackingManager.PageTrackingParameter(view, "kampagne", "uebersicht");}
            }

            DCTrackingManager.trackDeeplinkNonAction(ptp, itemMap)
        }
    }

    /**
     * Entry point that parses url, routes by its name parameter and navigates. activity may be
     * null, but branches that read the fragment manager cast it to FragmentActivity and need a
     * non-null one. Work that needs no new screen (tracking, fragment scrolls, tab switches on an
     * existing BottomNavigationActivity) happens during routing, and only a non-null intent is
     * started at the end.
     */
    fun handle(activity: Activity?, url: String) {
        var url = url
        // An HTML-escaped link such as '?name=coupons&amp;partnerID=7' would otherwise yield the
        // key 'amp;partnerID'; unescaping first restores the pair.
        if (url.contains("&amp;")) {
            url = url.replace("&amp;", "&")
        }
        // name and every other parameter come from this one map; a URL without a query gives an
        // empty map, so name is null.
        val queryParams = getQueryParams(url)
        val name = queryParams["name"]
        var intent: Intent? = null
        // Each branch may set intent and slideFromBottom. A name with no branch, or a branch that
        // leaves intent null, falls through to the lottery lookup below.
        when (name) {
            "coupons", "couponcenter" -> {
                // name is removed so that the emptiness check below sees only the other
                // parameters; trackNewsletterAction also receives the map without it.
                queryParams.remove("name")
                if (queryParams.isNotEmpty()) {
                    // When no targeting key and no wt_mc is present, the link only opens the
                    // coupon tab, optionally with a trigger id or a data refresh. A link that
                    // carries only wt_mc goes to the targeting branch instead.
                    if (!queryParams.containsKey("publicPromotionID") && !queryParams.containsKey("advertisementPosition")
                        && !queryParams.containsKey("partnerName") && !queryParams.containsKey("partnerID")
                        && !queryParams.containsKey("wt_mc")
                    ) {
                        if (queryParams.containsKey("triggerExternalID")) {
                            trackNewsletterAction(DCTrackingManager.ptpCouponCenterTriggerExternalID.pageName, queryParams)
                            intent = Intent(activity, BottomNavigationActivity::class.java)
                            // Tab index 0 is the one every coupon link in this method navigates
                            // to.
                            intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                            intent.putExtra("KEY_TRIGGER_EXTERNAL_ID", queryParams["triggerExternalID"])
                        } else if (!queryParams.containsKey("updateData")) {
                            intent = Intent(activity, BottomNavigationActivity::class.java)
                            intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                            // setFlags replaces all flags; for any caller other than
                            // LaunchActivity the final launch block replaces them again.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        } else if (queryParams["updateData"] == "true") {
                            intent = Intent(activity, BottomNavigationActivity::class.java)
                            intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                            intent.putExtra("KEY_UPDATE_DATA", true)
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                    } else {
                        // The cast throws if activity is null or not a FragmentActivity, so this
                        // branch requires a FragmentActivity caller.
                        val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(
                            CouponCenterFragment.TAG
                        )
                        // A visible coupon fragment handles the link in place and intent stays
                        // null. Only the first present key is applied, in the order
                        // publicPromotionID, advertisementPosition, partnerName, partnerID.
                        if (fragment != null && fragment is CouponCenterFragment && fragment.isVisible) {
                            trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, queryParams)
                            if (queryParams.containsKey("publicPromotionID")) {
                                // updateData=true is passed as the second argument, which asks the
                                // fragment for the refreshing variant of the scroll.
                                if (queryParams.containsKey("updateData") && queryParams["updateData"] == "true") {
                                    fragment.scrollToCoupon(queryParams["publicPromotionID"]!!, true)
                                } else {
                                    fragment.scrollToCoupon(queryParams["publicPromotionID"]!!)
                                }
                            } else if (queryParams.containsKey("advertisementPosition")) {
                                fragment.scrollToAdvertisementPosition(queryParams["advertisementPosition"])
                            } else if (queryParams.containsKey("partnerName")) {
                                // partnerName is a comma list: 'a,b' filters for a and b.
                                fragment.filterPartnerNames(queryParams["partnerName"]?.split(","))
                            } else if (queryParams.containsKey("partnerID")) {
                                fragment.filterPartnerId(queryParams["partnerID"].toString())
                            }
                        } else if (activity !is BottomNavigationActivity) {
                            trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, queryParams)
                            intent = Intent(activity, BottomNavigationActivity::class.java)
                            intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                            intent.putExtra(
                                "KEY_PUBLIC_PROMOTION_ID",
                                queryParams["publicPromotionID"]
                            )
                            intent.putExtra("KEY_PUBLIC_PARTNER_ID", queryParams["partnerID"])
                            // advertisementPosition is put as an Int?: '3' gives 3, while a
                            // missing key or a non-numeric value such as 'top' gives null.
                            intent.putExtra(
                                "KEY_ADVERTISEMENT_POSITION",
                                if (queryParams.containsKey("advertisementPosition")) (queryParams["advertisementPosition"] ?: "0").toIntOrNull() else null
                            )
                            intent.putExtra(
                                "KEY_FILTER_COUPONS",
                                queryParams["partnerName"]?.split(",")?.toTypedArray()
                            )
                            if (queryParams.containsKey("updateData") && queryParams["updateData"] == "true") {
                                intent.putExtra("KEY_UPDATE_DATA", true)
                            }
                        } else {
                            trackNewsletterAction(DCTrackingManager.ptpCouponCenter.pageName, queryParams)
                            // The activity already exists, so the values are stored on it and the
                            // coupon tab is selected instead of starting a new activity. Only this
                            // path also copies wt_mc into SessionManager.trackingWTMC, using an
                            // empty string when it is absent.
                            activity.publicPromotionID = queryParams["publicPromotionID"]
                            activity.partnerID = queryParams["partnerID"]
                            activity.advertisementPosition = queryParams["advertisementPosition"]
                            activity.filterCoupons = queryParams["partnerName"]?.split(",")
                            SessionManager.trackingWTMC = queryParams["wt_mc"] ?: ""
                            if (queryParams.containsKey("updateData") && queryParams["updateData"] == "true") {
                                activity.updateData = true
                            }
                            activity.onTabSelected(0, false)
                        }
                    }
                } else {
                    // Only name was given, so the bottom navigation is opened without a tab extra.
                    intent = Intent(activity, BottomNavigationActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                // Applies to every coupon path, including the in-place ones that start nothing;
                // those paths still fix the transition a later branch would inherit.
                slideFromBottom = false
            }
            "couponDetails" -> {
                // Without publicPromotionID this branch does nothing, and the lottery lookup then
                // runs with the name couponDetails.
                val couponId = queryParams["publicPromotionID"]
                if (couponId != null) {
                    // Tracking runs before the visibility check. For a link with wt_mc it sets
                    // SessionManager.isDeeplinkTracking, so the in-place showCouponDetails path
                    // below is skipped and the tab route is used instead.
                    trackNewsletterAction(DCTrackingManager.ptpCouponCenterDetails.pageName, queryParams)
                    // Same FragmentActivity requirement as in the coupons branch.
                    val fragment = (activity as FragmentActivity).supportFragmentManager.findFragmentByTag(
                        CouponCenterFragment.TAG
                    )
                    if (fragment != null && fragment is CouponCenterFragment && fragment.isVisible
                            && !SessionManager.isDeeplinkTracking) {
                        fragment.showCouponDetails(couponId)
                    } else {
                        // slideFromBottom is not set anywhere in this branch, so an intent built
                        // here starts with the transition left by the previous deeplink.
                        if (activity !is BottomNavigationActivity) {
                            intent = Intent(activity, BottomNavigationActivity::class.java)
                            intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                            intent.putExtra("KEY_SHOW_COUPON_DETAILS", couponId)
                            val updateData = queryParams["updateData"]
                            if (updateData != null) {
                                if (updateData == "true") {
                                    intent.putExtra("KEY_UPDATE_DATA", true)
                                }
                            }
                        } else {
                            // The coupon id and refresh flag are stored on the existing activity
                            // and the coupon tab is selected, so no intent is started.
                            activity.showCouponDetails = couponId
                            if (queryParams.containsKey("updateData") && queryParams["updateData"] == "true") {
                                activity.updateData = true
                            }
                            activity.onTabSelected(0, false)
                        }
                    }
                }
            }
            "couponList" -> {
                // The list view is tracked before the extras are decided.
                trackNewsletterAction(DCTrackingManager.ptpCouponCenterList.pageName, queryParams)
                intent = Intent(activity, BottomNavigationActivity::class.java)
                if (queryParams.isNotEmpty()) {
                    intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                    intent.putExtra(
                        " KEY_TITLE",
                        if (queryParams.containsKey("title")) queryParams["title"] else "Coupons"
                    )
                    // publicPromotionID wins over publicPartnerID; either one is passed as the raw
                    // string and is not split here.
                    if (queryParams.containsKey("publicPromotionID")) {
                        intent.putExtra(
                            "KEY_PUBLIC_PROMOTION_IDS",
                            queryParams["publicPromotionID"]
                        )
                    } else if (queryParams.containsKey("publicPartnerID")) {
                        intent.putExtra(
                            "KEY_PUBLIC_PARTNER_IDS",
                            queryParams["publicPartnerID"]
                        )
                    }
                }
                slideFromBottom = false
            }
            "storeFinder", "storefinder" -> {
                trackNewsletterAction(DCTrackingManager.ptpStoreFinderMap.pageName, queryParams)
                intent = Intent(activity, StoreFinderActivity::class.java)
                // partnerSubgroups is wrapped in a one-element array without splitting: 'a,b'
                // becomes ["a,b"].
                if (queryParams.containsKey("partnerSubgroups")) {
                    intent.putExtra(
                        "KEY_FILTER_PARTNER_SUBGROUPS",
                        arrayOf(queryParams["partnerSubgroups"])
                    )
                }
                // Only the presence of digitalCardSupport matters; any value, even an empty one,
                // turns the filter on.
                if (queryParams.containsKey("digitalCardSupport")) {
                    intent.putExtra(
                        "KEY_FILTER_SHOW_DIGITAL_CARD_FILTER", true
                    )
                }
                slideFromBottom = true
            }
            "back" -> {
                trackNewsletterAction(DCTrackingManager.ptpStoreFinderBakery.pageName, queryParams)
                // Opens the store finder with fixed subgroup and store group filters; the link's
                // own parameters are used only for tracking.
                intent = Intent(activity, StoreFinderActivity::class.java)
                intent.putExtra(
                    "KEY_FILTER_PARTNER_SUBGROUPS", arrayOf("VEC")
                )
                intent.putExtra(
                    "KEY_FILTER_PARTNER_STOREGROUPID", arrayOf("BACK")
                )
                slideFromBottom = true
            }
            "gastro" -> {
                trackNewsletterAction(DCTrackingManager.ptpStoreFinderGastro.pageName, queryParams)
                // Same fixed filters as the back link except for the store group value.
                intent = Intent(activity, StoreFinderActivity::class.java)
                intent.putExtra(
                    "KEY_FILTER_PARTNER_SUBGROUPS", arrayOf("VEC")
                )
                intent.putExtra(
                    "KEY_FILTER_PARTNER_STOREGROUPID", arrayOf("GASTRO")
                )
                slideFromBottom = true
            }
            "partnerDetails", "onlineShopDetails" -> {
                trackNewsletterAction(DCTrackingManager.ptpOnlineShopsDetail.pageName, queryParams)
                // Without partnerName nothing happens here and the lottery lookup runs.
                if (queryParams.containsKey("partnerName")) {
                    // The partner is looked up locally by the current card number and the link's
                    // partnerName, and the result is passed on together with the name.
                    val partner = AppRepositories.partnerRepository.getLocalPartnerByPartnerName(
                        SessionManager.cardNumber,
                        queryParams["partnerName"]!!
                    )
                    if (activity !is BottomNavigationActivity) {
                        intent = Intent(activity, BottomNavigationActivity::class.java)
                        intent.putExtra("KEY_NAVIGATE_TO_TAB", 1)
                        intent.putExtra("KEY_OPEN_PARTNER_DETAILS", partner)
                        intent.putExtra(
                            "KEY_OPEN_PARTNER_NAME_DETAILS",
                            queryParams["partnerName"]
                        )
                        slideFromBottom = false
                    } else {
                        // For an existing bottom navigation the values are stored on the activity
                        // and tab 1 is selected; slideFromBottom is left as it was.
                        activity.openPartnerDetailsForPartner = partner
                        activity.openPartnerDetailsForPartnerName = queryParams["partnerName"]
                        activity.onTabSelected(1, false)
                    }
                }
            }
            "partners", "onlineshops" -> {
                trackNewsletterAction(DCTrackingManager.ptpOnlineShops.pageName, queryParams)
                // No cast is needed here, because the is check smart casts activity for the whole
                // block.
                if (activity is BottomNavigationActivity) {
                    val fragment = activity.supportFragmentManager.findFragmentByTag(
                        OnlineShopsFragment.TAG
                    )
                    // A visible online shops fragment applies each present key independently, so
                    // one link may scroll and filter at once; categoryKey is a comma list.
                    if (fragment != null && fragment is OnlineShopsFragment && fragment.isVisible) {
                        if (queryParams.containsKey("partnerName")) {
                            fragment.scrollToPartnerName(queryParams["partnerName"]!!)
                        }
                        if (queryParams.containsKey("advertisementPosition")) {
                            fragment.scrollToAdvertisementPosition(queryParams["advertisementPosition"]!!)
                        }
                        if (queryParams.containsKey("categoryKey")) {
                            fragment.filterCategories(
                                queryParams["categoryKey"]?.split(",")
                            )
                        }
                    } else {
                        // If the fragment is not visible, the values are stored on the activity,
                        // nulls included, so keys absent from the link clear earlier values before
                        // tab 1 is selected.
                        activity.partnerName = queryParams["partnerName"]
                        activity.advertisementPosition = queryParams["advertisementPosition"]
                        activity.filterOnlineShops = queryParams["categoryKey"]?.split(",")
                        activity.onTabSelected(1, false)
                    }
                } else {
                    intent = Intent(activity, BottomNavigationActivity::class.java)
                    intent.putExtra("KEY_NAVIGATE_TO_TAB", 1)
                    intent.putExtra("KEY_PARTNER_NAME", queryParams["partnerName"])
                    // Here advertisementPosition defaults to 0 both when absent and when
                    // non-numeric ('x' gives 0), whereas the coupon branch puts null.
                    intent.putExtra(
                        "KEY_ADVERTISEMENT_POSITION",
                        if (queryParams.containsKey("advertisementPosition")) (queryParams["advertisementPosition"] ?: "0").toIntOrNull() ?: 0 else 0
                    )
                    intent.putExtra(
                        "KEY_FILTER_ONLINE_SHOPS",
                        queryParams["categoryKey"]?.split(",")?.toTypedArray()
                    )
                }
                slideFromBottom = false
            }
            "onlineshopsInfo" -> {
                // ptpOnlineShopsInfos has no case in trackNewsletterAction, so this page name
                // falls to the generic kampagne/uebersicht parameter.
                trackNewsletterAction(DCTrackingManager.ptpOnlineShopsInfos.pageName, queryParams)
                intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("KEY_NAVIGATE_TO_TAB", 1)
                intent.putExtra("KEY_OPEN_ONLINE_SHOPS_INFO", true)
                slideFromBottom = false
            }
            "myaccount" -> {
                trackNewsletterAction(DCTrackingManager.ptpMyAccountLogin.pageName, queryParams)
                intent = Intent(activity, MyAccountSubActivity::class.java)
                slideFromBottom = true
            }
            "myaccountdata" -> {
                // Uses the same tracking page as myaccount but opens MyAccountActivity.
                trackNewsletterAction(DCTrackingManager.ptpMyAccountLogin.pageName, queryParams)
                intent = Intent(activity, MyAccountActivity::class.java)
                slideFromBottom = true
            }
            "inbox" -> {
                trackNewsletterAction(DCTrackingManager.ptpInbox.pageName, queryParams)
                intent = Intent(activity, InboxActivity::class.java)
                slideFromBottom = false
            }
            "digitalCard" -> {
                trackNewsletterAction(DCTrackingManager.ptpDigitalCard.pageName, queryParams)
                intent = Intent(activity, BottomNavigationActivity::class.java)
                // Tab index 2 is used for both digital card links; the info variant adds a flag to
                // open the instructions.
                intent.putExtra("KEY_NAVIGATE_TO_TAB", 2)
                slideFromBottom = false
            }
            "digitalCardInfo" -> {
                trackNewsletterAction(DCTrackingManager.ptpDigitalCardInstruction.pageName, queryParams)
                intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("KEY_NAVIGATE_TO_TAB", 2)
                intent.putExtra("KEY_OPEN_DIGITAL_CARD_INFO", true)
                slideFromBottom = false
            }
            "couponsInfo" -> {
                // Like the online shop info page, ptpCouponCenterInfos is not matched in
                // trackNewsletterAction and gets the generic parameter.
                trackNewsletterAction(DCTrackingManager.ptpCouponCenterInfos.pageName, queryParams)
                intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("KEY_NAVIGATE_TO_TAB", 0)
                intent.putExtra("KEY_OPEN_COUPON_CENTER_INFO", true)
                slideFromBottom = false
            }
            "menu" -> {
                trackNewsletterAction(DCTrackingManager.ptpMenu.pageName, queryParams)
                intent = Intent(activity, BottomNavigationActivity::class.java)
                // Tab index 4 is the menu tab used only by this link.
                intent.putExtra("KEY_NAVIGATE_TO_TAB", 4)
                slideFromBottom = false
            }
            "restaurants" -> {
                trackNewsletterAction(DCTrackingManager.ptpRestaurantsOverview.pageName, queryParams)
                intent = Intent(activity, RestaurantsActivity::class.java)
                // invoiceId is optional; without it the restaurants screen opens without an
                // invoice extra.
                if (queryParams.containsKey("invoiceId")) {
                    intent.putExtra(
                        "KEY_INVOICE_ID", queryParams["invoiceId"]
                    )
                }
                slideFromBottom = false
            }
            "rate" -> {
                // The rating screen is opened without any tracking.
                intent = Intent(activity, RatingActivity::class.java)
                slideFromBottom = true
            }
            "share" -> {
                // Builds an ACTION_SEND text share wrapped in a system chooser; with a null
                // activity the subject, text and chooser title are null. The final block then sets
                // NEW_TASK and CLEAR_TOP on the chooser intent.
                intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity?.getString(R.string.shareapp_lbl_subject_android)
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity?.getString(R.string.shareapp_txt_content_android)
                )
                intent.setType("text/plain")
                intent = Intent.createChooser(
                    intent,
                    activity?.getString(R.string.shareapp_hdl_share_android)
                )
                slideFromBottom = true
            }
            "webview" -> {
                if (queryParams.containsKey("url")) {
                    val url = queryParams["url"] ?: ""
                    // market: links are started right here. This block declares its own local
                    // intent, so the outer intent stays null and the lottery lookup runs with the
                    // name webview. The transition used here is whatever was left from before,
                    // since slideFromBottom is set only after this block.
                    if (url.startsWith("market:")) {
                        // Tries the market link, then an "app"-prefixed link, then the Play Store web page
                        try {
                            var intent: Intent = Intent(Intent.ACTION_VIEW)
                            intent.setData(Uri.parse(url))
                            activity?.startActivity(intent)
                            activity?.overridePendingTransition(
                                if (slideFromBottom) R.anim.slide_from_bottom else R.anim.animate_nothing,
                                R.anim.animate_nothing
                            )
                        } catch (e2: ActivityNotFoundException) {
                            try {
                                var intent: Intent = Intent(Intent.ACTION_VIEW)
                                intent.setData(Uri.parse("app$url"))
                                activity?.startActivity(intent)
                                activity?.overridePendingTransition(
                                    if (slideFromBottom) R.anim.slide_from_bottom else R.anim.animate_nothing,
                                    R.anim.animate_nothing
                                )
                            } catch (e3: ActivityNotFoundException) {
                                val uri = Uri.parse(url)
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/" + uri.host + "?" + uri.query)
                                )
                                activity?.startActivity(intent)
                                activity?.overridePendingTransition(
                                    if (slideFromBottom) R.anim.slide_from_bottom else R.anim.animate_nothing,
                                    R.anim.animate_nothing
                                )
                            }
                        }
                    } else {
                        // Any other URL opens WebActivity as an overlay, with an empty title and
                        // the tracking view webview.default unless the link supplies title or
                        // trackingView.
                        intent = Intent(activity, WebActivity::class.java)
                        intent.putExtra(WebActivity.KEY_URL_TO_LOAD, queryParams["url"])
                        intent.putExtra(
                            WebActivity.KEY_PAGE_TITLE,
                            if (queryParams.containsKey("title")) queryParams["title"] else ""
                        )
                        intent.putExtra(WebActivity.KEY_OVERLAY, true)
                        intent.putExtra(
                            WebActivity.KEY_TRACKING_VIEW_NAME,
                            if (queryParams.containsKey("trackingView")) queryParams["trackingView"] else "webview.default"
                        )
                    }
                }
                // Set even when no url was given and nothing is started.
                slideFromBottom = true
            }
            "ssowebview" -> {
                // The three sso variants build the same WebActivity overlay as webview, without
                // the market handling, and differ only in the extra flag: KEY_SSO here and for
                // ssowebviewrefreshtoken, KEY_SSO_JAVASCRIPT for ssowebviewjavascript.
                trackNewsletterAction(DCTrackingManager.ptpWebViewSSO.pageName, queryParams)
                if (queryParams.containsKey("url")) {
                    intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(WebActivity.KEY_URL_TO_LOAD, queryParams["url"])
                    intent.putExtra(
                        WebActivity.KEY_PAGE_TITLE,
                        if (queryParams.containsKey("title")) queryParams["title"] else ""
                    )
                    intent.putExtra(WebActivity.KEY_OVERLAY, true)
                    intent.putExtra(
                        WebActivity.KEY_TRACKING_VIEW_NAME,
                        if (queryParams.containsKey("trackingView")) queryParams["trackingView"] else "webview.default"
                    )
                    intent.putExtra(WebActivity.KEY_SSO, true)
                }
                slideFromBottom = true
            }
            "ssowebviewjavascript" -> {
                trackNewsletterAction(DCTrackingManager.ptpWebViewSSO.pageName, queryParams)
                if (queryParams.containsKey("url")) {
                    intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(WebActivity.KEY_URL_TO_LOAD, queryParams["url"])
                    intent.putExtra(
                        WebActivity.KEY_PAGE_TITLE,
                        if (queryParams.containsKey("title")) queryParams["title"] else ""
                    )
                    intent.putExtra(WebActivity.KEY_OVERLAY, true)
                    intent.putExtra(
                        WebActivity.KEY_TRACKING_VIEW_NAME,
                        if (queryParams.containsKey("trackingView")) queryParams["trackingView"] else "webview.default"
                    )
                    intent.putExtra(WebActivity.KEY_SSO_JAVASCRIPT, true)
                }
                slideFromBottom = true
            }
            "ssowebviewrefreshtoken" -> {
                trackNewsletterAction(DCTrackingManager.ptpWebViewSSO.pageName, queryParams)
                if (queryParams.containsKey("url")) {
                    intent = Intent(activity, WebActivity::class.java)
                    intent.putExtra(WebActivity.KEY_URL_TO_LOAD, queryParams["url"])
                    intent.putExtra(
                        WebActivity.KEY_PAGE_TITLE,
                        if (queryParams.containsKey("title")) queryParams["title"] else ""
                    )
                    intent.putExtra(WebActivity.KEY_OVERLAY, true)
                    intent.putExtra(
                        WebActivity.KEY_TRACKING_VIEW_NAME,
                        if (queryParams.containsKey("trackingView")) queryParams["trackingView"] else "webview.default"
                    )
                    intent.putExtra(WebActivity.KEY_SSO, true)
                }
                slideFromBottom = true
            }
            "bonusshop", "bonusShop" -> {
                trackNewsletterAction(DCTrackingManager.ptpBonusShop.pageName, queryParams)
                // The target URL is kept in SessionManager.bonusShopTargetUrl and also sent as an
                // extra; KEY_SSO and tab 3 are set whether or not a url was given.
                if (queryParams.containsKey("url")) {
                    SessionManager.bonusShopTargetUrl = queryParams["url"] ?: ""
                    intent = Intent(activity, BottomNavigationActivity::class.java)
                    intent.putExtra(WebActivity.KEY_URL_TO_LOAD, queryParams["url"])
                } else {
                    intent = Intent(activity, BottomNavigationActivity::class.java)
                }
                intent.putExtra(WebActivity.KEY_SSO, true)
                intent.putExtra("KEY_NAVIGATE_TO_TAB", 3)
                slideFromBottom = false
            }
            "prospekte" -> {
                // Opens the brochure screen without tracking; identifier, when present, becomes
                // the brochure id.
                intent = Intent(activity, OfferistaActivity::class.java)
                if (queryParams.containsKey("identifier")) {
                    intent.putExtra("KEY_BROCHURE_ID", queryParams["identifier"])
                }
                slideFromBottom = true
            }
            "seasonalCampaign" -> {
                trackNewsletterAction(DCTrackingManager.ptpLandingPage.pageName, queryParams)
                intent = Intent(activity, LandingPageActivity::class.java)
                if (queryParams.containsKey("identifier")) {
                    // identifier selects the landing page, and the same value fills the tracked
                    // page name.
                    intent.putExtra("KEY_LANDINGPAGE_NAME", queryParams["identifier"])
                }
                slideFromBottom = false
            }
            "scanner" -> {
                intent = Intent(activity, ScannerActivity::class.java)
                // The scanner opens in coupon-trigger mode; no tracking is sent.
                intent.putExtra("KEY_SCAN_TYPE", ScannerActivity.ScanType.TRIGGER_COUPONS)
                slideFromBottom = true
            }
            "punktesudoku" -> {
                trackNewsletterAction(DCTrackingManager.ptpSudoku.pageName, queryParams)
                intent = Intent(activity, SudokuActivity::class.java)
                slideFromBottom = false
            }
            "scoring" -> {
                trackNewsletterAction(DCTrackingManager.ptpPoints.pageName, queryParams)
                intent = Intent(activity, MyPointsActivity::class.java)
                slideFromBottom = true
            }
            "quiz" -> {
                trackNewsletterAction(DCTrackingManager.ptpQuizOverview.pageName, queryParams)
                intent = Intent(activity, QuizActivity::class.java)
                if (queryParams.containsKey("identifier")) {
                    intent.putExtra("KEY_QUIZ_ID", queryParams["identifier"])
                }
                slideFromBottom = true
            }
            "tutorial" -> {
                // Opens the bottom navigation with the tutorial flag and no tab.
                intent = Intent(activity, BottomNavigationActivity::class.java)
                intent.putExtra("KEY_TUTORIAL", true)
                slideFromBottom = false
            }
            "gameWorld" -> {
                trackNewsletterAction(DCTrackingManager.ptpGameWorld.pageName, queryParams)
                intent = Intent(activity, GameWorldActivity::class.java)
                slideFromBottom = true
            }
            "gameWorldInfo" -> {
                trackNewsletterAction(DCTrackingManager.ptpGameWorldInfo.pageName, queryParams)
                intent = Intent(activity, GameWorldActivity::class.java)
                // The info variant opens the same activity, reuses the KEY_TUTORIAL extra and has
                // no slide transition.
                intent.putExtra("KEY_TUTORIAL", true)
                slideFromBottom = false
            }
            "legal" -> {
                intent = Intent(activity, RightsActivity::class.java)
                slideFromBottom = true
            }
            "faq" -> {
                intent = Intent(activity, WebActivity::class.java)
                // The FAQ, privacy and imprint pages take their URL and title from string
                // resources, so the link needs no parameters; with a null activity both extras are
                // null.
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, activity?.getString(R.string.webview_url_faq))
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, activity?.getString(R.string.menu_itm_faq))
                intent.putExtra(WebActivity.KEY_OVERLAY, true)
                slideFromBottom = true
            }
            "contact" -> {
                intent = Intent(activity, ContactActivity::class.java)
                slideFromBottom = true
            }
            "privacypolicy" -> {
                intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, activity?.getString(R.string.webview_url_privacypolicy))
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, activity?.getString(R.string.legal_btn_privacytermsprogram))
                intent.putExtra(WebActivity.KEY_OVERLAY, true)
                slideFromBottom = true
            }
            "imprint" -> {
                intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, activity?.getString(R.string.webview_url_imprint))
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, activity?.getString(R.string.legal_btn_imprint))
                intent.putExtra(WebActivity.KEY_OVERLAY, true)
                slideFromBottom = true
            }
            "privacypolicyapp" -> {
                intent = Intent(activity, WebActivity::class.java)
                intent.putExtra(WebActivity.KEY_URL_TO_LOAD, activity?.getString(R.string.webview_url_privacyprotection_app))
                intent.putExtra(WebActivity.KEY_PAGE_TITLE, activity?.getString(R.string.legal_btn_privacytermsapp))
                // Only the app privacy page also asks WebActivity to show the privacy setting.
                intent.putExtra(WebActivity.KEY_SHOW_PRIVACY_SETTING, true)
                intent.putExtra(WebActivity.KEY_OVERLAY, true)
                slideFromBottom = true
            }
        }
        // Reached only when no branch built an intent. The name is compared with each current
        // lottery's deeplink and the first match creates the intent; a missing name is null here
        // and is compared as null.
        if (intent == null) {
            val lottery =
                LotteryManager.getCurrentLotteries().firstOrNull { it.deeplink == name }
            if (lottery != null) {
                // createLotteryIntent may return null, hence the safe calls below; the tracking
                // further down still runs in that case.
                intent = lottery.createLotteryIntent(activity)
                if (lottery is BingoLottery) {
                    // For bingo, inapp=true sets NEW_TASK and CLEAR_TOP early, and identifier is
                    // passed on even when inapp is absent. The code goes under KEY_BINGO_CODE,
                    // while the mystery lottery uses KEY_CODE.
                    if (queryParams.containsKey("identifier")) {
                        val inapp = queryParams["inapp"]
                        val identifier = queryParams["identifier"]
                        if (inapp == "true" && intent != null) {
                            intent?.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        intent?.putExtra("KEY_NAVIGATE_TO_IDENTIFIER", identifier)
                    }
                    if (queryParams.containsKey("code")) {
                        val code = queryParams["code"]
                        intent?.putExtra("KEY_BINGO_CODE", code)
                    }
                } else if (lottery is MysteryLottery) {
                    if (queryParams.containsKey("code")) {
                        val code = queryParams["code"]
                        intent?.putExtra("KEY_CODE", code)
                    }
                }
                val pageName: String
                // The page name falls back from pageName to formId to an empty string.
                if(lottery.pageName == null){
                    pageName = lottery.formId ?: ""
                }else{
                    pageName = lottery.pageName ?: ""
                }
                // Only the page name of this temporary parameter is used; trackNewsletterAction
                // matches it against its known pages or builds its own generic one.
                trackNewsletterAction(DCTrackingManager.PageTrackingParameter(pageName, "kampagne", "uebersicht").pageName, queryParams)
                slideFromBottom = false
            }
        }
        if (intent != null) {
            // From LaunchActivity the intent is dropped: nothing is started, although the tracking
            // and state changes made above have already taken effect.
            if (activity !is LaunchActivity) {
                // setFlags replaces any flags set by the branches, so every started intent ends up
                // with exactly NEW_TASK and CLEAR_TOP.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity?.startActivity(intent)
                // The enter animation follows the branch's slideFromBottom, and the exit animation
                // is always animate_nothing.
                activity?.overridePendingTransition(
                    if (slideFromBottom) R.anim.slide_from_bottom else R.anim.animate_nothing,
                    R.anim.animate_nothing
                )
            }
        }
    }
}
