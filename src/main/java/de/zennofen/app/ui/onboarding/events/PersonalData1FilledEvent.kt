package de.zennofen.app.ui.onboarding.events

import de.zennofen.app.repositories.dc.repositories.user.User

/**
 * Signals that the first registration user inputs are done.
 */
class PersonalData1FilledEvent(val user: User, val promotionCode: String) {}
