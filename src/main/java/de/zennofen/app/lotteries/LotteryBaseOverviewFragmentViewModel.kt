/*
 * Base view model for lottery overview screens. It reads the local user and the newsletter-terms
 * flag for the session's card number once, when it is constructed.
 */
package de.zennofen.app.lotteries

import android.content.Context
import androidx.databinding.BaseObservable
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager

open class LotteryBaseOverviewFragmentViewModel(
    open val context: Context
) : BaseObservable() {

    val user: User? = AppRepositories.userRepository.getLocalUser()
    /**
     * Neither value is refreshed after construction.
     */
    val userAcceptedNewsletterTerms: Boolean

    init {
        // Check if user has already accepted the newsletter terms
        userAcceptedNewsletterTerms = AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())
    }

}
