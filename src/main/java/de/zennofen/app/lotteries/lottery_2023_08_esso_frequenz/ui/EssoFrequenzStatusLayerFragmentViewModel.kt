/*
 * Supplies the status layer text through data binding, filling the layer string with the meter's
 * month name and the first level's prize points.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter

class EssoFrequenzStatusLayerFragmentViewModel(
    private val context: Context,
    private val progressMeter: ProgressMeter
) :
    BaseObservable() {

    @Bindable
    fun getText(): String {
        val month = progressMeter.getMonthName()
        // Uses 200 when levels are missing or empty, or when the first prize or its points value
        // is null.
        val point = progressMeter.levels?.firstOrNull()?.prize?.getPointsValue() ?: 200
        return context.getString(R.string.lottery_esso_frequenz_layer_text, month, point)
    }
}
