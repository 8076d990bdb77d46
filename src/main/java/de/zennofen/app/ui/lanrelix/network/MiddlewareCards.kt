/*
 * Holds middleware_token, created_at and updated_at as strings, empty by default.
 */
package de.zennofen.app.ui.lanrelix.network

class MiddlewareCards(
    var middleware_token: String = "",
    var created_at: String = "",
    var updated_at: String = ""
)
