/*
 * Mutable ticket record whose six string fields all default to empty.
 */
package de.zennofen.app.ui.lanrelix.models

data class LanrelixTicket(
    var id: String = "",
    var coupond_id: String = "",
    var valid_from: String = "",
    var valid_until: String = "",
    var firstName: String = "",
    var lastName: String = ""
)
