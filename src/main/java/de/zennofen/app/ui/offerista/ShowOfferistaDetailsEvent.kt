/*
 * Immutable event carrying the integer id of a brochure whose details should be shown.
 */
package de.zennofen.app.ui.offerista

class ShowOfferistaDetailsEvent(val brochureId: Int) {}
