/*
 * Exposes one banner to a data-bound layout as a bindable property and passes that banner to the
 * supplied callback when the view is clicked.
 */
package de.zennofen.app.ui.myaccount

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class MyProfileBannerViewModel(
    @get:Bindable
    val banner : MyProfileBanner,
    private val onClickListener: ((MyProfileBanner) -> Unit)
): BaseObservable() {

    fun onClickMyProfileBanner(view: View) {
        onClickListener(banner)
    }
}
