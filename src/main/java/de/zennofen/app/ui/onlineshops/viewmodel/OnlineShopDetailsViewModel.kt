/*
 * Turns a Partner into bindable values for a shop-details layout and hands partner-button clicks
 * to the supplied listener. Each getter reads partner and SessionManager anew, so shown values
 * change only when data binding re-queries them; updateFavoriteIcon prompts that by notifying one
 * property ID.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.utils.SessionManager

class OnlineShopDetailsViewModel(
    val context: Context,
    val partner: Partner,
    @field:Bindable var reducedSize: Boolean = false,
    val listener: OnlineShopDetailsListener
) : BaseObservable() {

    @Bindable
    fun getOnlineShopLogoUrl(): String {
        return partner.imgLogo
    }

    @Bindable
    fun getPartnerTitle(): String {
        // Joins points and action with one space, so 500 and "Punkte" give "500 Punkte".
        return java.lang.String.format(
            "%s %s",
            partner.incentiveBasicPoints,
            partner.incentiveBasicAction
        )
    }

    @Bindable
    fun getPartnerSubline(): String {
        return partner.shortDescription
    }

    @Bindable
    fun getFavoriteStatusDrawable(): Drawable? {
        return ContextCompat.getDrawable(
            context, if (partner.isFavorite)
                R.drawable.svg_favorite else R.drawable.svg_favorite_outline
        )
    }

    @Bindable
    fun getShowCardNumberInfo(): Boolean {
        return when {
            // Guest mode is checked first, then the id trimmed of whitespace, so " 060" also
            // counts; only otherwise does reducedSize decide.
            SessionManager.isGuestMode() -> true
            partner.publicPartnerId.trim() == "060" -> true
            else -> reducedSize
        }
    }

    @Bindable
    fun isGuestMode(): Boolean {
        return SessionManager.isGuestMode()
    }

    fun onClickPartnerButton(view: View) {
        listener.goToShop(partner)
    }

    interface OnlineShopDetailsListener {
        fun goToShop(partner: Partner)
    }

    fun updateFavoriteIcon() {
        notifyPropertyChanged(90)
    }
}
