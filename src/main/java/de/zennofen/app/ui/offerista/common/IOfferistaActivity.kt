/*
 * Contract for an activity that exposes an IOfferistaActivityViewModel as viewModel.
 */
package de.zennofen.app.ui.offerista.common

interface IOfferistaActivity {
    val viewModel: IOfferistaActivityViewModel
}
