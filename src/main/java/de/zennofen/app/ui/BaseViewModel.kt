/*
 * Makes a ViewModel act as a data binding Observable. It keeps the bound views' callbacks in a
 * PropertyChangeRegistry, and subclasses call notifyChange or notifyPropertyChanged to refresh
 * those bindings.
 */
package de.zennofen.app.ui

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel(), Observable {

    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    // field id 0 informs observers about all properties
    fun notifyChange() {
        callbacks.notifyCallbacks(this, 0, null)
    }
    /**
     * Only the observers of that one binding field id are notified.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }
}
