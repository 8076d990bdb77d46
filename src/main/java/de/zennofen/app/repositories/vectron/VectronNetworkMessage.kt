/*
 * Single error entry, whose message stays null when the JSON omits it.
 */
package de.zennofen.app.repositories.vectron

class VectronNetworkMessage(val message: String?)
