/*
 * Prize whose image, text and imageBackground getters are @Bindable; dailyPrizeDate is not bound.
 */
package de.zennofen.app.lotteries.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Date

class LotteryPrize (
    @get:Bindable
    val image: Int,
    @get:Bindable
    val text: Int,
    @get:Bindable
    val imageBackground: Int? = null,
    val dailyPrizeDate: Date? = null
) : BaseObservable()
