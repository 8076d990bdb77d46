/*
 * Exposes a hidden object's layer image and text to data binding and turns missing values into
 * empty strings.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.ui

import android.content.Context

import androidx.databinding.Bindable

import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2020_12_advent.models.AdventHiddenObject
import de.zennofen.app.ui.BaseViewModel

class AdventPrizeBonusshopFragmentViewModel(
    private val context: Context,
    val adventHiddenObject: AdventHiddenObject
) : BaseViewModel() {

    @Bindable
    fun getImageResId(): Int {
        // The image name is resolved to a resource id through the getImageResource extension on
        // the supplied context.
        return context.getImageResource(adventHiddenObject.layerImage ?: "")
    }

    @Bindable
    fun getText(): String {
        return adventHiddenObject.layerText ?: ""
    }


}
