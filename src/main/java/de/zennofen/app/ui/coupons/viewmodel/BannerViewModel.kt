/*
 * Wraps a banner for data binding; a click first records tracking unless the page is home, then
 * hands the banner to the listener.
 */
package de.zennofen.app.ui.coupons.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.repositories.dc.repositories.banner.Banner
import de.zennofen.app.repositories.dc.repositories.banner.trackBannerClicked
import de.zennofen.app.tracking.DCTrackingManager

class BannerViewModel(
    @get:Bindable val banner: Banner,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    private val onClickListener: (Banner) -> Unit
) : BaseObservable() {

    fun onClickBanner(view: View) {
        // banner clicks are tracked here on every page except home
        if (pageTrackingParameter?.pageName != "home") {
            // A null tracking parameter also passes the check above, so the click is tracked with
            // null.
            this.banner.trackBannerClicked(pageTrackingParameter)
        }
        onClickListener(this.banner)
    }
}
