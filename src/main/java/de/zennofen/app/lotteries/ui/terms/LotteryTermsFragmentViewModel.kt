/*
 * Lists what the terms fragment binds to its layout and reads in its handlers: texts, newsletter
 * flag, steps and user.
 */
package de.zennofen.app.lotteries.ui.terms

import de.zennofen.app.repositories.dc.repositories.user.User

interface LotteryTermsFragmentViewModel {
    val headlineTop: String
    val headlineBottom: String
    val subline: String
    val conditionsInfo: String
    val participateButton: String
    val conditionsButton: String
    val title: String
    val userAcceptedNewsletterTerms: Boolean
    val steps: List<LotteryTermsStep>
    val user: User?
}
