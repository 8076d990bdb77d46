/*
 * Maps one remote receipt scan to a local ReceiptScannerOverviewReceiptScan that is linked to its
 * overview by card number. Early returns yield null for incomplete scans, so mapNotNull in the
 * overview conversion skips them.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class RemoteReceiptScannerReceiptScan(
  val receiptScanId: String? = null,
  val status: String? = null,
  val statusDetailMessage: String? = null,
  val retailer: String? = null,
  val scanDate: String? = null,
  val receiptDate: String? = null,
  val acceptedPromotionCount: Int? = null,
  val sumBasicIncentivationPoints: Int? = null,
  val sumPromotionPoints: Int? = null,
  val bonscanLogoUrl: String? = null
) {
  companion object {
    fun RemoteReceiptScannerReceiptScan.toLocal(overviewCardNumber: String) : ReceiptScannerOverviewReceiptScan? {
      return ReceiptScannerOverviewReceiptScan(
        receiptScanId = receiptScanId ?: return null,
        overviewCardNumber = overviewCardNumber,
        status = ReceiptScannerReceiptScanStatus.fromString(status) ?: return null,
        statusDetailMessage = statusDetailMessage,
        retailer = retailer,
        scanDate = scanDate ?: return null,
        receiptDate = receiptDate,
        acceptedPromotionCount = acceptedPromotionCount ?: return null,
        sumBasicIncentivationPoints = sumBasicIncentivationPoints ?: return null,
        sumPromotionPoints = sumPromotionPoints ?: return null,
        bonscanLogoUrl = bonscanLogoUrl
      )
    }
  }
}
