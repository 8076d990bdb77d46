/*
 * Turns a hidden object's layer image name and text into bindable values, recomputed on every
 * read; a null image name is passed on as an empty name, and a null text becomes an empty string.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.ui

import android.content.Context
import androidx.databinding.Bindable
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2019_12_advent.models.AdventHiddenObject
import de.zennofen.app.ui.BaseViewModel

class AdventPrizeBonusshopFragmentViewModel(private val context: Context, val adventHiddenObject: AdventHiddenObject) : BaseViewModel() {

    @get: Bindable
    val imageResId: Int
        get() = context.getImageResource(adventHiddenObject.layerImage ?: "")

    @get: Bindable
    val text: String
        get() = adventHiddenObject.layerText ?: ""

}
