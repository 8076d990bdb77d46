/*
 * Holds the card number and an optional start date for an overview query.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class ReceiptScannerRequestOverviewQuery(
    val cardNumber: String,
    val receiptDateFrom: String? = null
)
