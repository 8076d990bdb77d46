/*
 * Asks the coupon repository to refresh the coupon list for the session's card number, turns the
 * returned LiveData into a Flow, and reloads the landing page once the refresh has finished.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import androidx.lifecycle.asFlow

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.utils.SessionManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CouponRefreshLauncher(
    private val fragment: LandingPageFragment,
) {

    /**
     * Collection runs in the given scope and stops when that scope is cancelled.
     */
    fun start(scope: CoroutineScope) {
        AppRepositories.couponRepository.refreshCouponList(
            SessionManager.userCardNumber,
            true,
        )
            .asFlow()
            .onEach { couponResource ->
                when (couponResource.status) {
                    // Both outcomes reload the page, so a failed refresh still leads to a reload,
                    // while LOADING emissions are ignored.
                    DataResource.Status.ERROR,
                    DataResource.Status.SUCCESS,
                    -> fragment.loadLandingPage()

                    DataResource.Status.LOADING -> {}
                }
            }
            .launchIn(scope)
    }
}
