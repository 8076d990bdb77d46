package de.zennofen.app.lotteries.models

import android.content.Context
import androidx.annotation.Keep
import androidx.annotation.StringRes
import de.zennofen.app.R
import java.io.Serializable

/**
 * Texts of the campaign terms dialog (LotteryTermsDialogFragment): the conditions text with its
 * linked and bold parts, the newsletter text with its own, and the two button labels.
 */
@Keep
class LotteryConditionsDialog : Serializable {
    var headline: String = ""
    var text: String = ""
    var newsletter: Boolean = false
    var textNewsletter: String = ""
    var textLinks: List<TextLink> = listOf()
    var textNewsletterLinks: List<TextLink> = listOf()
    var textBold: List<String> = listOf()
    var textNewsletterBold: List<String> = listOf()
    var buttonPositive: String = "Jetzt teilnehmen"
    var buttonNegative: String = "Vielleicht später"

    companion object {
        /**
         * The campaign's dialog: [textResId] formatted with the conditions name, the name linked
         * to [conditionsUrl] and set in bold. With [showNewText] false the dialog has no
         * conditions text, only headline and buttons.
         */
        fun createDefaultLotteryDialogModel(
            context: Context,
            conditionsName: String,
            conditionsUrl: String,
            @StringRes textResId: Int = R.string.general_lbl_conditions_lottery,
            showNewText: Boolean = true,
        ): LotteryConditionsDialog {
            return LotteryConditionsDialog().also {
                it.headline = context.getString(R.string.lottery_conditions)
                if (showNewText) {
                    it.text = context.getString(textResId, conditionsName)
                    it.textLinks = listOf(TextLink(conditionsName, conditionsUrl))
                    it.textBold = listOf(conditionsName)
                }
            }
        }
    }
}
