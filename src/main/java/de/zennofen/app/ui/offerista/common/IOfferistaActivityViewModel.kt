/*
 * Contract for a view model holding a replaceable list of brochure IDs.
 */
package de.zennofen.app.ui.offerista.common

interface IOfferistaActivityViewModel {
    var brochureIds: List<Int>
}
