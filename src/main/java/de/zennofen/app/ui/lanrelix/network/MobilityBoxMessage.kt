/*
 * Holds an eventType string, empty by default, for a message.
 */
package de.zennofen.app.ui.lanrelix.network

class MobilityBoxMessage(
    var eventType: String = ""
)
