package de.zennofen.app.ui.onboarding.events

import de.zennofen.app.repositories.dc.repositories.user.User

/**
 * Signals that the second registration user inputs are done, including whether
 * the user wants to enable finger print authentication.
 */
class PersonalData2FilledEvent(
    val user: User,
    val isFingerPrintChecked: Boolean
) {}
