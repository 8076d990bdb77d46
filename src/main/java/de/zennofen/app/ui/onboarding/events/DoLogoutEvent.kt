package de.zennofen.app.ui.onboarding.events

/**
 *  Log the user out
 */
class DoLogoutEvent()
