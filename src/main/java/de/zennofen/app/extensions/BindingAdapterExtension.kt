/*
 * Defines data-binding attributes whose setters turn a layout value into a view call. Several
 * getters exist only to complete the property and do not return the value that was set.
 */
package de.zennofen.app.extensions

import android.graphics.Typeface
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.TagHandler

@set:BindingAdapter("backgroundDrawableResID")
var View.backgroundDrawableResID: Int
    get() = 0
    set(value) {
        // The value must be a drawable resource ID; the getter always reads 0.
        background = ContextCompat.getDrawable(context, value)
    }

@set:BindingAdapter("htmlText")
var TextView.htmlText: String?
    get() = ""
    set(value) {
        val context = context
        if (context is BaseActivity)
            // Text is applied only when the view's context is a BaseActivity, otherwise the
            // binding does nothing; null becomes empty text.
            TagHandler.initCustomHTMLTextView(context, this, value.orEmpty())
    }

@set:BindingAdapter("textColorResID")
var TextView.textColorResID: Int
    get() = currentTextColor
    set(value) {
        // The value is a color resource ID resolved to a color int; the getter returns that int,
        // not the ID.
        setTextColor(ContextCompat.getColor(context, value))
    }

@set:BindingAdapter("isBold")
var TextView.isBold: Boolean
    get() = typeface.style == Typeface.BOLD
    set(value) {
        // A null typeface falls back to the default font, dropping any custom font. The getter is
        // true only for exactly BOLD, so bold italic (3) reads false.
        setTypeface(null, if (value) Typeface.BOLD else Typeface.NORMAL)
    }

@set:BindingAdapter("isInvisible")
var View.isInvisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

@set:BindingAdapter("isVisible")
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False uses GONE, removing the view from layout.
        visibility = if (value) View.VISIBLE else View.GONE
    }

@set:BindingAdapter("isVisibleWGone")
var View.isVisibleWGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // False uses INVISIBLE, keeping the view's layout space.
        visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
