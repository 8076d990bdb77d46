/*
 * Builds every requested ViewModel with the given lambda, casting its result to the requested type
 * without checking modelClass.
 */
package de.zennofen.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val viewModelCreator: () -> ViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelCreator() as T
    }
}
