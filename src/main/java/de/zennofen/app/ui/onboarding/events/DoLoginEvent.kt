/*
 * Immutable event carrying the card number and password entered for a login.
 */
package de.zennofen.app.ui.onboarding.events

class DoLoginEvent(val cardNumber: String, val password: String)
