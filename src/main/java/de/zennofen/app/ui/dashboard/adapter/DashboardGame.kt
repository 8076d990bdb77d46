/*
 * Mutable holder for one game tile's text, colors and URLs, with every field defaulting to an
 * empty string.
 */
package de.zennofen.app.ui.dashboard.adapter

class DashboardGame(
    var validTo: String = "",
    var headline: String = "",
    var headlineColor: String = "",
    var backgroundColor: String = "",
    var imageURL: String = "",
    var buttonText: String = "",
    var buttonColor: String = "",
    var linkURL: String = ""
)
