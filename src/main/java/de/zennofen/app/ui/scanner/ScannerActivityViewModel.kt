/*
 * Supplies the scanner's bindable instruction text from the fixed scan type, showing the card text
 * for CARDNUMBER and the QR-code text for the other two types.
 */
package de.zennofen.app.ui.scanner

import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils

class ScannerActivityViewModel(val scanType: ScannerActivity.ScanType) :
    BaseViewModel() {

    @get:Bindable
    val infoText: String
        get() = when (scanType) {
            ScannerActivity.ScanType.CARDNUMBER -> Utils.getString(R.string.scanner_txt_instructioncard)
            ScannerActivity.ScanType.TRIGGER_COUPONS,
            ScannerActivity.ScanType.RESTAURANT_RECEIPT -> Utils.getString(R.string.scanner_txt_instructionqrcode)
        }
}
