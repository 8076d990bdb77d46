/*
 * States of a receipt upload: still processing, succeeded or failed.
 */
package de.zennofen.app.ui.receiptscanner

enum class ReceiptUploadState {
    PROCESSING,
    SUCCESS,
    FAILURE
}
