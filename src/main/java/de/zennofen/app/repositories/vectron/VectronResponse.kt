/*
 * Result handed to callers, holding a success flag and an optional reply message.
 */
package de.zennofen.app.repositories.vectron

class VectronResponse(val isSuccessful: Boolean, val message: String?)
