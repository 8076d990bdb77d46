/*
 * Derives display and tracking values for a Coupon from its partner fields, date fields and
 * status, plus a few session and repository lookups. The partner-kind checks are built from
 * hasPublicPartnerId, a partnerSubgroup code, or a case-insensitive name match. The button-text
 * functions combine these checks in a fixed order, and the first matching branch wins. The date
 * helpers read the current clock on each call, so their results change over time. showCartDrawable
 * reuses the button-text results, so reordering those branches also changes which coupons show the
 * cart.
 */
package de.zennofen.app.repositories.dc.repositories.coupons

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import java.util.Calendar
import java.util.Date

/**
 * Prefers affiliateURLApp over productUrl; null and blank both count as missing, so a blank
 * affiliate link falls through to productUrl, and the result is never null.
 */
val Coupon.url: String
    get() = when {
        !affiliateURLApp.isNullOrBlank() -> affiliateURLApp ?: ""
        !productUrl.isNullOrBlank() -> productUrl ?: ""
        else -> ""
    }

/**
 * Reads locally stored coupons for the session's card number and this partner; one REG coupon
 * among them gives "mitCoupon", while an empty list or NRG-only results give "ohneCoupon".
 */
fun Coupon.couponCB4Tracking(): String {
    // mitCoupon oder ohneCoupon
    val coupons = AppRepositories.couponRepository.getLocalCouponWithPartnerName(SessionManager.userCardNumber, partnerName)

    return when {
        coupons.any { it.status == CouponStatus.REG } -> "mitCoupon"
        coupons.any { it.status == CouponStatus.NRG } -> "ohneCoupon"
        else -> "ohneCoupon"
    }
}

/**
 * extension vars
 */
var isList: Boolean = false

/**
 * daysBetween rounds partial days up, then subtracts one: a registrationFrom 2.5 days ahead takes
 * 3 steps and yields 2, and one already in the past yields -1.
 */
val Coupon.availableDays: Int
    get() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = registrationFrom
        return daysBetween(startDate, endDate).toInt()
    }

/**
 * Same count toward visibleTo; a visibleTo exactly one day ahead takes one step and gives 0.
 */
val Coupon.validDays: Int
    get() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = visibleTo
        return daysBetween(startDate, endDate).toInt()
    }

/**
 * visibleTo is passed first, so the result is visibleTo minus now; integer division truncates
 * toward zero, so 90 minutes left gives 1, 30 minutes past gives 0 and 90 minutes past gives -1.
 */
val Coupon.validHours: Int
    get() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = visibleTo
        return hoursBetween(endDate, startDate).toInt()
    }

/**
 * The arguments are swapped relative to validDays, so this counts days since visibleFrom: 4.5 days
 * ago takes 5 steps and gives 4, and a future visibleFrom gives -1.
 */
val Coupon.visibleDays: Int
    get() {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.time = visibleFrom
        return daysBetween(endDate, startDate).toInt()
    }

// region Private functions

// Counts whole days from startDate up to endDate, minus one; advances startDate in place
private fun daysBetween(startDate: Calendar, endDate: Calendar): Long {
    var daysBetween: Long = 0

    // The loop mutates startDate, so each getter passes freshly created Calendars; it iterates
    // once per day, so distant dates mean more iterations.
    while (startDate.before(endDate)) {
        startDate.add(Calendar.DAY_OF_MONTH, 1)
        daysBetween++
    }
    return daysBetween - 1
}

private fun hoursBetween(startDate: Calendar, endDate: Calendar): Long {

    // The result is the first argument minus the second, in milliseconds, so it is positive only
    // when startDate is the later date.
    val diff = startDate.time.time - endDate.time.time

    return diff / 1000 / 60 / 60
}

// endregion
/**
 * function calls
 */
fun Coupon.isCouponHidden(): Boolean {
    // A hidden coupon still counts as shown once it is REG or its publicPromotionId is in the
    // session's triggeredCoupons; !== on an enum constant behaves like != because each constant is
    // a single instance.
    return hidden && status !== CouponStatus.REG && !SessionManager.triggeredCoupons.contains(publicPromotionId)
}

fun Coupon.isExpired(): Boolean {
    val now = Date()
    // Expiry follows the end of the registration window, not visibleTo, so a coupon can be expired
    // while isVisiblePeriod is still true.
    return registrationTo.before(now)
}

val Coupon.isAsProductFinder: Boolean
    get() = asProductFinder

fun Coupon.setAsProductFinder(productFinder: Boolean) {
    asProductFinder = productFinder
}

/**
 * isList is one top-level flag shared by all coupons, so the receiver is ignored and the last call
 * wins everywhere.
 */
fun Coupon.setList(list: Boolean) {
    isList = list
}

/**
 * A null externalId returns false instead of throwing.
 */
fun Coupon.isManualSortedCouponPos1(): Boolean {
    return externalId?.startsWith("0010") == true
}

fun Coupon.isManualSortedCouponPos2(): Boolean {
    return externalId?.startsWith("0020") == true
}

fun Coupon.isManualSortedCouponPos3(): Boolean {
    return externalId?.startsWith("0030") == true
}

fun Coupon.isNew(): Boolean {
    // Here isNew is the Coupon member property, not this function; the coupon must also be shown
    // and have NRG status.
    return isNew && !isCouponHidden() && status === CouponStatus.NRG
}

fun Coupon.isOnline(): Boolean {
    // && binds tighter than ||, so !isBonScan only qualifies the affiliateURLApp check; any of the
    // first three conditions alone makes the coupon online.
    return hasPublicPartnerId("720") ||
            partnerSubgroup == "DCO" ||
            !productUrl.isNullOrBlank() ||
            !affiliateURLApp.isNullOrBlank() && !isBonScan
}

fun Coupon.isOnlineShop(): Boolean {
    return hasPublicPartnerId("060") ||
            hasPublicPartnerId("121") ||
            hasPublicPartnerId("155") ||
            hasPublicPartnerId("156") ||
            hasPublicPartnerId("720")
}

fun Coupon.isOnlineShopSpecial(): Boolean {
    // All three conditions must hold, unlike the other partner checks, which accept any single
    // clue.
    return hasPublicPartnerId("720") &&
            partnerSubgroup == "DCO" &&
            partnerName.contains("Online-Shop-Special", true)
}

fun Coupon.isRegistrationPeriod(): Boolean {
    val date = Date()
    // Both bounds are exclusive: at exactly registrationFrom or registrationTo the coupon is
    // outside the period.
    return date.after(registrationFrom) && date.before(registrationTo)
}

val Coupon.isVisiblePeriod: Boolean
    get() {
        val date = Date()
        return date.after(visibleFrom) && date.before(visibleTo)
    }

val Coupon.isBonScan: Boolean
    get() {
        return hasPublicPartnerId("042") ||
                partnerSubgroup == "BON" ||
                couponApplication == CouponApplication.BONSCANCOUPON
    }

val Coupon.isBonusShop: Boolean
    get() {
        // Any single clue suffices; the two URL checks treat a null affiliateURLApp as no match.
        return hasPublicPartnerId("060") ||
                partnerSubgroup == "DCP" ||
                partnerName.contains("prämie", true) ||
                affiliateURLApp?.contains("bonusshop", true) == true ||
                affiliateURLApp?.contains("praemien", true) == true
    }

private val Coupon.isCosmosDirekt: Boolean
    get() = hasPublicPartnerId("156") ||
            partnerSubgroup == "CSM" ||
            partnerName.contains("cosmos", true)

private val Coupon.isEWieEinfach: Boolean
    get() =
        hasPublicPartnerId("155") ||
                partnerSubgroup == "EWI" ||
                partnerName.contains("einfach", true)

private val Coupon.isRofu: Boolean
    get() = hasPublicPartnerId("150") ||
            partnerSubgroup == "ROF" ||
            partnerName.contains("rofu", true)

private val Coupon.isHandyService: Boolean
    get() = hasPublicPartnerId("605") ||
            partnerSubgroup == "PRO" ||
            partnerName.contains("handyservice", true)

val Coupon.isGameworld: Boolean
    get() = hasPublicPartnerId("044") && partnerSubgroup == "ADV" ||
            hasPublicPartnerId("046") && partnerSubgroup == "ADV" ||
            partnerName.contains("spielewelt", true)

val Coupon.isProspektwelt: Boolean
    get() = hasPublicPartnerId("043") && partnerSubgroup == "ADV" ||
            partnerName.contains("prospektwelt", true)

fun Coupon.getActivateText(isOnlineShops: Boolean = false): Int {
    // The first matching branch wins, so an online coupon that is both bonscan and gameworld gets
    // the activate text; isOnlineShops only turns a plain online coupon from gotoshop into
    // gotooffer.
    var stringId = R.string.coupon_btn_digital_card

    when {
        asProductFinder -> stringId = R.string.coupon_btn_activate
        isOnline() -> when {
            Utils.isNativeAppInstalled(partnerName) -> stringId = R.string.coupon_btn_gotoapp
            isBonScan -> stringId = R.string.coupon_btn_activate
            isGameworld -> stringId = R.string.coupon_btn_gameworld
            isProspektwelt -> stringId = R.string.coupon_btn_prospektwelt
            isOnlineShopSpecial() -> stringId = R.string.coupon_btn_select_shop
            isOnlineShops || isEWieEinfach || isCosmosDirekt || isRofu || isHandyService || isBonusShop -> stringId = R.string.coupon_btn_gotooffer
            else -> stringId = R.string.coupon_btn_gotoshop
        }
        else -> when {
            isGameworld -> stringId = R.string.coupon_btn_gameworld
            else -> stringId = R.string.coupon_btn_activate
        }
    }

    return stringId
}

val Coupon.activatedText: Int
    get() {
        // Unlike getActivateText, non-online coupons also get partner-specific texts, and the
        // partner-offer check comes before bonscan, so a bonus-shop coupon that is also bonscan
        // shows gotooffer.
        var stringId = R.string.coupon_btn_digital_card

        when {
            asProductFinder -> stringId = R.string.coupon_btn_activated
            isOnline() -> when {
                Utils.isNativeAppInstalled(partnerName) -> stringId = R.string.coupon_btn_gotoapp
                isEWieEinfach || isCosmosDirekt || isRofu || isHandyService || isBonusShop -> stringId = R.string.coupon_btn_gotooffer
                isBonScan -> stringId = R.string.coupon_btn_bonscan
                isGameworld -> stringId = R.string.coupon_btn_gameworld
                isProspektwelt -> stringId = R.string.coupon_btn_prospektwelt
                isBonusShop -> stringId = R.string.coupon_btn_gotoshop
                isOnlineShopSpecial() -> stringId = R.string.coupon_btn_select_shop
                else -> stringId = R.string.coupon_btn_gotoshop
            }
            isEWieEinfach || isCosmosDirekt || isRofu || isHandyService || isBonusShop -> stringId = R.string.coupon_btn_gotooffer
            isBonScan -> stringId = R.string.coupon_btn_bonscan
            isGameworld -> stringId = R.string.coupon_btn_gameworld
            isProspektwelt -> stringId = R.string.coupon_btn_prospektwelt
            else -> stringId = R.string.coupon_btn_digital_card
        }

        return stringId
    }

private fun Coupon.hasPublicPartnerId(partnerId: String): Boolean {
    // Elvis binds tighter than ||, so a null publicPartnerIds or publicPartnerId only counts as no
    // match on its own side.
    return publicPartnerIds?.contains(partnerId) ?: false || publicPartnerId?.contains(partnerId) ?: false
}

fun Coupon.showCartDrawable(isOnlineShops: Boolean = false): Boolean {
    return when {
        asProductFinder -> false
        isOnline() -> when {
            Utils.isNativeAppInstalled(partnerName) -> true
            isOnlineShopSpecial() -> false
            isEWieEinfach || isCosmosDirekt || isRofu || isHandyService -> true
            isBonScan || isGameworld || isProspektwelt -> false
            else -> when (status) {
                CouponStatus.NRG -> getActivateText(isOnlineShops) == R.string.coupon_btn_gotoshop || getActivateText(isOnlineShops) == R.string.coupon_btn_gotoapp
                CouponStatus.REG -> activatedText == R.string.coupon_btn_gotoshop || activatedText == R.string.coupon_btn_gotoapp
                else -> false
            }
        }
        else -> false
    }
}

/**
 * other helper methods
 */
fun Coupon.defaultTrackingParams(): HashMap<String, String> {
    val params = HashMap<String, String>()

    // A null partnerSubgroup or publicPartnerIds becomes an empty string, so every key except "1"
    // is always present; the publicPartnerIds are joined with commas.
    params["11"] = partnerName
    params["13"] = publicPromotionId
    params["15"] = partnerSubgroup ?: ""
    params["14"] = publicPartnerIds?.joinToString(separator = ",") ?: ""

    if (url.isNotEmpty()) params["1"] = url

    return params
}

fun Coupon.updateValues(updatedCoupon: Coupon, updateHidden: Boolean = false) {
    // Copies only these fields; dates, status and partner data keep their current values, and
    // hidden is copied only when updateHidden is true.
    sortIndex = updatedCoupon.sortIndex
    isNew = updatedCoupon.isNew
    if (updateHidden) hidden = updatedCoupon.hidden
    isLoading = updatedCoupon.isLoading
    isForSync = updatedCoupon.isForSync
    distanceToNextStore = updatedCoupon.distanceToNextStore
}

// Callers also read these in function form (or the functions above in property form).
@JvmName("validDaysOf") fun Coupon.getValidDays(): Int = validDays
@JvmName("visibleDaysOf") fun Coupon.getVisibleDays(): Int = visibleDays
@JvmName("activatedTextOf") fun Coupon.getActivatedText(): Int = activatedText
@JvmName("isInVisiblePeriod") fun Coupon.isVisiblePeriod(): Boolean = isVisiblePeriod
val Coupon.isCouponHidden: Boolean @JvmName("isCouponHiddenValue") get() = isCouponHidden()
val Coupon.isExpired: Boolean @JvmName("isExpiredValue") get() = isExpired()
