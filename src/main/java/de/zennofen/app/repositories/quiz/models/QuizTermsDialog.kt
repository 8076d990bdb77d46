/*
 * Terms text for a quiz, with an optional newsletter section that has its own links and bold
 * phrases. asLotteryTermsDialog copies all ten fields into a LotteryConditionsDialog, so the
 * lottery's dialog model can display the quiz terms.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.annotation.Keep
import de.zennofen.app.lotteries.models.LotteryConditionsDialog
import de.zennofen.app.lotteries.models.TextLink
import java.io.Serializable

@Keep
class QuizTermsDialog : Serializable {
    var headline: String = ""
    var text: String = ""
    var newsletter: Boolean = false
    var textNewsletter: String = ""
    var textLinks: List<TextLink> = listOf()
    var textNewsletterLinks: List<TextLink> = listOf()
    var textBold: List<String> = listOf()
    var textNewsletterBold: List<String> = listOf()
    /**
     * German default button labels, kept unless other labels are assigned.
     */
    var buttonPositive: String = "Jetzt teilnehmen"
    var buttonNegative: String = "Vielleicht später"
    
    /**
     * Builds a new dialog on every call, but the lists are assigned by reference, so both objects
     * share the same list instances.
     */
    fun asLotteryTermsDialog(): LotteryConditionsDialog {
        return LotteryConditionsDialog().also { 
            it.headline = headline
            it.text = text
            it.textNewsletter = textNewsletter
            it.newsletter = newsletter
            it.textLinks = textLinks
            it.textNewsletterLinks = textNewsletterLinks
            it.textBold = textBold
            it.textNewsletterBold = textNewsletterBold
            it.buttonPositive = buttonPositive
            it.buttonNegative = buttonNegative
        }
    }
}
