package de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui

import android.text.Spanned
import android.text.SpannedString

import de.zennofen.app.ui.BaseViewModel

/**
 * Holds the instruction screen's texts, icons and coupon values as plain mutable fields. Each
 * field starts empty until it is assigned.
 */
class GrosseBackenInstructionFragmentViewModel : BaseViewModel() {

    var title: String = ""
    var headline: String = ""
    var copyTop: String = ""
    /**
     * The three info texts are Spanned, so they can carry styled text. The other fields hold plain
     * strings.
     */
    var infoText1: Spanned = SpannedString("")
    var infoText2: Spanned = SpannedString("")
    var infoText3: Spanned = SpannedString("")
    var iconStep1: String = ""
    var iconStep2: String = ""
    var iconStep3: String = ""
    var copyBottom: String = ""
    var couponHeadline: String = ""
    var couponImage: String = ""
    var couponBottom: String = ""
    var prizeHeadline: String = ""
    var conditionText: String = ""
}
