/*
 * Prize variant with String image and text and @Bindable getters; only image is mutable.
 */
package de.zennofen.app.lotteries.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class LotteryPrizeAPI (
    @get:Bindable
    var image: String,
    @get:Bindable
    val text: String,
    @get:Bindable
    val imageBackground: String? = null
) : BaseObservable()
