/*
 * Request body for registerCardAsync, nesting the card number under card.
 */
package de.zennofen.app.ui.lanrelix.network

class LanrelixRegisterCard(val card: LanrelixRegisterCardNumber){
}
