/*
 * Ticket holder name, defaulting to "Mein Ticket" when printed.
 */
package de.zennofen.app.ui.lanrelix.models

data class LanrelixTicketName(
    var firstName: String = "Mein",
    var lastName: String = "Ticket"
) {
    override fun toString(): String {
        return "$firstName $lastName"
    }
}
