/*
 * Single-field request model holding only a card number, without any scan id.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class ReceiptScannerRequestGetUserId(
    val cardNumber: String
)
