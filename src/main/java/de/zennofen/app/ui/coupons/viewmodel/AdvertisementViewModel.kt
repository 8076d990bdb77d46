/*
 * Binds one advertisement to a layout. The constructor values feed data binding, and the companion
 * adapter turns the margins and setMarginTop attributes into layout margins. A click first records
 * tracking for the advertisement, then posts an event on the default EventBus so a subscriber can
 * open its details.
 */
package de.zennofen.app.ui.coupons.viewmodel

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import de.zennofen.app.repositories.dc.repositories.advertisement.Advertisement
import de.zennofen.app.repositories.dc.repositories.advertisement.trackAdvertisementClicked
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.onlineshops.events.ShowAdvertisementDetailsEvent
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

class AdvertisementViewModel @JvmOverloads constructor(
    @get:Bindable
    val advertisement: Advertisement,
    private val pageTrackingParameter: DCTrackingManager.PageTrackingParameter?,
    @get:Bindable
    val margins: Int = 0,
    @get:Bindable
    val setMarginTop: Boolean = false
) : BaseObservable() {

    companion object {
        @JvmStatic
        @BindingAdapter("margins", "setMarginTop")
        fun setLayoutMargins(relativeLayout: RelativeLayout, margin: Int, setMarginTop: Boolean) {
            // The cast requires the bound RelativeLayout to sit inside a LinearLayout. With
            // margins 8 and setMarginTop true the margins become 8, 8, 8, 0; otherwise they become
            // 8, 0, 8, 0.
            val params = relativeLayout.layoutParams as LinearLayout.LayoutParams
            params.setMargins(margin,
                if (setMarginTop) margin else 0,
                margin, 0)
            relativeLayout.layoutParams = params
        }
    }

    fun onClickAdvertisement(view: View) {
        advertisement.trackAdvertisementClicked(pageTrackingParameter)
        EventBus.getDefault().post(ShowAdvertisementDetailsEvent(advertisement))
    }
}
