/*
 * Turns one shop offer for a product into the display strings and flags that a data-binding layout
 * reads, with German texts such as shipping cost, bonus points and price. Every getter recomputes
 * its value from shopItem on each read and stores nothing itself. Missing shop, incentive or user
 * data falls back to zero, empty or false rather than failing.
 */
package de.zennofen.app.ui.shopping.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.ui.shopping.ShoppingUtils
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class ShoppingProductShopsViewModel(private val shopItem: ShoppingProductShopsItem) : BaseObservable() {

    @get:Bindable
    val deliveryInfo: String
        get() {
            // A missing shop or fee counts as 0 cents, which selects the free-shipping text.
            val deliveryFee = shopItem.shop?.deliveryFeeInCent ?: 0
            val deliveryTime = shopItem.shop?.deliveryTime ?: ""

            return when {
                deliveryFee == 0 -> when {
                    deliveryTime.isEmpty() -> "Versandkostenfrei"
                    else -> "Versandkostenfrei, $deliveryTime"
                }
                else -> {
                    // Example: 495 cents gives 4.95f, which is formatted to two decimals and then
                    // gets a decimal comma, "4,95", so the result is "Versand: 4,95 €".
                    val deliveryFeeString =
                        String.format("%.2f", deliveryFee.toFloat() / 100).replace(".", ",")
                    when {
                        deliveryTime.isEmpty() -> "Versand: $deliveryFeeString €"
                        else -> "Versand: $deliveryFeeString €, $deliveryTime"
                    }
                }
            }
        }

    /**
     * A null incentive makes this compare null with "NONE", so the result is true.
     */
    @get:Bindable val hasIncentiveAmount: Boolean
        get() = shopItem.incentive?.incentiveType != "NONE"

    @get:Bindable
    val incentiveAmount: String
        get() {
            // A missing amount shows as "0 Punkte". German grouping with no fraction digits turns
            // 1500 into "1.500 Punkte".
            val amount = shopItem.incentive?.amount?.let { it } ?: 0
            val numberFormat = NumberFormat.getInstance(Locale.GERMAN)
            numberFormat.maximumFractionDigits = 0
            val amountString = "${numberFormat.format(amount.toDouble())} Punkte"

            // The coupon suffix appears only when hasCoupons is exactly true; null counts as
            // false.
            return if (shopItem.user?.hasCoupons == true)
                "$amountString + Coupon"
            else amountString
        }

    @get:Bindable
    val price: String
        get() = when (shopItem.shop?.isBonusShop ?: false) {
            true -> {
                val priceInBonus = shopItem.shop?.priceInCent?.let { it } ?: 0
                // For bonus shops priceInCent is shown as a point count without dividing by 100:
                // 12345 is formatted with US symbols as "12,345", and swapping the separator gives
                // "12.345 Punkte".
                DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(priceInBonus).replace(",", ".") + " Punkte"
            }
            else -> ShoppingUtils.getFormattedPrice((shopItem.shop?.priceInCent?.let { it } ?: 0) / 100f)
        }

    @get:Bindable
    val isBestDeal: Boolean
        get() = shopItem.shop?.isBestDeal?.let { it } ?: false

    @get:Bindable
    val isBonusShop: Boolean
        get() = shopItem.shop?.isBonusShop?.let { it } ?: false

}
