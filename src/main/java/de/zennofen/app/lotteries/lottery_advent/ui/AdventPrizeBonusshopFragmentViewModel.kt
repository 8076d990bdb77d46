/*
 * Exposes an Advent hidden object's layer image and HTML layer text to the prize layout through
 * data binding. Both values are resolved again from the hidden object and the context on every
 * read.
 */
package de.zennofen.app.lotteries.lottery_advent.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import androidx.databinding.Bindable
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_advent.models.AdventHiddenObject
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils

// ########################################################################################
@SuppressLint("StaticFieldLeak")
class AdventPrizeBonusshopFragmentViewModel(private val context: Context, val adventHiddenObject: AdventHiddenObject) : BaseViewModel() {

    // used in main-layout (.xml)
    val imageResId: Int
        /**
         * A null image name is passed to getImageResource as an empty string.
         */
        @Bindable get() = context.getImageResource(adventHiddenObject.layerImage ?: "")

    // used in main-layout (.xml)
    val text: Spanned
        /**
         * Null layer text becomes an empty string before HTML parsing.
         */
        @Bindable get() = Utils.fromHtml(adventHiddenObject.layerText ?: "")
}
