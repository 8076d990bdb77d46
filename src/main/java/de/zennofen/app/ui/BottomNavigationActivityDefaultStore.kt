/*
 * Returns the activity's view model store, so view models live as long as the activity.
 */
package de.zennofen.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class BottomNavigationActivityDefaultStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore

}
