/*
 * Backs one top partner tile by keeping the partner's favourite flag in step with the repository
 * and passing clicks to a caller-supplied callback. On creation it collects isPartnerFavoriteFlow
 * for the session's card number and this partner's name on the IO dispatcher. Each value is stored
 * on the partner and announced to bindings, so getFavoriteStatus is read again. Errors from the
 * flow are dropped and the flag keeps its last value.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope

import de.zennofen.app.BR
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.repositories.dc.repositories.partner.trackPartnerClicked
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.SessionManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OnlineShopsTopPartnerViewModel (
    val topPartner: Partner,
    private val isDashboard: Boolean = false,
    private val rowIndex: Int = 0,
    private val showOnlineShopPartner: (partner: Partner, index: Int, order: Int, isDashboard: Boolean) -> Unit
) : BaseViewModel() {

    /**
     * This is the same object as topPartner, so writes to isFavorite change the Partner the caller
     * passed in.
     */
    val partner: Partner = topPartner
    var categoryName: String = "start"

    @Bindable
    fun getFavoriteStatus() = partner.isFavorite

    init {
        viewModelScope.launch {
            try {
                AppRepositories.partnerRepository.isPartnerFavoriteFlow(SessionManager.getUserCardNumber(),
                    partner.partnerName)
                    .flowOn(Dispatchers.IO)
                    .catch { }
                    .collect {
                        // Posting to the main looper makes the write and the binding notification
                        // happen on the UI thread.
                        Handler(Looper.getMainLooper()).post {
                            partner.isFavorite = it
                            // binding id of the favoriteStatus property
                            notifyPropertyChanged(BR.favoriteStatus)
                        }
                    }
            } catch (e: Exception) {}
        }
    }

    fun onClickTopPartner(view: View) {
        // Dashboard clicks pass the row index and the partner's order; other clicks call
        // trackPartnerClicked first and pass zeros.
        if (isDashboard) {
            showOnlineShopPartner(topPartner, rowIndex, topPartner.order, true)
        } else {
            topPartner.trackPartnerClicked(topPartner)
            showOnlineShopPartner(topPartner, 0, 0, false)
        }
    }

}
