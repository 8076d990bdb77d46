/*
 * Looks up the activity's default view model factory only at the moment it is invoked.
 */
package de.zennofen.app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class BottomNavigationActivityDefaultFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
