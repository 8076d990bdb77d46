/*
 * A list item for the receipt scanner overview that holds resource ids for a header image, title,
 * body and button text, plus an optional end icon and click callback. The item type passed to
 * BaseListItem is TYPE_INFO_SECTION.
 */
package de.zennofen.app.ui.receiptscanner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.BaseListItem

/**
 * Represents an info section item.
 */
data class GenericInfoSection(
    @DrawableRes val drawableHeaderRes: Int,
    @StringRes val textTitleRes: Int,
    @StringRes val textBodyRes: Int,
    @StringRes val textButtonRes: Int,
    @DrawableRes var drawableButtonEnd: Int? = null,
    val onButtonAction: (() -> Unit)? = null
): BaseListItem(TYPE_INFO_SECTION) {

    /**
     * The factory fills in fixed resources for the scanner header, so callers only supply the
     * click callback, which may be null.
     */
    companion object {

        /**
         * Use this for predefined main header.
         */
        fun getPresetReceiptScannerHeader(onButtonAction: (() -> Unit)?) = GenericInfoSection(
            drawableHeaderRes = R.drawable.clear,
            textTitleRes = R.string.receipt_scanner_overview_info_header_title,
            textBodyRes = R.string.receipt_scanner_overview_info_header_body,
            textButtonRes = R.string.receipt_scanner_overview_info_header_btn,
            drawableButtonEnd = R.drawable.ic_receipt_scanner_scan,
            onButtonAction = onButtonAction
        )
    }
}
