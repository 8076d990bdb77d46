/*
 * Fills the texts of an instruction screen from string resources once, at construction, using the
 * given Context. The three step texts go through getHtmlString and are held as Spanned, while the
 * other texts stay plain strings. Every field is a public var, so callers can replace any value
 * after construction.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.content.Context
import android.text.Spanned

import de.zennofen.app.R
import de.zennofen.app.extensions.getHtmlString
import de.zennofen.app.ui.BaseViewModel

class PunkteFestInstructionFragmentViewModel(context: Context) : BaseViewModel() {
    /**
     * Base
     */
    var title = context.getString(R.string.general_lbl_instruction)

    /**
     * Upper Info Area
     */
    var headline = context.getString(R.string.lottery_punkte_fest_instruction_info_hdl)
    var copyTop = context.getString(R.string.lottery_punkte_fest_instruction_info_txt)

    /**
     * Steps List
     */
    var infoText1: Spanned = context.getHtmlString(R.string.lottery_punkte_fest_instruction_info_1_txt)
    var infoText2: Spanned = context.getHtmlString(R.string.lottery_punkte_fest_instruction_info_2_txt)
    var infoText3: Spanned = context.getHtmlString(R.string.lottery_punkte_fest_instruction_info_3_txt)
    /**
     * The step icons and the coupon image start as empty strings and are not assigned anywhere
     * else in this class.
     */
    var iconStep1 = ""
    var iconStep2 = ""
    var iconStep3 = ""

    /**
     * Area Coupon
     */
    var couponHeadline = context.getString(R.string.lottery_punkte_fest_instruction_partner_hdl)
    var couponImage = ""
    /**
     * Has no initial value; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var copyBottom: String
    var couponBottom = context.getString(R.string.lottery_punkte_fest_instruction_partner_btm)

    /**
     * Area Prize
     */
    var prizeHeadline = ""

    /**
     * Conditions
     */
    var conditionText = context.getString(R.string.general_lbl_conditions_lottery)
}
