/*
 * Converts the remote receipt-scanner summary into a local ReceiptScannerOverview, stamping the
 * parent record and every scan with the given card number. It returns null if any total is
 * missing.
 */
package de.zennofen.app.repositories.dc.repositories.receiptscanner.models

data class RemoteReceiptScannerOverview(
  val receiptScanCount: Int? = null,
  val acceptedPromotionCountTotal: Int? = null,
  val sumPointsTotal: Int? = null,
  val receiptScans: List<RemoteReceiptScannerReceiptScan>? = null
) {
  companion object {
    fun RemoteReceiptScannerOverview.toLocal(cardNumber: String) : ReceiptScannerOverview? {
      return ReceiptScannerOverview(
        parent = ReceiptScannerOverviewParent(
          cardNumber = cardNumber,
          receiptScanCount = receiptScanCount ?: return null,
          acceptedPromotionCountTotal = acceptedPromotionCountTotal ?: return null,
          sumPointsTotal = sumPointsTotal ?: return null,
        ),
        receiptScans = with(RemoteReceiptScannerReceiptScan.Companion) {
          // Scans whose own conversion returns null are dropped, and a null list becomes empty.
          receiptScans?.mapNotNull { it.toLocal(cardNumber) }
        } ?: listOf()
      )
    }
  }
}
