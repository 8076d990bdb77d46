/*
 * Holds a category name and logo, both empty by default.
 */
package de.zennofen.app.repositories.dc.repositories.partner

class PartnerCategory {
    var name: String = ""
    var logo: String = ""
}
