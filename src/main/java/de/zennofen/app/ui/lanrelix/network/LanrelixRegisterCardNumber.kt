/*
 * Holds the card number that LanrelixRegisterCard nests under card.
 */
package de.zennofen.app.ui.lanrelix.network

class LanrelixRegisterCardNumber(val card_number: String){
}
