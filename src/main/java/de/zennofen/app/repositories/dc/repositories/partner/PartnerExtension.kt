/*
 * Builds tracking data for a Partner. trackingParameter returns a small map for general events.
 * trackPartnerClicked formats the page name with the partner's name, fills a map with numbered
 * keys and sends it through DCTrackingManager.trackAction, picking the action name by whether the
 * caller passed page tracking. During that call the shared ptpOnlineShops pageName holds the
 * formatted value until it is restored at the end.
 */
package de.zennofen.app.repositories.dc.repositories.partner

import android.content.Context
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.Utils

/**
 * The result of Utils.nativeAppIsInstalled is appended straight after the name, with no separator.
 */
fun de.zennofen.app.repositories.dc.repositories.partner.Partner.trackingParameter(context: Context? = null): HashMap<String, String> =
    hashMapOf(
        "partnerName" to "$partnerName${
            Utils.nativeAppIsInstalled(
                context,
                partnerName
            )
        }",
        "publicPartnerId" to publicPartnerId
    ).apply {
        if (partnerURL.isNotEmpty()) {
            put("url", partnerURL)
        }
    }

/**
 * Function to track the OnPartnerClicked tracking event
 */
fun de.zennofen.app.repositories.dc.repositories.partner.Partner.trackPartnerClicked(
    partner: de.zennofen.app.repositories.dc.repositories.partner.Partner,
    pageTrackingParam: DCTrackingManager.PageTrackingParameter? = null,
    sortOrder: Int = 0,
    rowIndex: Int = 0,
    position: Int = 0
) {
    // Prefers partnerURL and falls back to affiliateURLApp, which may be empty too.
    val partnerUrl = if (partner.partnerURL.isEmpty()) {
        partner.affiliateURLApp
    } else {
        partner.partnerURL
    }

    // apply sets pageName on the shared ptpOnlineShops object itself, so its unformatted name is
    // kept here and put back after the action is tracked.
    val defaultPageName = DCTrackingManager.ptpOnlineShops.pageName
    var pageTracking =
        DCTrackingManager.ptpOnlineShops.apply {
            // pageName is a format pattern: "shop.%s" with partner "Foo" becomes "shop.Foo".
            pageName = String.format(pageName, partner.partnerName)
        }

    // The caller's object is changed in place and is not restored afterwards.
    if (pageTrackingParam != null) {
        pageTracking =
            pageTrackingParam.apply {
                pageName = String.format(pageName, partner.partnerName)
            }
    }

    val onPartnerClickedParams = HashMap<String, String>()
    onPartnerClickedParams["11"] = partner.partnerName
    onPartnerClickedParams["14"] = partner.publicPartnerId
    onPartnerClickedParams["15"] = partner.partnerSubgroup ?: ""
    if (partnerUrl.isNotEmpty()) {
        onPartnerClickedParams["1"] = partnerUrl
    }
    // Skipped at the default rowIndex 0. headline comes from the receiver, not from partner. With
    // sortOrder 2, rowIndex 1, position 0, headline "Top" and name "Foo", this gives
    // "2.onlineShopping.Top" and "1.1.Foo", since position is counted from 0 but sent counted from
    // 1.
    if (rowIndex > 0) {
        onPartnerClickedParams["30"] = String.format(
            "%s.%s.%s",
            sortOrder.toString(),
            "onlineShopping",
            headline
        )
        onPartnerClickedParams["31"] =
            String.format("%s.%s.%s", rowIndex, position + 1, partner.partnerName)
    }

    if (pageTrackingParam != null) {
        DCTrackingManager.trackAction(
            pageTracking,
            "buttonClick.onlineShoppenTile.partner",
            onPartnerClickedParams
        )
    } else {
        DCTrackingManager.trackAction(
            pageTracking,
            "click.topShop",
            onPartnerClickedParams
        )
    }
    // Puts back the unformatted pattern so the next call formats from it again.
    DCTrackingManager.ptpOnlineShops.pageName = defaultPageName
}
