/*
 * Wraps one CardsInfo value as the payload's digitalCard field.
 */
package de.zennofen.app.repositories.dc.repositories.user

class NetworkGenerateDigitalCard(
    val digitalCard: CardsInfo
)
