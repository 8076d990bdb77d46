package de.zennofen.app.ui.onboarding.events

import de.zennofen.app.repositories.dc.repositories.user.CardOrder

/**
 * Carries the selected card order
 */
class SelectedCardEvent(val cardOrder: CardOrder)
