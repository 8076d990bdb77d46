/*
 * Base for one filter row's bindable state. Subclasses supply the text, image path and selection,
 * and the bindable getters expose them to the layout.
 */
package de.zennofen.app.ui.filter

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.zennofen.app.helper.ImageHelper

abstract class FilterViewModel(private val context: Context): BaseObservable() {

    abstract fun getFilterText(): String
    abstract fun getFilterImageUrl(): String
    abstract fun isFilterSelected(): Boolean

    @Bindable
    fun getText(): String {
        return getFilterText()
    }

    @Bindable
    fun getImageUrl(): String {
        // The subclass's image path is turned into a small-image URI by ImageHelper.
        return ImageHelper.buildUriSmallImage(getFilterImageUrl()).toString()
    }

    @Bindable
    fun isChecked(): Boolean {
        return isFilterSelected()
    }
}
