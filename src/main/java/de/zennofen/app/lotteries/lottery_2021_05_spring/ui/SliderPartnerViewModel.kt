/*
 * Wraps a drawable, a subline text and a check-mark visibility as bindable getters for data
 * binding. The values are fixed at construction, and the check is INVISIBLE unless given;
 * @JvmOverloads also gives Java a two-argument constructor.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class SliderPartnerViewModel @JvmOverloads constructor(
        private val drawable: Drawable?,
        private val subline: String,
        private val checkVisible: Int = View.INVISIBLE): BaseObservable() {

    @Bindable
    fun getDrawable() = drawable

    @Bindable
    fun getSubline() = subline

    @Bindable
    fun getCheckVisible() = checkVisible
}
