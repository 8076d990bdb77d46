/*
 * Holds the optional list of error messages nested in a Vectron reply.
 */
package de.zennofen.app.repositories.vectron

class VectronNetworkErrors(val errors: List<VectronNetworkMessage>?)
