/*
 * Wraps a local banner for data binding and passes it to the listener given at construction when
 * the banner view is clicked.
 */
package de.zennofen.app.ui.coupons.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.repositories.dc.repositories.banner.BannerLocal

class BannerLocalViewModel(
    @get:Bindable val banner: BannerLocal,
    private val onClickListener: (BannerLocal) -> Unit
) : BaseObservable() {

    fun onClickBanner(view: View) {
        onClickListener.invoke(this.banner)
    }
}
