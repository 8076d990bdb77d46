package de.zennofen.app.ui.offerista

/**
 * Just a trigger for events showing the Offerista location
 */
class ShowOfferistaLocationEvent {}
