/*
 * Kinds of file a receipt upload can carry: an image or a PDF.
 */
package de.zennofen.app.ui.receiptscanner

enum class ReceiptUploadType {
    IMAGE,
    PDF
}
