/*
 * List item for an empty coupon section, with default string resources for body and button and an
 * optional button callback. Data-class equality also compares the callback instance.
 */
package de.zennofen.app.ui.receiptscanner

import androidx.annotation.StringRes
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.BaseListItem

data class EmptyReceiptScannerCouponsSection(
    @StringRes val textBodyRes: Int = R.string.receipt_scanner_overview_empty_coupon_list_body,
    @StringRes val textBtnRes: Int = R.string.receipt_scanner_overview_empty_coupon_list_btn,
    val onButtonAction: (() -> Unit)? = null
) : BaseListItem(TYPE_RECEIPT_SCAN_COUPONS_EMPTY)
