/*
 * Immutable event carrying which OfferistaList variant should be displayed.
 */
package de.zennofen.app.ui.offerista

class ShowOfferistaList(val listType: OfferistaList) {}
