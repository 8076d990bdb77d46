package de.zennofen.app.utils.barcode

/**
 * Posted on the KotlinBus for each barcode the camera preview detects. barcodeFormat is the
 * Barcode format constant of the vision API.
 */
data class BarcodeScannedEvent(val barcodeFormat: Int, val barcodeValue: String)
