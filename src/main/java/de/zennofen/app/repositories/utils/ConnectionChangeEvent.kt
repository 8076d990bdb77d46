/*
 * Immutable holder for one Boolean, isConnected, read by whatever receives it.
 */
package de.zennofen.app.repositories.utils

class ConnectionChangeEvent(val isConnected: Boolean)
