/*
 * Builds the shared parts of the terms view model once, when it is constructed. Four texts come
 * from string resources. The user and the newsletter flag come from the app repositories.
 */
package de.zennofen.app.lotteries.ui.terms

import android.content.Context

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager

/**
 * Subclasses still supply headlineTop, headlineBottom, title and steps.
 */
abstract class BaseLotteryTermsFragmentViewModel(context: Context) : LotteryTermsFragmentViewModel {
    override val subline: String = context.getString(R.string.lottery_winni_dreht_terms_subheadline)
    override val conditionsInfo: String = context.getString(R.string.lottery_winni_dreht_terms_accept)
    override val participateButton: String = context.getString(R.string.lottery_winni_dreht_terms_btn)
    override val conditionsButton: String = context.getString(R.string.lottery_winni_dreht_conditions)
    override val user: User? = AppRepositories.userRepository.getLocalUser()
    /**
     * Looked up for the session's card number only at construction, so a later acceptance does not
     * change this instance's value.
     */
    override val userAcceptedNewsletterTerms: Boolean = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber)
}
