package de.zennofen.app.repositories.dc.repositories.user

/**
 * Every field is nullable and defaults to null, so any subset may be supplied. Compared by value:
 * LostCardFragment finds the replacement card as the cards of a later fetch not in an earlier one.
 */
data class CardsInfo(
        val contractId: String? = null,
        val cardNumber: String? = null,
        val cardNumberLong: String? = null,
        val barCode: String? = null,
        val cardStatus: String? = null,
        val motifKey: String? = null,
        val partnerSubgroup: String? = null
)
