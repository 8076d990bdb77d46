/*
 * Gson target for the call's JSON reply, with every field nullable because absent keys stay null,
 * and _embedded matches its key by name.
 */
package de.zennofen.app.repositories.vectron

class VectronNetworkResponse(
        val status: Int?,
        val code: Int?,
        val message: String?,
        val _embedded: VectronNetworkErrors?)
