/*
 * Holds the bottom navigation state. initialValue builds a new BottomNavigationState on every
 * read, and brochureIds starts out empty.
 */
package de.zennofen.app.ui

import de.zennofen.app.ui.offerista.common.IOfferistaActivityViewModel

class BottomNavigationActivityViewModel : StateViewModel<BottomNavigationState>(), IOfferistaActivityViewModel {

    override val initialValue: BottomNavigationState
        get() = BottomNavigationState()

    override var brochureIds: List<Int> = listOf()
}
