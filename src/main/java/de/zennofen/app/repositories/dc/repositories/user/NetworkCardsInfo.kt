/*
 * Wraps a list of cards plus an optional digital card, which is null by default.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkCardsInfo(val cards: List<CardsInfo>, val digitalCard: CardsInfo? = null)
