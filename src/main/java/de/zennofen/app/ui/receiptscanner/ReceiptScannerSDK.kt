package de.zennofen.app.ui.receiptscanner

import com.quadalin.receiptscanner.ReceiptScanner
import de.zennofen.api.APILib
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

/**
 * Utility functions for the receipt scanner SDK.
 */
object ReceiptScannerSDK {

    /**
     * Builds the API configuration of the receipt scanner SDK for the current user.
     */
    fun getApiConfig(): ReceiptScanner.ApiConfig {
        return ReceiptScanner.ApiConfig().apply {
            // Only the release flavor talks to the SDK's production backend.
            isProd = Utils.isReleaseFlavor
            clientUserId = SessionManager.receiptScannerQuadaLinUserId
            apiKey = APILib().apiKeyQuadaLin
            // Fixed client code and country, the same for every user.
            clientCode = "DC"
            clientCountry = "DE"
        }
    }

    val apiConfig: ReceiptScanner.ApiConfig
        @JvmName("apiConfigValue") get() = getApiConfig()
}
